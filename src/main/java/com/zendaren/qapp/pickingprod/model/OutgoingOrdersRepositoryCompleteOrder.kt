/*
 * Completes a picking order by loading its rows from the local database and checking that every
 * row has reached at least the Insufficient state, unless the caller forces completion. It maps
 * the rows to their network form and sets to "0" any package number listed in the DIMCOLLO
 * preferences. It then uploads the rows through the order-rows API client. Only a successful
 * upload clears those preferences and deletes the local order. Every outcome is returned as a
 * Result, with failures carried as QuantoException values rather than thrown.
 */
package com.zendaren.qapp.pickingprod.model

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.zendaren.qapp.R
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.pickingprod.entity.OutgoingOrder
import com.zendaren.qapp.pickingprod.entity.QuantityState

suspend fun OutgoingOrdersRepository.completeOrderRows(
    context: Context,
    outgoingOrder: OutgoingOrder,
    forceAllConfirmed: Boolean
): Result<String> {

    val db = AppDatabase.getDatabase(context)
    val outgoingOrderRowsPDao = db.outgoingOrderRowsPDao()

    // Rows are looked up by the order's local dbId, not by its document fields.
    val dbRows = outgoingOrderRowsPDao.getAll(outgoingOrder.dbId)

    // The order counts as complete when the lowest state rawValue among its rows is at least
    // Insufficient's. minOf throws NoSuchElementException when the order has no rows, so that case
    // never reaches the force flag.
    val allRowsCompleted = dbRows.minOf { it.state.rawValue } >= QuantityState.Insufficient.rawValue

    Log.e("WND", "completeOrder > forceAllConfirmed: " + forceAllConfirmed )
    Log.e("WND", "completeOrder > allRowsCompleted: " + allRowsCompleted )
    if (forceAllConfirmed || allRowsCompleted) {
        val DimensioniCollo: SharedPreferences = context.getSharedPreferences("DIMCOLLO", Context.MODE_PRIVATE)
        // If the "Collo" key is absent the default "valore" is used. It yields a single entry that
        // is handled like any other.
        var prova = DimensioniCollo.getString("Collo","valore").toString()
        // For example, "A1|X, B2|Y" becomes ["A1|X", "B2|Y"].
        var lstValues = prova.split(",").map { it.trim() } // Divide la stringa in base alla virgola e rimuove eventuali spazi

        // The package-number rewrite below is applied to these mapped rows, after mapping.
        var networkRows = dbRows.map { orderRowsMapper.toNetwork(it) }


        for (collo in lstValues) {

            // Only the text before the first "|" is compared. An entry with no "|" is used whole,
            // so "A1|X" matches rows whose packageNumber is "A1".
            var parti = collo.split("|")
            //Confronto collo memorizzato con rows per ricavare il tipo di collo
            var colloSalvato : String = parti[0]

            for (riga in networkRows) {
                //Confronto collo memorizzato con rowse = tipo collo
                if (riga.packageNumber == colloSalvato){
                    // Every matching row is changed, not just the first, and rows matching no
                    // entry keep their package number.
                    riga.packageNumber = "0"
                }
            }
        }

        Log.d("WND","networkRows "+ networkRows.size)

        for(i in networkRows.indices){
            Log.d("WND","networkRows "+i+": "+networkRows[i].companyId)
            Log.d("WND","networkRows "+i+": "+networkRows[i].documentTypeId)
            Log.d("WND","networkRows "+i+": "+networkRows[i].fiscalYear)
            Log.d("WND","networkRows "+i+": "+networkRows[i].siteId)
            Log.d("WND","networkRows "+i+": "+networkRows[i].documentNumber)
            Log.d("WND","networkRows "+i+": "+networkRows[i].rowNumber)
            Log.d("WND","networkRows "+i+": "+networkRows[i].rowNumberSub)
            Log.d("WND","networkRows "+i+": "+networkRows[i].orderNumber)
            Log.d("WND","networkRows "+i+": "+networkRows[i].articleType)
            Log.d("WND","networkRows "+i+": "+networkRows[i].articleCode)
            Log.d("WND","networkRows "+i+": "+networkRows[i].articleVariant)
            Log.d("WND","networkRows "+i+": "+networkRows[i].orderQuantity)
            Log.d("WND","networkRows "+i+": "+networkRows[i].unitOfMeasurementCode)
            Log.d("WND","networkRows "+i+": "+networkRows[i].warehouseId)
            Log.d("WND","networkRows "+i+": "+networkRows[i].documentDate)
            Log.d("WND","networkRows "+i+": "+networkRows[i].unipro)
            Log.d("WND","networkRows "+i+": "+networkRows[i].flagNoLocationRules)
            Log.d("WND","networkRows "+i+": "+networkRows[i].nfatt)
            Log.d("WND","networkRows "+i+": "+networkRows[i].lotId)
            Log.d("WND","networkRows "+i+": "+networkRows[i].packageNumber)
            Log.d("WND","networkRows "+i+": "+networkRows[i].locationId)
            Log.d("WND","networkRows "+i+": "+networkRows[i].derivedLocationId)
            Log.d("WND","networkRows "+i+": "+networkRows[i].companyName)
            Log.d("WND","networkRows "+i+": "+networkRows[i].barcode)
            Log.d("WND","networkRows "+i+": "+networkRows[i].externalBarcode)
            Log.d("WND","networkRows "+i+": "+networkRows[i].internalBarcode)
            Log.d("WND","networkRows "+i+": "+networkRows[i].articleBarcode)
            Log.d("WND","networkRows "+i+": "+networkRows[i].articleDescription)
            Log.d("WND","networkRows "+i+": "+networkRows[i].articleVariantDescription)
            Log.d("WND","networkRows "+i+": "+networkRows[i].quantityReadFromTerminal)
            Log.d("WND","networkRows "+i+": "+networkRows[i].isClosed)
        }

        // These three IDs must already be saved in the configuration. The !! operator throws
        // NullPointerException otherwise.
        val companyId = configurationModel.getSavedCompanyId(context)!!
        val siteId = configurationModel.getSavedSiteId(context)!!
        val terminalId = configurationModel.getSavedTerminalId(context)!!
        val pdaId = ""

        val apiClient = getOutgoingOrderRowsApiClient(context)
            .with(
                context,
                companyId,
                siteId,
                terminalId,
                pdaId
            )

        // The whole row list is sent in one call.
        val result = apiClient.put(networkRows)

        Log.d("WND","result companyId: "+ companyId)
        Log.d("WND","result siteId: "+ siteId)
        Log.d("WND","result terminalId: "+ terminalId)

        if (result.success) {
            val preferences = context.getSharedPreferences("DIMCOLLO", Context.MODE_PRIVATE)
            // commit writes synchronously and removes every key in DIMCOLLO, not only "Collo".
            // This runs only after a successful put, so a failed upload leaves the stored entries
            // in place.
            preferences.edit().clear().commit()
            // Deleting the order only after the upload succeeds means a failure keeps it in the
            // local database.
            db.outgoingOrdersPDao().delete(outgoingOrder.dbId)

            return Result.success(context.getString(R.string.order_completed))
        }

        // A rejected upload returns this failure with nothing cleared or deleted.
        return Result.failure(QuantoException.CloseOrderException)
    } else {
        // Returned when the rows are not all complete and completion was not forced.
        return Result.failure(QuantoException.PickingOrderNotCompleteException)
    }
}
