package com.zendaren.qapp.pickingprod.model

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.database.OutgoingOrderRowsPDao
import com.zendaren.qapp.common.database.OutgoingOrdersPDao
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.BaseModel
import com.zendaren.qapp.common.model.exceptionFrom
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.pickingprod.entity.NetworkOutgoingOrder
import com.zendaren.qapp.pickingprod.entity.NetworkOutgoingOrderRow
import com.zendaren.qapp.pickingprod.entity.OutgoingOrder
import com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingprod.entity.QuantityState
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OutgoingOrdersRepository(context: Context) : BaseModel() {
    private val ordersMapper = OutgoingOrdersMapper()
    private val orderRowsMapper: OutgoingOrderRowsMapper
    private val configurationModel: ConfigurationModel
    private val Avviato = MutableLiveData<Boolean>(false)

    init {
        // The saved functions must already exist when the repository is created, otherwise
        // construction throws.
        val functions = ConfigurationModel().getSavedFunctions(context)!!
        orderRowsMapper = OutgoingOrderRowsMapper(functions)
        configurationModel = ConfigurationModel()
    }

    /**
     * Recupera gli ordini in uscita dal DB locale e richiede l'aggiornamento via Api.
     *
     * @param context: Il contesto
     * @param coroutineScope: La coroutine scope
     * @return: Lista di ordini in uscita
     */
    fun getAllOutgoingOrders(
        context: Context,
        coroutineScope: CoroutineScope
    ): Flow<List<OutgoingOrder>> {
        val db = AppDatabase.getDatabase(context)

        val companyId = configurationModel.getSavedCompanyId(context)!!
        val siteId = configurationModel.getSavedSiteId(context)!!
        val terminalId = configurationModel.getSavedTerminalId(context)!!
        // The refresh runs in the caller's scope and is not awaited. The Flow is returned at once
        // with the current local data and emits again when the refresh writes to the DB. If the
        // saved ids are missing, the !! above throws before anything is launched.
        coroutineScope.launch {
            requestAndSaveOrders(context, companyId, siteId, terminalId)

        }
        // The DB is the single source shown to the UI; API data reaches callers only through this
        // Flow.
        val dbFlow = db.orderAndStateDaoP().getAll()
        return dbFlow.map { orders -> orders.map(ordersMapper::toParcelable) }

    }


    /**
     * Recupera le righe di un ordine in uscita.
     * Richiede inoltre l'aggiornamento via Api.
     *
     * @param context: Il contesto
     * @param outgoingOrder: Ordine in uscita per cui recuperare le righe
     * @param coroutineScope: La coroutine scope.
     * @return: La lista delle righe di un ordine in uscita
     */
    fun getAllOutgoingOrderRows(
        context: Context, outgoingOrder: OutgoingOrder, coroutineScope: CoroutineScope
    ): Flow<List<OutgoingOrderRow>> {
        val db = AppDatabase.getDatabase(context)
        val orderRowsDao = db.outgoingOrderRowsPDao()

        val companyId = configurationModel.getSavedCompanyId(context)!!
        val siteId = configurationModel.getSavedSiteId(context)!!
        val terminalId = configurationModel.getSavedTerminalId(context)!!


        // Refreshed rows are saved under outgoingOrder.dbId, which is the same key the Flow below
        // observes.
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
        val dbFlow = orderRowsDao.getFlow(outgoingOrder.dbId)
        return dbFlow.map { rows -> rows.map(orderRowsMapper::toParcelable) }
    }

    /**
     * Recupera un ordine in uscita.
     * Se è già disponibile in locale, viene recuperato dal DB;
     * altrimenti, viene richiesto via Api
     *
     * Nota: quando l'ordine viene richiesto via Api, non vengono recuperate
     * le righe dell'ordine (Vedere getAllOutgoingOrderRows)
     *
     * @param context: Il contesto
     * @param barcode: Il barcode per recuperare un ordine in uscita
     */
    suspend fun getOutgoingOrder(context: Context, barcode: String): Result<OutgoingOrder> {
        return withContext(Dispatchers.IO) {
            var result: Result<OutgoingOrder>
            val db = AppDatabase.getDatabase(context)

            // Cerco se l'ordine in uscita è già presente
            val dbOrder = db.orderAndStateDaoP().getBy(barcode)
            // A locally stored order is returned without contacting the server. Only a miss
            // triggers the API request, which does not fetch the order's rows.
            if (dbOrder == null) {
                // Se non è presente, lo reperisco dal server e salvo sul db

                val companyId = configurationModel.getSavedCompanyId(context)!!
                val siteId = configurationModel.getSavedSiteId(context)!!
                val terminalId = configurationModel.getSavedTerminalId(context)!!

                result = requestAndSaveOrder(context, companyId, siteId, terminalId, barcode)

            } else {
                // Se è presente, lo trasformo
                val newModel = ordersMapper.toParcelable(dbOrder)
                result = Result.success(newModel)
            }
            return@withContext result
        }
    }

    /**
     * Richiede e salva l'ordine in uscita via Api
     *
     * Nota: non vengono recuperate le righe dell'ordine (Vedere getAllOutgoingOrderRows)
     *
     * @param context: Il contesto
     * @param companyId: Company id dell'azienda
     * @param siteId: Site id del sito
     * @param terminalId: Il terminal Id del Tecso
     * @param barcode: Il barcode per recuperare un ordine in uscita
     * @return: Il risultato
     */
    private suspend fun requestAndSaveOrder(
        context: Context,
        companyId: String,
        siteId: String,
        terminalId: String,
        barcode: String
    ): Result<OutgoingOrder> {

        return withContext(Dispatchers.IO) {
            val client = getOutgoingOrdersApiClient(context)
                .with(companyId, siteId, terminalId, barcode)

            // Calling of the service
            val apiResult = client.getOne()

            val apiEntity = apiResult.networkEntity

            if (apiResult.success && apiEntity != null) {

                val db = AppDatabase.getDatabase(context)
                val outgoingOrderDao = db.outgoingOrdersPDao()
                val dbOrder = ordersMapper.toDatabase(apiEntity)
                outgoingOrderDao.insert(dbOrder)
                // The order was inserted just above, so the lookup by the same barcode is expected
                // to find it; a null here throws.
                val daoOrderAndState = db.orderAndStateDaoP().getBy(barcode)!!
                val mappedOutgoingOrder = ordersMapper.toParcelable(daoOrderAndState)

                Result.success(mappedOutgoingOrder)
            } else {
                // A failed call or a missing entity both end here, and nothing is written to the
                // DB.
                Result.failure(apiResult.error.exceptionFrom())
            }
        }
    }

    /**
     * Richiede gli ordini in uscita da leggere nel Tecso e li salva sul DB
     *
     * @param context: Il contesto
     * @param companyId: Company id dell'azienda
     * @param siteId: Site id del sito
     * @param terminalId: Il terminal Id del Tecso
     * @return: Il risultato
     */
    private suspend fun requestAndSaveOrders(
        context: Context,
        companyId: String,
        siteId: String,
        terminalId: String
    ): List<NetworkOutgoingOrder>? {


        return withContext(Dispatchers.IO) {
            val client = getOutgoingOrdersApiClient(context)
                .with(companyId, siteId, terminalId)

            // Calling of the service
            val apiResult = client.getAll()
            val apiEntities = apiResult.networkEntities

            // Only a null list is treated as failure; apiResult.success is not checked, unlike the
            // row refresh.
            if (apiEntities != null) {
                val outgoingOrdersDao = AppDatabase.getDatabase(context).outgoingOrdersPDao()

                removeOldOrders(apiEntities, outgoingOrdersDao)

                Log.d("WND", "RESULT TESTARIGHE 2" + apiEntities)
                val dbOrders = apiEntities.map(ordersMapper::toDatabase)
                outgoingOrdersDao.insert(*dbOrders.toTypedArray())
                apiEntities
            } else null
        }
    }

    private suspend fun removeOldOrders(
        receivedOrdersList: List<NetworkOutgoingOrder>,
        outgoingOrdersDao: OutgoingOrdersPDao
    ) {
        // Runs before the insert in requestAndSaveOrders. Every stored order whose barcode is
        // missing from the server list is deleted, so an empty list from the server empties the
        // local table.
        val receivedBarcodes = receivedOrdersList.map(NetworkOutgoingOrder::barcode)
        val databaseOrdersBarcodes = outgoingOrdersDao.getAllBarcodes()
        val barcodesToRemoveFromDatabase = databaseOrdersBarcodes.filterNot {
            it in receivedBarcodes
        }
        outgoingOrdersDao.delete(*barcodesToRemoveFromDatabase.toTypedArray())
    }


    private suspend fun getOutgoingOrdersApiClient(context: Context) =
        context.authorizationApiClient(OutgoingOrdersApiClient::class.java)

    private suspend fun getOutgoingOrderRowsApiClient(context: Context) =
        context.authorizationApiClient(OutgoingOrderRowsApiClient::class.java)

    private suspend fun requestAndSaveOrderRows(
        context: Context,
        companyId: String,
        siteId: String,
        terminalId: String,
        barcode: String,
        orderId: Long,
    ) {
        withContext(Dispatchers.IO) {
            val client = getOutgoingOrderRowsApiClient(context)
                .with(companyId, siteId, terminalId, barcode)

            // Calling of the service
            val apiResult = client.getAll()
            val apiEntities = apiResult.networkEntities
            // On failure nothing is deleted or inserted, so the local rows stay as they were.
            if (apiResult.success && apiEntities != null) {
                val outgoingOrderRowsDao = AppDatabase.getDatabase(context).outgoingOrderRowsPDao()
                removeOldOrdersRows(apiEntities, outgoingOrderRowsDao)
                // Every received row is linked to the local order id, not to an id from the
                // server.
                val mappedApiEntities = apiEntities.map { orderRowsMapper.toDatabase(it, orderId) }
                outgoingOrderRowsDao.insert(*mappedApiEntities.toTypedArray())
            }
        }

    }

    private suspend fun removeOldOrdersRows(
        receivedOrdersList: List<NetworkOutgoingOrderRow>,
        outgoingOrdersDao: OutgoingOrderRowsPDao
    ) {
        // Stored rows whose barcode appears in the response are deleted here, and the caller then
        // inserts the fresh rows, so those barcodes are replaced. Stored rows with barcodes absent
        // from the response are kept. distinct() keeps the lookup list short when several received
        // rows share a barcode.
        val receivedBarcodes = receivedOrdersList.map(NetworkOutgoingOrderRow::barcode).distinct()
        val databaseOrdersBarcodes = outgoingOrdersDao.getAllBarcodes()
        Log.d("WND", "Barcode " + receivedBarcodes)
        Log.d("WND", "Barcode " + databaseOrdersBarcodes)
        val barcodesToRemoveFromDatabase = databaseOrdersBarcodes.filter {

            it in receivedBarcodes
        }

        Log.d("WND", "Barcode " + barcodesToRemoveFromDatabase + " Size: " + barcodesToRemoveFromDatabase.size)
        // Skipping the call when the list is empty avoids a delete with no arguments.
        if (barcodesToRemoveFromDatabase.size > 0) {

            outgoingOrdersDao.delete(*barcodesToRemoveFromDatabase.toTypedArray())
        }
    }

    /**
     * The order of the branches matters. A ForcedClosed row keeps its state whatever the
     * quantities are, and the excess check comes before equality. A null quantityReadFromTerminal
     * throws at the first comparison. The == uses BigDecimal.equals, which is scale-sensitive: 2.0
     * read against 2.00 ordered is not Correct and falls through to Insufficient. Zero or a
     * negative quantity gives NotWorkedOn.
     */
    private fun calculateState(row: OutgoingOrderRow): QuantityState {
        return if (row.state == QuantityState.ForcedClosed) {
            QuantityState.ForcedClosed
        } else if (row.quantityReadFromTerminal!! > row.orderQuantity) {
            QuantityState.Excessive
        } else if (row.quantityReadFromTerminal == row.orderQuantity) {
            QuantityState.Correct
        } else if (row.quantityReadFromTerminal!! > BigDecimal(0)) {
            QuantityState.Insufficient
        } else {
            QuantityState.NotWorkedOn
        }
    }

    /**
     * Aggiorna una riga di un ordine in uscita
     *
     * @param context: Il contesto
     * @param row: La riga da modificare
     */
    suspend fun update(context: Context, row: OutgoingOrderRow) {
        withContext(Dispatchers.IO) {
            // The state is recomputed and written onto the caller's row before mapping, so the
            // caller's object and the stored row agree.
            val newState = calculateState(row)
            row.state = newState

            val db = AppDatabase.getDatabase(context)
            db.outgoingOrderRowsPDao().update(orderRowsMapper.toDatabase(row))
        }
    }

    /**
     * Duplica una riga di un ordine in uscita
     *
     * @param context: Il contesto
     * @param row: La riga da duplicare
     * @return: L'id della riga salvata
     */
    suspend fun duplica(context: Context, row: OutgoingOrderRow): Long =
        withContext(Dispatchers.IO) {
            val db = AppDatabase.getDatabase(context)
            // The row is inserted as given. The returned value is the id that the DAO insert
            // yields for the new record.
            db.outgoingOrderRowsPDao().insert(orderRowsMapper.toDatabase(row))
        }

    /**
     * Crea una nuova riga di un ordine
     *
     * @param context: contesto
     * @param locationBarcode: Barcode ubicazione
     * @param productOrLotBarcode: Barcode del prodotto o del lotto
     * @param outgoingOrder: L'ordine in uscita a cui aggiungere la riga
     */

    suspend fun createRow(
        context: Context,
        locationBarcode: String,
        productOrLotBarcode: Barcode,
        outgoingOrder: OutgoingOrder
    ): OutgoingOrderRow =
        withContext(Dispatchers.IO) {
            // The row is built by the mapper and saved. The object returned is the one built
            // before the insert, so it does not carry the id the DB assigns.
            val newRow = orderRowsMapper.createRow(productOrLotBarcode, outgoingOrder, locationBarcode)
            AppDatabase.getDatabase(context).outgoingOrderRowsPDao().insert(orderRowsMapper.toDatabase(newRow))
            newRow
        }

    /**
     * Completa l'ordine
     *
     * @param context: Il contesto
     * @param outgoingOrder: L'ordine in uscita da completare
     */
    suspend fun completeOrder(
        context: Context,
        outgoingOrder: OutgoingOrder,
        forceAllConfirmed: Boolean
    ): Result<String> =
        withContext(Dispatchers.IO) {
            val companyId = configurationModel.getSavedCompanyId(context)!!
            val siteId = configurationModel.getSavedSiteId(context)!!
            val terminalId = configurationModel.getSavedTerminalId(context)!!

            val client = getOutgoingOrdersApiClient(context)
                .with(companyId, siteId, terminalId, outgoingOrder.barcode)

            // Calling of the service
            val apiResult = client.complete(forceAllConfirmed)
            // Completion is only sent to the server; no local order or row is changed here. On
            // success the order's barcode is returned.
            if (apiResult.success) {
                Result.success(outgoingOrder.barcode)
            } else {
                Result.failure(apiResult.error.exceptionFrom())
            }
        }
}
