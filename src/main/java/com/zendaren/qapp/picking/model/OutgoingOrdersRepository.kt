/*
 * Keeps a local database of outgoing orders and their rows in step with a remote API, and lets the
 * terminal edit those rows locally. The two listing methods return database flows at once and
 * start a network refresh in the caller's scope, so cached data shows first and the flows emit
 * again when the refresh writes. Fetching a single order, updating, duplicating and creating rows
 * all go through the database DAOs, and completing an order is handed to CompleteOrderCommand.
 * Company, site and terminal ids come from ConfigurationModel and must already be saved, because
 * each read uses !! and throws otherwise.
 */
package com.zendaren.qapp.picking.model

import android.content.Context
import android.util.Log
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRow
import com.zendaren.qapp.common.database.OutgoingOrdersDao
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.BaseModel
import com.zendaren.qapp.common.model.LotBarcode
import com.zendaren.qapp.common.model.ProductBarcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
import com.zendaren.qapp.common.model.exceptionFrom
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.picking.entity.NetworkOutgoingOrder
import com.zendaren.qapp.picking.entity.OutgoingOrder
import com.zendaren.qapp.picking.entity.OutgoingOrderRow
import com.zendaren.qapp.picking.entity.QuantityState
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.text.toBigDecimalOrNull

class OutgoingOrdersRepository(
    context: Context
) : BaseModel() {
    val ordersMapper: OutgoingOrdersMapper = OutgoingOrdersMapper()
    /**
     * Built in the constructor, so creating the repository throws NullPointerException when no
     * functions are saved yet.
     */
    val orderRowsMapper: OutgoingOrderRowsMapper = OutgoingOrderRowsMapper(
        ConfigurationModel().getSavedFunctions(context)!!)
    val configurationModel = ConfigurationModel()

    /**
     * A new client is built on every call, and the caller then binds it to the ids with with().
     */
    suspend fun getOutgoingOrdersApiClient(context: Context): OutgoingOrdersApiClient {
        return authorizationApiClient(context, OutgoingOrdersApiClient::class.java)
    }

    suspend fun getOutgoingOrderRowsApiClient(context: Context): OutgoingOrderRowsApiClient {
        return authorizationApiClient(context, OutgoingOrderRowsApiClient::class.java)
    }

    /**
     * Returns without waiting for the network, and the listing flow is read from orderAndStateDao.
     * An exception in the refresh surfaces in the caller's coroutine scope, not in the returned
     * flow.
     */
    fun getAllOutgoingOrders(
        context: Context,
        coroutineScope: CoroutineScope
    ): Flow<List<OutgoingOrder>> {
        val database = AppDatabase.getDatabase(context)
        // These are read before the launch, so a missing configuration throws here, synchronously,
        // and no request is started.
        val companyId = configurationModel.getSavedCompanyId(context)!!
        val siteId = configurationModel.getSavedSiteId(context)!!
        val terminalId = configurationModel.getSavedTerminalId(context)!!

        // Refresh the local copy in the background; the database flow delivers the updates
        coroutineScope.launch {
            // The returned list is ignored. Only the database writes matter here.
            requestAndSaveOrders(context, companyId, siteId, terminalId)
        }

        val states = database.orderAndStateDao().getAll()
        return ParcelableOrdersFlow(states, this)
    }

    fun getAllOutgoingOrderRows(
        context: Context,
        outgoingOrder: OutgoingOrder,
        coroutineScope: CoroutineScope
    ): Flow<List<OutgoingOrderRow>> {
        val database = AppDatabase.getDatabase(context)
        val orderRowsDao = database.outgoingOrderRowsDao()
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

        // The flow is keyed by the order's database id, while the refresh above asks the server by
        // the order's barcode.
        return MappedOutgoingOrderRowsFlow(orderRowsDao.getFlow(outgoingOrder.dbId), this)
    }

    /**
     * Runs on the IO dispatcher and returns the Result from getOutgoingOrderBlock unchanged.
     */
    suspend fun getOutgoingOrder(context: Context, barcode: String): Result<OutgoingOrder> {
        return withContext(Dispatchers.IO) {
            getOutgoingOrderBlock(context, barcode)
        }
    }

    // region Private Methods For Making Requests and Saving to DB
    private suspend fun requestAndSaveOrders(
        context: Context,
        companyId: String,
        siteId: String,
        terminalId: String
    ): List<NetworkOutgoingOrder>? {
        return withContext(Dispatchers.IO) {
            val apiClient = getOutgoingOrdersApiClient(context).with(companyId, siteId, terminalId)
            val result = apiClient.getAll()
            // A null entity list stops the refresh before any delete or insert, so the stored
            // orders stay as they were. An empty list instead goes on and removes every stored
            // order.
            val networkEntities = result.networkEntities ?: return@withContext null

            val database = AppDatabase.getDatabase(context)
            val outgoingOrdersDao = database.outgoingOrdersDao()

            // Orders the server no longer returns are dropped before the received ones are
            // written.
            removeOldOrders(networkEntities, outgoingOrdersDao)

            val entities = networkEntities.map { ordersMapper.toDatabase(it) }.toTypedArray()
            outgoingOrdersDao.insert(*entities)
            networkEntities
        }
    }


    /**
     * Compares barcodes only. Example: stored A, B, C and received B, D give a delete of A and C,
     * and the caller then inserts B and D.
     */
    private suspend fun removeOldOrders(
        receivedOrdersList: List<NetworkOutgoingOrder>,
        outgoingOrdersDao: OutgoingOrdersDao
    ) {
        val receivedBarcodes = receivedOrdersList.map { it.barcode }
        val databaseBarcodes = outgoingOrdersDao.getAllBarcodes()
        // Each stored barcode is searched linearly in the received list.
        val barcodesToRemoveFromDatabase = databaseBarcodes.filter { !receivedBarcodes.contains(it) }
        outgoingOrdersDao.delete(*barcodesToRemoveFromDatabase.toTypedArray())
    }

    /**
     * Fetches one order by barcode, stores it, then reads it back through orderAndStateDao, so the
     * returned order carries the joined state as the database holds it.
     */
    internal suspend fun requestAndSaveOrder(
        context: Context,
        companyId: String,
        siteId: String,
        terminalId: String,
        barcode: String
    ): Result<OutgoingOrder> {
        return withContext(Dispatchers.IO) {
            val client = getOutgoingOrdersApiClient(context).with(companyId, siteId, terminalId, barcode)
            val result = client.getOne()

            // A missing entity is treated as a failure even when success is true. A null error
            // gives a generic failure; any other error is cast to QuantoApiError, which throws if
            // it is of another type.
            if (!result.success || result.networkEntity == null) {
                return@withContext Result.failure(
                    result.error?.let { exceptionFrom(it as QuantoApiError) }
                        ?: IllegalStateException("No order returned for barcode $barcode")
                )
            }

            val databaseDao = AppDatabase.getDatabase(context).outgoingOrdersDao()
            databaseDao.insert(
                ordersMapper.toDatabase(result.networkEntity!! as NetworkOutgoingOrder)
            )

            // If getBy finds nothing, state!! throws NullPointerException. That exception escapes
            // the call instead of becoming a Result.failure.
            val state = AppDatabase.getDatabase(context).orderAndStateDao().getBy(
                barcode
            )
            Result.success(ordersMapper.toParcelable(state!!))
        }
    }

    private suspend fun requestAndSaveOrderRows(
        context: Context,
        companyId: String,
        siteId: String,
        terminalId: String,
        barcode: String,
        orderId: Long
    ) {
        // The block takes orderId before the three ids, which is a different order from this
        // method's parameters.
        withContext(Dispatchers.IO) {
            requestAndSaveOrderRowsBlock(context, orderId, companyId, siteId, terminalId, barcode)
        }
    }

    // endregion

    // region Manipulate OutgoingOrderRows
    private fun calculateState(row: OutgoingOrderRow): QuantityState = when {
        // Branches are tried top to bottom, so a forced close survives any quantity change. With
        // ordered 5, a read of 7 gives Excessive, 5.00 gives Correct, 2 gives Insufficient, and 0
        // or a negative read gives NotWorkedOn. With ordered 0 and read 0, the Correct branch
        // wins. A null read quantity throws here.
        row.state == QuantityState.ForcedClosed -> QuantityState.ForcedClosed
        row.quantityReadFromTerminal!! > row.orderQuantity -> QuantityState.Excessive
        // compareTo ignores scale, so 5 and 5.00 match, where equals would not.
        row.quantityReadFromTerminal!!.compareTo(row.orderQuantity) == 0 -> QuantityState.Correct
        row.quantityReadFromTerminal!! > BigDecimal(0) -> QuantityState.Insufficient
        else -> QuantityState.NotWorkedOn
    }

    /**
     * Writes the computed state and closed flag onto the caller's row object before saving it. The
     * caller therefore sees the new state even though nothing is returned.
     */
    suspend fun update(context: Context, row: OutgoingOrderRow) {
        withContext(Dispatchers.IO) {
            val state = calculateState(row)
            row.state = state
            // A row counts as closed only when its state is ForcedClosed, and the states are
            // compared by their raw values as Int.
            row.isClosed = state.rawValue.toInt() == QuantityState.ForcedClosed.rawValue.toInt()

            val database = AppDatabase.getDatabase(context)
            database.outgoingOrderRowsDao().update(orderRowsMapper.toDatabase(row))
        }
    }

    /**
     * Not wrapped in withContext, so the insert runs on the caller's dispatcher. It returns the id
     * the DAO insert reports for the copy.
     */
    suspend fun duplica(
        context: Context,
        row: OutgoingOrderRow
    ) : Long {
        val db = AppDatabase.getDatabase(context)

        // Id 0 is passed for the copy, as createRow does for new rows.
        val idRiga : Long = 0
        val dbRow = orderRowsMapper.toDatabase(row)
        // The arguments are positional, so their order must match DatabaseOutgoingOrderRow's
        // parameters. The copy keeps every field of the source, including isClosed, except that
        // the read quantity is reset to 0 and the state to NotWorkedOn.
        val r = DatabaseOutgoingOrderRow(
            idRiga,
            dbRow.orderId,
            dbRow.companyId,
            dbRow.documentType,
            dbRow.documentTypeId,
            dbRow.fiscalYear,
            dbRow.siteId,
            dbRow.documentNumber,
            dbRow.barcode,
            dbRow.rowNumber,
            dbRow.orderNumber,
            dbRow.externalBarcode,
            dbRow.internalBarcode,
            dbRow.articleBarcode,
            dbRow.articleType,
            dbRow.articleCode,
            dbRow.articleVariant,
            dbRow.orderQuantity,
            dbRow.unitOfMeasurementCode,
            dbRow.paymentDescriptionId,
            dbRow.warehouseId,
            dbRow.documentDate,
            dbRow.clientId,
            dbRow.lotId,
            dbRow.weight,
            dbRow.volume,
            dbRow.packageNumber,
            dbRow.locationId,
            dbRow.derivedLocationId,
            BigDecimal(0.0.toString()),
            dbRow.companyName,
            dbRow.isClosed,
            dbRow.articleDescription,
            dbRow.articleVariantDescription,
            dbRow.flagNoLocationRules,
            dbRow.nfatt,
            QuantityState.NotWorkedOn
        )
        // Logs the whole row before it is inserted.
        Log.d("WND", "Duplica: $r")
        return db.outgoingOrderRowsDao().insert(r)
    }

    suspend fun createRow(
        context: Context,
        locationBarcode: String?,
        productOrLotBarcode: Barcode,
        outgoingOrder: OutgoingOrder,
    ): OutgoingOrderRow {
        // A ProductLotQuantityBarCode supplies article, lot and quantity, a ProductBarcode only
        // the article, a LotBarcode only the lot, and any other barcode none of them.
        val articleBarcode =
            if (productOrLotBarcode is ProductLotQuantityBarCode) productOrLotBarcode.productBarCode
            else if (productOrLotBarcode is ProductBarcode) productOrLotBarcode
            else null

        val lotBarcode =
            if (productOrLotBarcode is LotBarcode) productOrLotBarcode.lotCode
            else if (productOrLotBarcode is ProductLotQuantityBarCode) productOrLotBarcode.lotCode
            else null

        // A quantity text that does not parse becomes null, and the row then stores 0 as the read
        // quantity.
        val quantity =
            if (productOrLotBarcode is ProductLotQuantityBarCode) productOrLotBarcode.quantity?.toBigDecimalOrNull()
            else null

        val db = AppDatabase.getDatabase(context)

        // These defaults are used when the barcode has no article or no existing row of the order
        // has that article barcode.
        var orderNumber = 0
        var externalBarcode = ""
        var internalBarcode = ""
        var articleType = ""
        var articleCode = ""
        var articleVariant = ""
        var um = ""
        var payment = 0
        var warehouse = 0
        var descArticolo = ""
        var descVariante = ""
        var derivedLocId = ""
        var nfatt = ""
        var peso = ""
        var volume = ""

        // Take the article data from the first existing row of the order with the same article barcode
        for (dbRow in db.outgoingOrderRowsDao().getAll(outgoingOrder.dbId)) {
            // The first matching row wins. With no article barcode nothing matches, although all
            // rows of the order are still loaded.
            if (articleBarcode != null && dbRow.articleBarcode == articleBarcode.code) {
                orderNumber = dbRow.orderNumber
                externalBarcode = dbRow.externalBarcode
                internalBarcode = dbRow.internalBarcode
                articleType = dbRow.articleType
                articleCode = dbRow.articleCode
                articleVariant = dbRow.articleVariant
                um = dbRow.unitOfMeasurementCode
                payment = dbRow.paymentDescriptionId
                warehouse = dbRow.warehouseId
                descArticolo = dbRow.articleDescription.toString()
                descVariante = dbRow.articleVariantDescription.toString()
                derivedLocId = dbRow.derivedLocationId
                nfatt = dbRow.nfatt.toString()
                // Weight, volume and nfatt go through strings here and are parsed back below.
                // Empty or unparsable text becomes 0 for weight and volume, and null for nfatt.
                peso = dbRow.weight.toString()
                volume = dbRow.volume.toString()
                break
            }
        }

        // The order quantity is 0, so calculateState later marks any positive read as Excessive
        // and a zero read as Correct.
        val row = DatabaseOutgoingOrderRow(
            id = 0,
            orderId = outgoingOrder.dbId,

            companyId = outgoingOrder.companyId,
            companyName = outgoingOrder.companyName,

            siteId = outgoingOrder.siteId,
            documentDate = outgoingOrder.documentDate,
            documentType = outgoingOrder.documentType,
            documentTypeId = outgoingOrder.documentTypeId,
            documentNumber = outgoingOrder.documentNumber,
            fiscalYear = outgoingOrder.fiscalYear,

            barcode = outgoingOrder.barcode,
            isClosed = false,

            rowNumber = 0,

            clientId = outgoingOrder.clientId,

            orderNumber = orderNumber,
            articleCode = articleCode,
            articleType = articleType,
            articleBarcode = articleBarcode?.code ?: "",
            articleVariant = articleVariant,
            articleDescription = descArticolo,
            articleVariantDescription = descVariante,

            unitOfMeasurementCode = um,
            paymentDescriptionId = payment,
            warehouseId = warehouse,

            lotId = lotBarcode ?: "",
            weight = peso.toBigDecimalOrNull() ?: BigDecimal(0),
            volume = volume.toBigDecimalOrNull() ?: BigDecimal(0),
            packageNumber = 0,

            derivedLocationId = derivedLocId,
            locationId = locationBarcode ?: "",

            orderQuantity = BigDecimal(0),
            quantityReadFromTerminal = quantity ?: BigDecimal(0),

            internalBarcode = internalBarcode,
            externalBarcode = externalBarcode,

            flagNoLocationRules = 0,
            nfatt = nfatt.toIntOrNull(),

            state = QuantityState.NotWorkedOn
        )

        // The row is copied with the id the insert returns, so the returned row refers to the
        // stored record when it is later passed to update.
        val lastInsertedId = db.outgoingOrderRowsDao().insert(row)
        return orderRowsMapper.toParcelable(row.copy(id = lastInsertedId))
    }
    // endregion

    suspend fun completeOrder(context: Context, outgoingOrder: OutgoingOrder, forceAllConfirmed: Boolean): Result<String> {
        // The command runs on IO, with this repository passed in explicitly by its labelled
        // reference.
        return withContext(Dispatchers.IO) {
            CompleteOrderCommand(context, outgoingOrder, forceAllConfirmed, this@OutgoingOrdersRepository)()
        }
    }
}
