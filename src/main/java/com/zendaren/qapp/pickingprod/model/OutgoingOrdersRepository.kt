package com.zendaren.qapp.pickingprod.model

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowP
import com.zendaren.qapp.common.database.OutgoingOrderRowsPDao
import com.zendaren.qapp.common.database.OutgoingOrdersPDao
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.BaseModel
import com.zendaren.qapp.common.model.LotBarcode
import com.zendaren.qapp.common.model.ProductBarcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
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
    val ordersMapper = OutgoingOrdersMapper()
    val orderRowsMapper: OutgoingOrderRowsMapper
    val configurationModel: ConfigurationModel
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
        return OutgoingOrdersFlowMapper(dbFlow, this)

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
        return RowsMapFlow(dbFlow, this)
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
            // Cerco se l'ordine in uscita è già presente; se non lo è, lo reperisco dal server
            GetOutgoingOrderAction(context, barcode, this@OutgoingOrdersRepository)()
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
    internal suspend fun requestAndSaveOrder(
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


    internal suspend fun getOutgoingOrdersApiClient(context: Context) =
        authorizationApiClient(context, OutgoingOrdersApiClient::class.java)

    internal suspend fun getOutgoingOrderRowsApiClient(context: Context) =
        authorizationApiClient(context, OutgoingOrderRowsApiClient::class.java)

    private suspend fun requestAndSaveOrderRows(
        context: Context,
        companyId: String,
        siteId: String,
        terminalId: String,
        barcode: String,
        orderId: Long,
    ) {
        withContext(Dispatchers.IO) {
            // Rows are fetched only while none are stored for the order
            RequestAndSaveOrderRowsAction(context, orderId, this@OutgoingOrdersRepository, companyId, siteId, terminalId, barcode)()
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
     * throws at the first comparison. Equality uses compareTo, which ignores scale: 2.0 read
     * against 2.00 ordered is Correct. Zero or a negative quantity gives NotWorkedOn.
     */
    private fun calculateState(row: OutgoingOrderRow): QuantityState {
        return if (row.state == QuantityState.ForcedClosed) {
            QuantityState.ForcedClosed
        } else if (row.quantityReadFromTerminal!! > row.orderQuantity) {
            QuantityState.Excessive
        } else if (row.quantityReadFromTerminal!!.compareTo(row.orderQuantity) == 0) {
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
     * Inserts a copy of orderRow as a new database row and returns the id the DAO assigns. Keys,
     * article and location data are copied unchanged.
     */
    suspend fun duplica(context: Context, orderRow: OutgoingOrderRow) : Long {
        val db = AppDatabase.getDatabase(context)


        // The mapper round-trip gives the database field names. Every field is then copied except id,
        // quantityReadFromTerminal and the quantity state.
        val dbRow = orderRowsMapper.toDatabase(orderRow)
        val dbOrderRow = DatabaseOutgoingOrderRowP(
            id = 0,
            orderId = dbRow.orderId,
            companyId = dbRow.companyId,
            documentTypeId = dbRow.documentTypeId,
            fiscalYear = dbRow.fiscalYear,
            siteId = dbRow.siteId,
            documentNumber = dbRow.documentNumber,
            rowNumber = dbRow.rowNumber,
            rowNumberSub = dbRow.rowNumberSub,
            orderNumber = dbRow.orderNumber,
            articleType = dbRow.articleType,
            articleCode = dbRow.articleCode,
            articleVariant = dbRow.articleVariant,
            orderQuantity = dbRow.orderQuantity,
            unitOfMeasurementCode = dbRow.unitOfMeasurementCode,
            warehouseId = dbRow.warehouseId,
            documentDate = dbRow.documentDate,
            cunipro = dbRow.cunipro,
            flagNoLocationRules = dbRow.flagNoLocationRules,
            nfatt = dbRow.nfatt,
            lotId = dbRow.lotId,
            packageNumber = dbRow.packageNumber,
            locationId = dbRow.locationId,
            derivedLocationId = dbRow.derivedLocationId,
            companyName = dbRow.companyName,
            barcode = dbRow.barcode,
            externalBarcode = dbRow.externalBarcode,
            internalBarcode = dbRow.internalBarcode,
            articleBarcode = dbRow.articleBarcode,
            articleDescription = dbRow.articleDescription,
            articleVariantDescription = dbRow.articleVariantDescription,
            quantityReadFromTerminal = BigDecimal(0.0.toString()),
            isClosed = dbRow.isClosed,
            state = QuantityState.NotWorkedOn
        )

        // Logs the whole row under the "WND" tag for debug builds.
        Log.d("WND", "Duplica: " + dbOrderRow)
        val dao = db.outgoingOrderRowsPDao()
        // The id passed in is 0, so the inserted copy gets its own id. The source row is left
        // untouched, including its quantityReadFromTerminal.
        return dao.insert(dbOrderRow)
    }

    /**
     * Builds and inserts a new picking row for a scanned product or lot, copying article data from the
     * first stored row of the same order whose article barcode matches. Returns the row mapped back
     * with its generated id.
     */
    suspend fun createRow(
        context: Context,
        locationBarcode: String?,
        productOrLotBarcode: Barcode,
        outgoingOrder: OutgoingOrder,
    ): OutgoingOrderRow {
        // A plain LotBarcode carries no product code, so productBarCode is null for it and no stored
        // row can match below.
        val productBarCode = when (productOrLotBarcode) {
            is ProductLotQuantityBarCode -> {
                productOrLotBarcode.productBarCode
            }

            is ProductBarcode -> {
                productOrLotBarcode
            }

            else -> null
        }
        val lotCode = when (productOrLotBarcode) {
            is LotBarcode -> {
                productOrLotBarcode.lotCode
            }

            is ProductLotQuantityBarCode -> {
                productOrLotBarcode.lotCode
            }

            else -> null
        }
        // Only the combined barcode carries a quantity. A missing or non-numeric quantity gives null,
        // which becomes zero further down.
        val quantity = when (productOrLotBarcode) {
            is ProductLotQuantityBarCode -> {
                productOrLotBarcode.quantity?.toBigDecimalOrNull()
            }

            else -> null
        }

        // otteniamo i dati
        val db = AppDatabase.getDatabase(context)

        // These stay null, and the row numbers stay empty, when no stored row matches the product
        // barcode.
        var orderNumber: Int? = null
        var externalBarcode: String? = null
        var internalBarcode: String? = null
        var articleTypeValue: String? = null
        var articleCodeValue: String? = null
        var articleVariantValue: String? = null
        var unitOfMeasureCodeValue: String? = null
        var warehouseIdValue: Int? = null
        var articleDescriptionValue: String? = null
        var articleVariantDescriptionValue: String? = null
        var derivedLocationIdValue: String? = null
        var nfatt: String? = null
        var rowNumber = ""
        var rowNumberSub = ""

        // The !! throws if the DAO returns null. An empty list simply leaves every value unset.
        val rows = db.outgoingOrderRowsPDao().getAll(outgoingOrder.dbId)
        for (r in rows!!) {
            // The first match wins and the loop breaks, so later rows with the same article barcode
            // are ignored.
            if (productBarCode != null && r.articleBarcode == productBarCode.code) {
                orderNumber = r.orderNumber
                externalBarcode = r.externalBarcode
                internalBarcode = r.internalBarcode
                articleTypeValue = r.articleType
                articleCodeValue = r.articleCode
                articleVariantValue = r.articleVariant
                unitOfMeasureCodeValue = r.unitOfMeasurementCode
                warehouseIdValue = r.warehouseId
                articleDescriptionValue = r.articleDescription.toString()
                articleVariantDescriptionValue = r.articleVariantDescription.toString()
                derivedLocationIdValue = r.derivedLocationId
                nfatt = r.nfatt.toString()
                rowNumber = r.rowNumber.toString()
                rowNumberSub = r.rowNumberSub.toString()
                break
            }
        }

        // Fields from the order header come from outgoingOrder. Article fields come from the matched
        // row. Scan data supplies the lot, location and managed quantity.
        val row = DatabaseOutgoingOrderRowP(
            id = 0,
            orderId = outgoingOrder.dbId,
            companyId = outgoingOrder.companyId,
            documentTypeId = outgoingOrder.documentTypeId,
            fiscalYear = outgoingOrder.fiscalYear,
            siteId = outgoingOrder.siteId,
            documentNumber = outgoingOrder.documentNumber,
            rowNumber = rowNumber.toIntOrNull(),
            rowNumberSub = rowNumberSub.toIntOrNull() ?: 0,
            orderNumber = orderNumber ?: 0,
            articleType = articleTypeValue ?: "",
            articleCode = articleCodeValue ?: "",
            articleVariant = articleVariantValue ?: "",
            orderQuantity = BigDecimal(0),
            unitOfMeasurementCode = unitOfMeasureCodeValue ?: "",
            warehouseId = (warehouseIdValue ?: 0),
            documentDate = outgoingOrder.documentDate,
            cunipro = outgoingOrder.cunipro,
            flagNoLocationRules = 0,
            nfatt = (nfatt ?: "").toIntOrNull(),
            lotId = lotCode ?: "",
            packageNumber = "1",
            locationId = locationBarcode ?: "",
            derivedLocationId = derivedLocationIdValue ?: "",
            companyName = outgoingOrder.companyName,
            barcode = outgoingOrder.barcode,
            externalBarcode = externalBarcode ?: "",
            internalBarcode = internalBarcode ?: "",
            articleBarcode = productBarCode?.code ?: "",
            articleDescription = articleDescriptionValue ?: "",
            articleVariantDescription = articleVariantDescriptionValue ?: "",
            quantityReadFromTerminal = quantity ?: BigDecimal(0),
            isClosed = false,
            state = QuantityState.NotWorkedOn
        )

        // The insert is what assigns the id: the row is built with id 0 and copied with the returned
        // id before mapping.
        val dao = db.outgoingOrderRowsPDao()
        val id = dao.insert(row)
        return orderRowsMapper.toParcelable(row.copy(id = id))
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
            completeOrderRows(context, outgoingOrder, forceAllConfirmed)
        }
}
