package com.zendaren.qapp.pickingord.model

import android.content.Context
import android.util.Log
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.database.OutgoingOrdersODao
import com.zendaren.qapp.common.model.Barcode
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
import kotlinx.coroutines.flow.map

class OutgoingOrdersRepository(context: Context) : BaseModel() {
    private val ordersMapper = OutgoingOrdersMapper()
    /**
     * Saved functions must already exist when the repository is built; a missing value throws at
     * construction.
     */
    private val orderRowsMapper = OutgoingOrderRowsMapper(ConfigurationModel().getSavedFunctions(context)!!)
    private val configurationModel = ConfigurationModel()

    private suspend fun getOutgoingOrdersApiClient(context: Context): OutgoingOrdersApiClient {
        return authorizationApiClient(context, OutgoingOrdersApiClient::class.java)
    }

    private suspend fun getOutgoingOrderRowsApiClient(context: Context): OutgoingOrderRowsApiClient {
        return authorizationApiClient(
            context,
            OutgoingOrderRowsApiClient::class.java
        )
    }

    fun getAllOutgoingOrders(context: Context, coroutineScope: CoroutineScope): Flow<List<OutgoingOrder>> {
        val db = AppDatabase.getDatabase(context)
        val companyId = configurationModel.getSavedCompanyId(context)!!
        val siteId = configurationModel.getSavedSiteId(context)!!
        val terminalId = configurationModel.getSavedTerminalId(context)!!
        // The network refresh runs in the caller's scope and writes to the database; the returned
        // Flow emits the cached orders at once and again after the refresh saves, so a failed
        // request just leaves the cached list in place.
        coroutineScope.launch {
            requestAndSaveOrders(context, companyId, siteId, terminalId)
        }
        return db.orderAndStateDaoO().getAll().map { orders -> orders.map { ordersMapper.toParcelable(it) } }
    }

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
        val pickOpSel = configurationModel.getSavedPickOpSel(context)?.toString() ?: "0"
        Log.d("WND", "VALORD > Trovato "+pickOpSel.toString())
        // "0" is both the stored value and the fallback when no selection is saved, so a missing
        // setting takes the getFlow branch; any other value must parse as a Long or toLong throws.
        if(pickOpSel.toString() == "0") {
            return outgoingOrderRowsDao.getFlow(
                outgoingOrder.dbId,
                pickOpSel.toString().toLong()
            ).map { rows -> rows.map { orderRowsMapper.toParcelable(it) } }
        } else {
            return outgoingOrderRowsDao.getFlow2(
                outgoingOrder.dbId,
                pickOpSel.toString().toLong()
            ).map { rows -> rows.map { orderRowsMapper.toParcelable(it) } }
        }
    }

    suspend fun getOutgoingOrder(context: Context, barcode: String): Result<OutgoingOrder> {
        return withContext(Dispatchers.IO) {
            val companyId = configurationModel.getSavedCompanyId(context)!!
            val siteId = configurationModel.getSavedSiteId(context)!!
            val terminalId = configurationModel.getSavedTerminalId(context)!!
            requestAndSaveOrder(context, companyId, siteId, terminalId, barcode)
        }
    }

    private suspend fun requestAndSaveOrders(
        context: Context,
        companyId: String,
        siteId: String,
        terminalId: String
    ): List<NetworkOutgoingOrder> {
        return withContext(Dispatchers.IO) {
            val apiClient = getOutgoingOrdersApiClient(context).with(companyId, siteId, terminalId)
            val result = apiClient.getAll()
            val receivedOrders = result.networkEntities.orEmpty()
            val outgoingOrdersDao = AppDatabase.getDatabase(context).outgoingOrdersODao()
            // On a failed request nothing is deleted or inserted, so the local orders survive; the
            // received list is still returned, empty when the server sent none.
            if (result.success) {
                // Orders no longer returned by the server are dropped from the local database
                removeOldOrders(receivedOrders, outgoingOrdersDao)
                outgoingOrdersDao.insert(*receivedOrders.map { ordersMapper.toDatabase(it) }.toTypedArray())
            }
            receivedOrders
        }
    }


    private suspend fun removeOldOrders(
        receivedOrdersList: List<NetworkOutgoingOrder>,
        outgoingOrdersDao: OutgoingOrdersODao
    ) {
        val receivedBarcodes = receivedOrdersList.map { it.barcode }
        val databaseOrdersBarcodes = outgoingOrdersDao.getAllBarcodes()
        // An order is kept only if its barcode is in the received list; an empty successful
        // response therefore deletes every stored order.
        val barcodesToRemoveFromDatabase = databaseOrdersBarcodes.filter { !receivedBarcodes.contains(it) }
        outgoingOrdersDao.delete(*barcodesToRemoveFromDatabase.toTypedArray())
    }


    private suspend fun requestAndSaveOrder(
        context: Context,
        companyId: String,
        siteId: String,
        terminalId: String,
        barcode: String
    ): Result<OutgoingOrder> {
        return withContext(Dispatchers.IO) {
            val apiClient = getOutgoingOrdersApiClient(context).with(companyId, siteId, terminalId, barcode)

            val result = apiClient.getOne()

            // A success without an entity is treated as a failure, and exceptionFrom receives the
            // possibly null error.
            if (result.success && result.networkEntity != null) {
                val db = AppDatabase.getDatabase(context)

                db.outgoingOrdersODao().insert(ordersMapper.toDatabase(result.networkEntity!!))

                // The order is read back through the order-and-state DAO after inserting it, so
                // the returned value carries local state as well as server fields; the non-null
                // assertion throws if the barcode does not match the stored row.
                val outgoingOrderAndState = db.orderAndStateDaoO().getBy(barcode)
                return@withContext Result.success(ordersMapper.toParcelable(outgoingOrderAndState!!))
            }

            return@withContext Result.failure(exceptionFrom(result.error))
        }
    }

    private suspend fun requestAndSaveOrderRows(
        context: Context,
        companyId: String,
        siteId: String,
        terminalId: String,
        barcode: String,
        orderId: Long
    ): Unit {
        withContext(Dispatchers.IO) {
            val apiClient = getOutgoingOrderRowsApiClient(context).with(companyId, siteId, terminalId, barcode)
            val result = apiClient.getAll()
            // Rows are only inserted, never pruned, so rows the server no longer returns stay in
            // the database for this order.
            if (result.success) {
                val rows = result.networkEntities.orEmpty()
                AppDatabase.getDatabase(context).outgoingOrderRowsODao()
                    .insert(*rows.map { orderRowsMapper.toDatabase(it, orderId) }.toTypedArray())
            }
        }
    }

    /**
     * The checks run in order: a forced close always wins over quantities, and from then on
     * quantityReadFromTerminal must be non-null or the assertion throws.
     */
    private fun calculateState(row: OutgoingOrderRow): QuantityState {
        return when {
            row.state == QuantityState.ForcedClosed -> QuantityState.ForcedClosed
            row.quantityReadFromTerminal!! > row.orderQuantity -> QuantityState.Excessive
            // This uses equals on BigDecimal, which also compares scale, so 5 and 5.00 are not
            // equal and would fall through to Insufficient.
            row.quantityReadFromTerminal == row.orderQuantity -> QuantityState.Correct
            // Any non-negative read below the ordered quantity, including zero, counts as
            // Insufficient; NotWorkedOn is reached only by a negative read.
            row.quantityReadFromTerminal!! >= BigDecimal(0)    -> QuantityState.Insufficient
            else -> QuantityState.NotWorkedOn
        }
    }

    suspend fun update(context: Context, row: OutgoingOrderRow) {
        withContext(Dispatchers.IO) {
            // The state is recomputed from the quantities before saving, so a state set directly
            // by the caller is overwritten unless it is ForcedClosed.
            row.state = calculateState(row)
            val db = AppDatabase.getDatabase(context)
            db.outgoingOrderRowsODao().update(orderRowsMapper.toDatabase(row))
        }
    }
    /**
     * Inserts a new database row from the given row and returns the value the DAO insert produces.
     */
    suspend fun duplica(context: Context, row: OutgoingOrderRow):Long {
        return withContext(Dispatchers.IO) {
            val db = AppDatabase.getDatabase(context)
            db.outgoingOrderRowsODao().insert(orderRowsMapper.toDatabase(row))
        }
    }

    suspend fun createRow(
        context: Context,
        locationBarcode: String,
        productOrLotBarcode: Barcode,
        outgoingOrder: OutgoingOrder
    ): OutgoingOrderRow {
        return withContext(Dispatchers.IO) {
            // The row object is returned as built by the mapper, so any id the database assigns on
            // insert is not reflected in it.
            val newRow = orderRowsMapper.newRow(productOrLotBarcode, outgoingOrder)
            AppDatabase.getDatabase(context).outgoingOrderRowsODao().insert(orderRowsMapper.toDatabase(newRow))
            newRow
        }
    }

    suspend fun completeOrder(
        context: Context,
        outgoingOrder: OutgoingOrder,
        forceAllConfirmed: Boolean,
        parentRowId: Int? = null
    ): Result<String> {
        return withContext(Dispatchers.IO) {
            val companyId = configurationModel.getSavedCompanyId(context)!!
            val siteId = configurationModel.getSavedSiteId(context)!!
            val terminalId = configurationModel.getSavedTerminalId(context)!!
            val apiClient = getOutgoingOrdersApiClient(context)
                .with(companyId, siteId, terminalId, outgoingOrder.barcode)
            // Completion only goes to the server; nothing is written locally, and success returns
            // the order's barcode.
            val result = apiClient.complete(forceAllConfirmed, parentRowId)
            if (result.success) {
                Result.success(outgoingOrder.barcode)
            } else {
                Result.failure(exceptionFrom(result.error))
            }
        }
    }
}
