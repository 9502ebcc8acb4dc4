package com.zendaren.qapp.picking.model

import android.content.Context
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.database.OutgoingOrdersDao
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.BaseModel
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

class OutgoingOrdersRepository(
    context: Context
) : BaseModel() {
    val ordersMapper: OutgoingOrdersMapper = OutgoingOrdersMapper()
    /**
     * Saved functions must already be stored, or building the repository throws.
     */
    val orderRowsMapper: OutgoingOrderRowsMapper = OutgoingOrderRowsMapper(
        ConfigurationModel().getSavedFunctions(context)!!)
    val configurationModel = ConfigurationModel()

    suspend fun getOutgoingOrdersApiClient(context: Context): OutgoingOrdersApiClient {
        return authorizationApiClient(context, OutgoingOrdersApiClient::class.java)
    }

    suspend fun getOutgoingOrderRowsApiClient(context: Context): OutgoingOrderRowsApiClient {
        return authorizationApiClient(context, OutgoingOrderRowsApiClient::class.java)
    }

    fun getAllOutgoingOrders(
        context: Context,
        coroutineScope: CoroutineScope
    ): Flow<List<OutgoingOrder>> {
        val database = AppDatabase.getDatabase(context)
        // Company, site and terminal ids must be saved before any fetch, or these lines throw.
        val companyId = configurationModel.getSavedCompanyId(context)!!
        val siteId = configurationModel.getSavedSiteId(context)!!
        val terminalId = configurationModel.getSavedTerminalId(context)!!

        // Refresh the local copy in the background; the database flow delivers the updates
        coroutineScope.launch {
            requestAndSaveOrders(context, companyId, siteId, terminalId)
        }

        // The returned flow reads only from the database. Server data reaches callers only after
        // requestAndSaveOrders writes it.
        val states = database.orderAndStateDao().getAll()
        return states.map { list -> list.map { ordersMapper.toParcelable(it) } }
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

        // Rows fetched from the server are linked to the local dbId of the order, not to its
        // barcode, so the flow below picks them up.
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

        return orderRowsDao.getFlow(outgoingOrder.dbId)
            .map { rows -> rows.map { orderRowsMapper.toParcelable(it) } }
    }

    suspend fun getOutgoingOrder(context: Context, barcode: String): Result<OutgoingOrder> {
        return withContext(Dispatchers.IO) {
            val companyId = configurationModel.getSavedCompanyId(context)!!
            val siteId = configurationModel.getSavedSiteId(context)!!
            val terminalId = configurationModel.getSavedTerminalId(context)!!
            requestAndSaveOrder(context, companyId, siteId, terminalId, barcode)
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
            // When the fetch gives no entities, the local table is left untouched and null is
            // returned.
            val networkEntities = result.networkEntities ?: return@withContext null

            val database = AppDatabase.getDatabase(context)
            val outgoingOrdersDao = database.outgoingOrdersDao()

            // Local orders whose barcode is missing from the server list are deleted before the
            // insert, so the table mirrors the latest fetch. An empty server list deletes every
            // stored order.
            removeOldOrders(networkEntities, outgoingOrdersDao)

            val entities = networkEntities.map { ordersMapper.toDatabase(it) }.toTypedArray()
            outgoingOrdersDao.insert(*entities)
            networkEntities
        }
    }


    private suspend fun removeOldOrders(
        receivedOrdersList: List<NetworkOutgoingOrder>,
        outgoingOrdersDao: OutgoingOrdersDao
    ) {
        val receivedBarcodees = receivedOrdersList.map { it.barcode }
        val databaseBarcodes = outgoingOrdersDao.getAllBarcodes()
        // This is a linear lookup per stored barcode, so the cost grows with both list sizes.
        val barcodesToRemoveFromDatabase = databaseBarcodes.filter { !receivedBarcodees.contains(it) }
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
            val client = getOutgoingOrdersApiClient(context).with(companyId, siteId, terminalId, barcode)
            val result = client.getOne()

            // A missing entity is treated as a failure even when success is true. The error is
            // cast to QuantoApiError, which throws if the error is null or of another type.
            if (!result.success || result.networkEntity == null) {
                return@withContext Result.failure(exceptionFrom(result.error as QuantoApiError))
            }

            val databaseDao = AppDatabase.getDatabase(context).outgoingOrdersDao()
            databaseDao.insert(
                ordersMapper.toDatabase(result.networkEntity!! as NetworkOutgoingOrder)
            )

            // The order is read back through orderAndStateDao after the insert, so the result
            // carries the state held in the database. It throws if no row matches the barcode.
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
        withContext(Dispatchers.IO) {
            val orderRowsDao = AppDatabase.getDatabase(context).outgoingOrderRowsDao()
            val apiClient = getOutgoingOrderRowsApiClient(context).with(companyId, siteId, terminalId, barcode)
            val result = apiClient.getAll()
            // When no rows are returned, nothing is inserted or deleted, and stale local rows stay
            // in place.
            val networkEntities = result.networkEntities ?: return@withContext

            val entities = networkEntities.map { orderRowsMapper.toDatabase(it, orderId) }.toTypedArray()
            orderRowsDao.insert(*entities)
        }
    }

    // endregion

    // region Manipulate OutgoingOrderRows
    private fun calculateState(row: OutgoingOrderRow): QuantityState = when {
        // ForcedClosed is checked first so a closed row keeps that state whatever quantity was
        // read.
        row.state == QuantityState.ForcedClosed -> QuantityState.ForcedClosed
        // Rows that are not force-closed must have a non-null quantityReadFromTerminal, or this
        // throws. Read above orderQuantity means Excessive, so 12 read against 10 ordered is
        // Excessive.
        row.quantityReadFromTerminal!! > row.orderQuantity -> QuantityState.Excessive
        row.quantityReadFromTerminal == row.orderQuantity -> QuantityState.Correct
        // Any positive read below the ordered quantity counts as Insufficient, and zero or
        // negative counts as NotWorkedOn. So 3 read against 10 ordered is Insufficient, and 0 read
        // is NotWorkedOn.
        row.quantityReadFromTerminal!! > BigDecimal(0) -> QuantityState.Insufficient
        else -> QuantityState.NotWorkedOn
    }

    suspend fun update(context: Context, row: OutgoingOrderRow) {
        withContext(Dispatchers.IO) {
            val state = calculateState(row)
            row.state = state
            // isClosed is true only when the computed state is ForcedClosed, so a Correct row is
            // saved as not closed.
            row.isClosed = state.rawValue.toInt() == QuantityState.ForcedClosed.rawValue.toInt()

            val database = AppDatabase.getDatabase(context)
            database.outgoingOrderRowsDao().update(orderRowsMapper.toDatabase(row))
        }
    }

    /**
     * The row is inserted again and the id returned by insert is passed back to the caller.
     */
    suspend fun duplica(context: Context, row: OutgoingOrderRow): Long {
        return withContext(Dispatchers.IO) {
            val database = AppDatabase.getDatabase(context)
            database.outgoingOrderRowsDao().insert(orderRowsMapper.toDatabase(row))
        }
    }

    suspend fun createRow(
        context: Context,
        locationBarcode: String,
        productOrLotBarcode: Barcode,
        outgoingOrder: OutgoingOrder
    ): OutgoingOrderRow {
        return withContext(Dispatchers.IO) {
            // The new row is stored before it is returned to the caller.
            val row = orderRowsMapper.newRow(productOrLotBarcode, outgoingOrder, locationBarcode)
            val database = AppDatabase.getDatabase(context)
            database.outgoingOrderRowsDao().insert(orderRowsMapper.toDatabase(row))
            row
        }
    }
    // endregion

    suspend fun completeOrder(context: Context, outgoingOrder: OutgoingOrder, forceAllConfirmed: Boolean): Result<String> {
        return withContext(Dispatchers.IO) {
            val companyId = configurationModel.getSavedCompanyId(context)!!
            val siteId = configurationModel.getSavedSiteId(context)!!
            val terminalId = configurationModel.getSavedTerminalId(context)!!
            val client = getOutgoingOrdersApiClient(context)
                .with(companyId, siteId, terminalId, outgoingOrder.barcode)
            val result = client.complete(forceAllConfirmed)

            // On failure the server error becomes the exception. On success only the order barcode
            // is returned, and the local database is not changed here.
            if (!result.success) {
                return@withContext Result.failure(exceptionFrom(result.error as QuantoApiError))
            }
            Result.success(outgoingOrder.barcode)
        }
    }
}
