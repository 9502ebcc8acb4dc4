/*
 * Supplies the picking screens with outgoing orders and their rows by pairing the local database
 * with authorized API clients. The two list methods return flows over database queries at once,
 * and a launched coroutine asks the server in the background and saves the results. Row edits,
 * such as recalculating state, duplicating a row or creating one from a scanned barcode, write to
 * the database on the IO dispatcher. Company, site and terminal ids and the pick option come from
 * saved configuration, and those reads use !!, so a missing value throws as soon as the method is
 * called.
 */
package com.zendaren.qapp.pickingord.model

import android.content.Context
import android.util.Log
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowO
import com.zendaren.qapp.common.database.OutgoingOrdersODao
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.LotBarcode
import com.zendaren.qapp.common.model.ProductBarcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
import com.zendaren.qapp.common.model.BaseModel
import com.zendaren.qapp.common.model.exceptionFrom
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.pickingord.entity.NetworkOutgoingOrder
import com.zendaren.qapp.pickingord.entity.OutgoingOrder
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.entity.QuantityState
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Construction reads the saved functions with !!, so creating the repository throws
 * NullPointerException if none are saved.
 */
class OutgoingOrdersRepository(context: Context) : BaseModel() {
    val ordersMapper = OutgoingOrdersMapper()
    /**
     * The row mapper gets the saved functions once, here, so changes saved later are not picked up
     * by this instance.
     */
    val orderRowsMapper = OutgoingOrderRowsMapper(ConfigurationModel().getSavedFunctions(context)!!)
    val configurationModel = ConfigurationModel()

    suspend fun getOutgoingOrdersApiClient(context: Context): OutgoingOrdersApiClient {
        return authorizationApiClient(context, OutgoingOrdersApiClient::class.java)
    }

    suspend fun getOutgoingOrderRowsApiClient(context: Context): OutgoingOrderRowsApiClient {
        return authorizationApiClient(
            context,
            OutgoingOrderRowsApiClient::class.java
        )
    }

    /**
     * All three ids are read, and may throw, before the refresh is launched. The launch is
     * fire-and-forget, so its failure does not reach the returned flow. The flow wraps the
     * orders-with-state query together with this repository.
     */
    fun getAllOutgoingOrders(context: Context, coroutineScope: CoroutineScope): Flow<List<OutgoingOrder>> {
        val db = AppDatabase.getDatabase(context)
        val companyId = configurationModel.getSavedCompanyId(context)!!
        val siteId = configurationModel.getSavedSiteId(context)!!
        val terminalId = configurationModel.getSavedTerminalId(context)!!
        // Launching in the caller's scope lets the method return the database flow without waiting
        // for the network; the refresh lives only as long as that scope.
        coroutineScope.launch {
            requestAndSaveOrders(companyId, siteId, terminalId, context)
        }
        return OutgoingOrdersFlow(db.orderAndStateDaoO().getAll(), this)
    }

    /**
     * This follows the same pattern as getAllOutgoingOrders: the ids are read first, the row
     * refresh for this order's barcode and dbId is launched, and a flow over stored rows is
     * returned at once.
     */
    fun getAllOutgoingOrderRows(context: Context, outgoingOrder: OutgoingOrder, coroutineScope: CoroutineScope): Flow<List<OutgoingOrderRow>> {
        val db = AppDatabase.getDatabase(context)
        val outgoingOrderRowsDao = db.outgoingOrderRowsODao()
        val companyId = configurationModel.getSavedCompanyId(context)!!
        val siteId = configurationModel.getSavedSiteId(context)!!
        val terminalId = configurationModel.getSavedTerminalId(context)!!
        coroutineScope.launch {
            requestAndSaveOrderRows(
                context,
                companyId,
                siteId,
                terminalId,
                outgoingOrder.barcode,
                outgoingOrder.dbId
            )
        }
        // A missing pick option becomes "0". "0" selects getFlow and any other value selects
        // getFlow2, both with the value parsed as Long; for example, a saved 3 gives
        // getFlow2(dbId, 3). A value that is not a number would throw NumberFormatException in
        // toLong.
        val pickOpSel = configurationModel.getSavedPickOpSel(context)?.toString() ?: "0"
        Log.d("WND", "VALORD > Trovato "+pickOpSel.toString())
        if(pickOpSel.toString() == "0") {
            return GetAllOutgoingOrderRowsFlow(outgoingOrderRowsDao.getFlow(
                outgoingOrder.dbId,
                pickOpSel.toString().toLong()
            ), this)
        } else {
            return GetAllOutgoingOrderRowsFlow(outgoingOrderRowsDao.getFlow2(
                outgoingOrder.dbId,
                pickOpSel.toString().toLong()
            ), this)
        }
    }

    /**
     * Runs fetchOutgoingOrder on the IO dispatcher, so callers may invoke it from the main thread.
     */
    suspend fun getOutgoingOrder(context: Context, barcode: String): Result<OutgoingOrder> {
        return withContext(Dispatchers.IO) {
            fetchOutgoingOrder(context, barcode)
        }
    }

    /**
     * Deletes every stored order whose barcode is absent from the received list. For example,
     * stored [A, B, C] and received [B] deletes A and C. An empty received list deletes all stored
     * orders.
     */
    suspend fun removeOldOrders(
        receivedOrdersList: List<NetworkOutgoingOrder>,
        outgoingOrdersDao: OutgoingOrdersODao
    ) {
        val receivedBarcodes = receivedOrdersList.map { it.barcode }
        val databaseOrdersBarcodes = outgoingOrdersDao.getAllBarcodes()
        // contains on a List is a linear scan, so this costs stored count times received count
        // comparisons.
        val barcodesToRemoveFromDatabase = databaseOrdersBarcodes.filter { !receivedBarcodes.contains(it) }
        outgoingOrdersDao.delete(*barcodesToRemoveFromDatabase.toTypedArray())
    }


    /**
     * On success the network entity is stored and then read back by barcode through the
     * order-and-state DAO, so the result carries the stored state. An unsuccessful response
     * becomes Result.failure. Exceptions thrown by the client or the database propagate instead of
     * becoming a failure Result.
     */
    suspend fun requestAndSaveOrder(
        context: Context,
        companyId: String,
        siteId: String,
        terminalId: String,
        barcode: String
    ): Result<OutgoingOrder> {
        return withContext(Dispatchers.IO) {
            val apiClient = getOutgoingOrdersApiClient(context).with(companyId, siteId, terminalId, barcode)

            val result = apiClient.getOne()

            if (result.success && result.networkEntity != null) {
                val db = AppDatabase.getDatabase(context)

                // The insert must come before getBy, which looks up the order by the same barcode.
                db.outgoingOrdersODao().insert(ordersMapper.toDatabase(result.networkEntity!!))

                val outgoingOrderAndState = db.orderAndStateDaoO().getBy(barcode)
                // !! throws if the read-back finds no order for this barcode.
                return@withContext Result.success(ordersMapper.toParcelable(outgoingOrderAndState!!))
            }

            return@withContext Result.failure(exceptionFrom(result.error))
        }
    }

    /**
     * Note the argument order: saveOrderRowsFromApi takes orderId second, before companyId.
     */
    private suspend fun requestAndSaveOrderRows(
        context: Context,
        companyId: String,
        siteId: String,
        terminalId: String,
        barcode: String,
        orderId: Long
    ): Unit {
        withContext(Dispatchers.IO) {
            saveOrderRowsFromApi(context, orderId, companyId, siteId, terminalId, barcode)
        }
    }

    /**
     * Checks run top to bottom, so a ForcedClosed row keeps that state whatever its quantity. With
     * an order quantity of 5, a read of 7 gives Excessive, 5.000 gives Correct and 3 gives
     * Insufficient. A null read quantity throws through !!.
     */
    private fun calculateState(row: OutgoingOrderRow): QuantityState {
        return when {
            row.state == QuantityState.ForcedClosed -> QuantityState.ForcedClosed
            row.quantityReadFromTerminal!! > row.orderQuantity -> QuantityState.Excessive
            // compareTo ignores scale, so 5 and 5.000 count as equal.
            row.quantityReadFromTerminal!!.compareTo(row.orderQuantity) == 0 -> QuantityState.Correct
            // Zero also lands here, so a row read as 0 is Insufficient; only a negative read
            // reaches NotWorkedOn.
            row.quantityReadFromTerminal!! >= BigDecimal(0)    -> QuantityState.Insufficient
            else -> QuantityState.NotWorkedOn
        }
    }

    /**
     * The state is written into the caller's row object before mapping, so the caller sees the new
     * state even if the database update then fails.
     */
    suspend fun update(context: Context, row: OutgoingOrderRow) {
        withContext(Dispatchers.IO) {
            row.state = calculateState(row)
            val db = AppDatabase.getDatabase(context)
            db.outgoingOrderRowsODao().update(orderRowsMapper.toDatabase(row))
        }
    }
    /**
     * Returns the value of the DAO insert for the copy. The copy keeps qtaDone, isClosed, lot,
     * location and package number from the source row.
     */
    @Throws(Exception::class)
    suspend fun duplica(context: Context, row: OutgoingOrderRow):Long {
        return withContext(Dispatchers.IO) {
            val db = AppDatabase.getDatabase(context)

            val sourceRow = orderRowsMapper.toDatabase(row)
            // Copy of the row with a new id, zero quantity and reset state
            val newRow = DatabaseOutgoingOrderRowO(
                    0,
                    sourceRow.orderId,
                    sourceRow.companyId,
                    sourceRow.documentTypeIdBase,
                    sourceRow.documentTypeId,
                    sourceRow.fiscalYear,
                    sourceRow.siteId,
                    sourceRow.documentNumber,
                    sourceRow.barcode,
                    sourceRow.rowNumber,
                    sourceRow.rowNumberSub,
                    sourceRow.orderNumber,
                    sourceRow.internalBarcode,
                    sourceRow.externalBarcode,
                    sourceRow.articleBarcode,
                    sourceRow.articleType,
                    sourceRow.articleCode,
                    sourceRow.articleVariant,
                    sourceRow.orderQuantity,
                    sourceRow.unitOfMeasurementCode,
                    sourceRow.warehouseId,
                    sourceRow.documentDate,
                    sourceRow.cunipro,
                    sourceRow.cuniprod,
                    sourceRow.cuniprodder,
                    sourceRow.lotId,
                    sourceRow.packageNumber,
                    sourceRow.locationId,
                    sourceRow.derivedLocationId,
                    0.0.toBigDecimal(),
                    sourceRow.articleDescription,
                    sourceRow.articleVariantDescription,
                    sourceRow.flagNoLocationRules,
                    sourceRow.nfatt,
                    sourceRow.NEtichette,
                    sourceRow.qtaDone,
                    sourceRow.isClosed,
                    sourceRow.companyName,
                    QuantityState.NotWorkedOn
            )

            // Logs the whole copied row at debug level.
            Log.d("WND", "Duplica: $newRow")

            db.outgoingOrderRowsODao().insert(newRow)
        }
    }

    /**
     * Builds a new row for the order from a scan and returns it with the id the insert produced. A
     * ProductLotQuantityBarCode supplies product, lot and quantity, a ProductBarcode only the
     * product and a LotBarcode only the lot. Any other barcode type leaves all three null.
     */
    @Throws(Exception::class)
    suspend fun createRow(
        context: Context,
        locationBarcode: String?,
        productOrLotBarcode: Barcode,
        outgoingOrder: OutgoingOrder
    ): OutgoingOrderRow {
        return withContext(Dispatchers.IO) {
            var articleBarcode: ProductBarcode? = null
            when (productOrLotBarcode) {
                is ProductLotQuantityBarCode -> {
                    articleBarcode = productOrLotBarcode.productBarCode
                }
                is ProductBarcode -> {
                    articleBarcode = productOrLotBarcode
                }
            }

            var lotCode: String? = null

            when (productOrLotBarcode) {
                is LotBarcode -> {
                    lotCode = productOrLotBarcode.lotCode
                }
                is ProductLotQuantityBarCode -> {
                    lotCode = productOrLotBarcode.lotCode
                }
            }

            var requestedQuantity: BigDecimal? = null
            when (productOrLotBarcode) {
                is ProductLotQuantityBarCode -> {
                    // A missing or non-numeric quantity stays null, and the row quantity then
                    // falls back to 0.
                    requestedQuantity = productOrLotBarcode.quantity?.toBigDecimalOrNull()
                }
            }

            val db = AppDatabase.getDatabase(context)

            // These defaults are used when no stored row of this order matches the scanned
            // product, including when no product barcode was scanned.
            var dbOrderNumber: Int = 0
            var dbExternalBarcode: String = ""
            var dbInternalBarcode: String = ""
            var dbArticleType: String = ""
            var dbArticleCode: String = ""
            var dbArticleVariant: String = ""
            var dbUnitOfMeasurementCode: String = ""
            var dbWarehouseId: Int = 0
            var dbArticleDescription: String = ""
            var dbArticleVariantDescription: String = ""
            var dbDerivedLocationId: String = ""
            var dbNfatt: String = ""

            //cerco se ho già un ordine per lo stesso articolo che sia nel db
            for (candidateRow in db.outgoingOrderRowsODao().getAll(outgoingOrder.dbId)) {
                if (articleBarcode != null) {
                    if (candidateRow.articleBarcode == articleBarcode.code) {
                        dbOrderNumber = candidateRow.orderNumber
                        dbExternalBarcode = candidateRow.externalBarcode
                        dbInternalBarcode = candidateRow.internalBarcode
                        dbArticleType = candidateRow.articleType
                        dbArticleCode = candidateRow.articleCode
                        dbArticleVariant = candidateRow.articleVariant
                        dbUnitOfMeasurementCode = candidateRow.unitOfMeasurementCode
                        dbWarehouseId = candidateRow.warehouseId
                        // toString on a null description stores the text "null", not an empty
                        // string.
                        dbArticleDescription = candidateRow.articleDescription.toString()
                        dbArticleVariantDescription = candidateRow.articleVariantDescription.toString()
                        dbDerivedLocationId = candidateRow.derivedLocationId
                        // nfatt is kept as text and parsed later with toIntOrNull, so a null here
                        // ends up as 0.
                        dbNfatt = candidateRow.nfatt.toString()
                        break
                    } // else non trovato, creo nuovo ordine
                } // else barcode articolo nullo, che fare??
            }

            // Id 0 lets the insert assign a new one; the scanned lot and location are stored, and the
            // row starts in no package.
            val row = DatabaseOutgoingOrderRowO(
                    0,
                    outgoingOrder.dbId,
                    outgoingOrder.companyId,
                    outgoingOrder.documentTypeIdBase,
                    outgoingOrder.documentTypeId,
                    outgoingOrder.fiscalYear,
                    outgoingOrder.siteId,
                    outgoingOrder.documentNumber,
                    outgoingOrder.barcode,
                    0,
                    0,
                    dbOrderNumber,
                    dbInternalBarcode,
                    dbExternalBarcode,
                    articleBarcode?.code ?: "",
                    dbArticleType,
                    dbArticleCode,
                    dbArticleVariant,
                    BigDecimal(0),
                    dbUnitOfMeasurementCode,
                    dbWarehouseId,
                    outgoingOrder.documentDate,
                    outgoingOrder.cunipro,
                    outgoingOrder.cuniprod,
                    outgoingOrder.cuniprodder,
                    lotCode ?: "",
                    "0",
                    locationBarcode ?: "",
                    dbDerivedLocationId,
                    requestedQuantity ?: BigDecimal(0),
                    dbArticleDescription,
                    dbArticleVariantDescription,
                    0,
                    dbNfatt.toIntOrNull() ?: 0,
                    outgoingOrder.NEtichette,
                    outgoingOrder.qtaDone,
                    outgoingOrder.isClosed,
                    outgoingOrder.companyName,
                    QuantityState.NotWorkedOn
            )

            // The insert's return value becomes the row id, and copy(id = rowId) makes the
            // returned row refer to the stored record, so later update calls hit it.
            val rowId = db.outgoingOrderRowsODao().insert(row)

            orderRowsMapper.toParcelable(row.copy(id = rowId))
        }
    }

    /**
     * Runs submitCompleteOrder on the IO dispatcher. Note the reordered arguments: parentRowId
     * goes before forceAllConfirmed. parentRowId defaults to null.
     */
    suspend fun completeOrder(
        context: Context,
        outgoingOrder: OutgoingOrder,
        forceAllConfirmed: Boolean,
        parentRowId: Int? = null
    ): Result<String> {
        return withContext(Dispatchers.IO) {
            submitCompleteOrder(context, parentRowId, forceAllConfirmed, outgoingOrder)
        }
    }
}
