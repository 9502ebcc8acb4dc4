/*
 * Keeps inventory stock rows for a chosen warehouse area in the local database and exchanges them
 * with a server. requestAndSaveStockRows downloads the rows, stores them and saves the chosen
 * warehouse. getStockRowsFlow lets callers observe the rows. update recomputes a row's state
 * before writing it, and createRow builds a new row from a scanned barcode. sendToServer uploads
 * the area's rows and, on success, calls deleteAll on the DAO and clears the saved warehouse.
 * deleteInventoryData does the same clearing without uploading. stockRowsMapper converts rows
 * between their database, network and parcelable forms.
 */
package com.zendaren.qapp.inventory.model

import android.content.Context
import android.util.Log
import com.zendaren.qapp.R
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.database.DatabaseStockRow
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.BaseModel
import com.zendaren.qapp.common.model.LotBarcode
import com.zendaren.qapp.common.model.ProductBarcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
import com.zendaren.qapp.common.model.exceptionFrom
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.inventory.entity.StockRow
import com.zendaren.qapp.inventory.entity.WarehouseArea
import com.zendaren.qapp.picking.entity.QuantityState
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InventoryRepository(context: Context) : BaseModel() {

    private val configurationModel = ConfigurationModel()

    /**
     * Built once at construction from the saved functions; the !! throws if none are saved, so the
     * repository can only be created after configuration is stored.
     */
    private val stockRowsMapper = StockRowsMapper(
        functions = ConfigurationModel().getSavedFunctions(context)!!
    )

    private suspend fun getStockRowsApiClient(context: Context) = authorizationApiClient(context, StockRowsApiClient::class.java)

    fun getStockRowsFlow(context: Context, warehouseArea: WarehouseArea): Flow<List<StockRow>> {
        val database = AppDatabase.getDatabase(context)

        val stockRowsDao = database.stockRowsDao()

        // Each emission of the DAO flow for this warehouse and area is mapped row by row, so
        // observers get a fresh parcelable list whenever the stored rows change.
        return stockRowsDao.getFlow(warehouseArea.warehouseId, warehouseArea.areaCode).map { list -> list.map { stockRowsMapper.toParcelable(it) } }
    }

    suspend fun requestAndSaveStockRows(context: Context, warehouseArea: WarehouseArea): Result<Boolean> = withContext(Dispatchers.IO) {
        val database = AppDatabase.getDatabase(context)

        // All three saved identifiers must exist, or the !! throws inside the coroutine.
        val companyId = configurationModel.getSavedCompanyId(context)!!
        val siteId = configurationModel.getSavedSiteId(context)!!
        val terminalId = configurationModel.getSavedTerminalId(context)!!

        val getResult = getStockRowsApiClient(context).with(companyId, siteId, terminalId, warehouseArea.warehouseId, warehouseArea.areaCode).getAll()

        Log.d("WND", "Inventory result: " + getResult)

        val stockRows = getResult.networkEntities

        // A null entity list is treated as failure, and the response error becomes the exception;
        // nothing is saved in that case.
        if (stockRows == null) return@withContext Result.failure(exceptionFrom(getResult.error))


        configurationModel.saveWarehouse(context, warehouseArea) //salvo info sul magazzino scelto per inventario

        // Each row is stamped with the requested warehouse and area, so the stored rows match the
        // keys that getStockRowsFlow and getAll query by.
        database.stockRowsDao().insert(*stockRows.map { stockRowsMapper.toDatabase(it).copy(warehouseId = warehouseArea.warehouseId, areaCode = warehouseArea.areaCode) }.toTypedArray())
        return@withContext Result.success(true)
    }

    //Calcolo dello stato in base ai dati disponibili
    //Se lo stato era già chiuso lo manteniamo come tale
    //Altrimenti confrontiamo aqty con i valori inseriti
    private fun calculateState(row: StockRow): QuantityState {
        // Worked example with accountedQuantity 10: inventory 12 gives Excessive; 10 or 10.00
        // gives Correct, because compareTo ignores scale; 0 to 9 gives Insufficient; a negative
        // value gives NotWorkedOn. Unless the state is ForcedClosed, a null inventoryQuantity
        // throws.
        return if (row.state == QuantityState.ForcedClosed) {
            QuantityState.ForcedClosed
        } else if (row.inventoryQuantity!! > row.accountedQuantity) {
            QuantityState.Excessive
        } else if (row.inventoryQuantity!!.compareTo(row.accountedQuantity) == 0) {
            QuantityState.Correct
        } else if (row.inventoryQuantity!! >= BigDecimal(0)) {
            QuantityState.Insufficient
        } else {
            QuantityState.NotWorkedOn
        }
    }

    //Aggiorno dati sulla riga qta inventario e stato
    suspend fun update(context: Context, row: StockRow): Unit = withContext(Dispatchers.IO) {
        val state = calculateState(row)
        // Sets the state on the caller's own row object, so the caller sees the new state without
        // reloading.
        row.state = state
        // isClosed is true only for ForcedClosed.
        row.isClosed = state.rawValue == QuantityState.ForcedClosed.rawValue

        val database = AppDatabase.getDatabase(context)
        Log.d("WND", "Valore Riga inviato in UPD: " +stockRowsMapper.toDatabase(row))
        database.stockRowsDao().update(stockRowsMapper.toDatabase(row))

    }

    suspend fun createRow(context: Context, locationBarcode: String?, productOrLotBarcode: Barcode, area: WarehouseArea): StockRow = withContext(Dispatchers.IO){
        // Lot and combined barcodes give their embedded product barcode. Any other kind that is
        // not a ProductBarcode gives null, and the product fields below fall back to empty text.
        val productBarcode = when(productOrLotBarcode){
            is LotBarcode -> productOrLotBarcode.productBarCode
            is ProductLotQuantityBarCode -> productOrLotBarcode.productBarCode
            is ProductBarcode -> productOrLotBarcode
            else -> null
        }

        val lotCode = when(productOrLotBarcode){
            is LotBarcode -> productOrLotBarcode.lotCode
            is ProductLotQuantityBarCode -> productOrLotBarcode.lotCode
             else -> null
        }
        Log.d("WND", "createRow -> Valore Componenti prodotto: " + productOrLotBarcode) // tutti i componenti prodotto non separati
        Log.d("WND", "createRow -> Valore Componenti prodotto: " + productBarcode) // solo prodotto con cui sviluppare

        //gestione situazioni se tipoPrg da abbinare esistenza anagra-tipo e/o variante INIZIO !!!!
        //caso di splittaggio da parametri anagrafica
        // A missing saved functions object turns into the text "null" here, which never equals
        // "S", so no split by type or variant happens.
        val variant = configurationModel.getSavedFunctions(context)?.usaVar.toString() //Utilizzo Variante ?
        val typepart = configurationModel.getSavedFunctions(context)?.usaTpa.toString() // utilizzo Tipo ?
        // With usaTpa "S" and components [A, B, C], the type is A, the code is B, and the variant
        // is C when usaVar is also "S". Without the type split, the code is A and the variant is
        // B.
        val articleType = if (typepart == "S" && productBarcode?.codeComponents?.get(0) != null) productBarcode?.codeComponents?.get(0).toString() else ""
        val articleCode = if (typepart == "S" && productBarcode?.codeComponents?.get(0) != null) productBarcode?.codeComponents?.get(1) else if (productBarcode?.codeComponents?.get(0) != null) productBarcode?.codeComponents?.get(0) else ""
        val articleVariant = if (variant == "S") if (typepart == "S" && productBarcode?.codeComponents?.get(0) != null) (productBarcode?.codeComponents?.getOrNull(2)?.toString() ?: "") else if (productBarcode?.codeComponents?.getOrNull(1) != null) productBarcode?.codeComponents?.getOrNull(1).toString() else "" else ""
        //caso di splittaggio da parametri anagrafica
        //FINE !!!!

        val database = AppDatabase.getDatabase(context)

        // The new row gets id 0, so the database assigns one, and both quantities start at zero.
        // The value after the quantities is 0 when a location was scanned and 1 when none was.
        val row = DatabaseStockRow(
            0L,
            area.warehouseId,
            locationBarcode ?: "",
            productBarcode?.code?:"",
            "",
            "",
            articleType,
            articleCode ?: "",
            articleVariant,
            "",
            "",
            lotCode ?: "",
            BigDecimal(0),
            BigDecimal(0),
            if (locationBarcode != null) 0 else 1,
            false,
            QuantityState.NotWorkedOn,
            area.areaCode,
            0
        )

        // insert returns the generated id, which is copied into the row so that later update calls
        // target the stored record.
        stockRowsMapper.toParcelable(row.copy(id = database.stockRowsDao().insert(row)))

    }

    //Invio dati al server
    suspend fun sendToServer(context: Context, area: WarehouseArea, confirmed: Boolean): Result<String> = withContext(Dispatchers.IO) {
        val database = AppDatabase.getDatabase(context)
        val dao = database.stockRowsDao()
        // Only rows for the given warehouse and area are read and uploaded.
        val offlineRows = dao.getAll(area.warehouseId, area.areaCode)

        //Senza conferma l'invio è consentito solo se tutte le righe sono corrette
        if (!confirmed) {
            // all is true on an empty list, so an area with no rows passes without confirmation.
            // Any row that is not Correct makes the send fail, so the caller can ask the user and
            // retry with confirmed set to true.
            if (!offlineRows.all { QuantityState.Correct == it.state }) {
                // se è necessario confermare prima dell'invio
                return@withContext Result.failure(QuantoException.SendUnexpectedValuesConfirmationException)
            }
        }

        val onlineRows = offlineRows.map { stockRowsMapper.toNetwork(it) } //eventuali elaborazioni dati per il server

        val companyId = configurationModel.getSavedCompanyId(context)!!
        val siteId = configurationModel.getSavedSiteId(context)!!
        val terminalId = configurationModel.getSavedTerminalId(context)!!

        Log.d("WND", "DATI DA INVIARE " + companyId + " - " + siteId + " - " + terminalId + " - " + onlineRows)

        // Unlike the download, the client here is scoped only by company, site and terminal, not
        // by warehouse or area.
        val result = getStockRowsApiClient(context).with(companyId, siteId, terminalId).put(onlineRows) //Invio al server delle righe di inventario

        if (result.success) {
            // Local data is cleared only after the server accepts it; on failure the rows stay, so
            // the send can be retried.
            dao.deleteAll()
            configurationModel.saveWarehouse(context, null) //resetto info sul magazzino scelto per inventario
            return@withContext Result.success(context.getString(R.string.order_completed))
        } else {
            return@withContext Result.failure(QuantoException.CloseOrderException)
        }
    }

    /**
     * Clears the same local state as a successful send, without uploading. Unlike the other
     * methods, it runs on the caller's dispatcher.
     */
    suspend fun deleteInventoryData(context: Context) {
        val database = AppDatabase.getDatabase(context)
        database.stockRowsDao().deleteAll()
        configurationModel.saveWarehouse(context, null)
    }
}
