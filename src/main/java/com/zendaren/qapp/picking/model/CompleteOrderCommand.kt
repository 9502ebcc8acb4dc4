/*
 * Completes a picking order: it loads the order's rows from the local database and checks that
 * each row has reached at least the Insufficient state, unless completion is forced. It then
 * converts the rows to their network form and rewrites package numbers from entries saved in the
 * "DIMCOLLO" preferences. The rows are sent to the server in one put using the saved company, site
 * and terminal ids. Only after a successful send are the preferences cleared and the order deleted
 * locally. Every earlier failure returns Result.failure with a QuantoException and leaves the
 * stored order untouched.
 */
package com.zendaren.qapp.picking.model

import android.content.Context
import android.util.Log
import com.zendaren.qapp.R
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.picking.entity.OutgoingOrder
import com.zendaren.qapp.picking.entity.QuantityState

@Suppress("WeakerAccess")
internal class CompleteOrderCommand(
    private val context: Context,
    private val outgoingOrder: OutgoingOrder,
    private val forceAllConfirmed: Boolean,
    private val repository: OutgoingOrdersRepository,
) {
    /**
     * Send the rows of an outgoing order to the server and then delete the order from the database
     *
     * The rows are read from the database
     */
    suspend operator fun invoke(): Result<String> {
        val db = AppDatabase.getDatabase(context)
        val dbRows = db.outgoingOrderRowsDao().getAll(outgoingOrder.dbId)

        // The order counts as delivered only when the lowest state raw value is at or above
        // Insufficient's, so a single row below it blocks completion; with no rows at all, minOf
        // throws NoSuchElementException.
        val everyRowDelivered = dbRows.minOf { it.state.rawValue } >= QuantityState.Insufficient.rawValue

        Log.e("WND", "completeOrder > forceAllConfirmed: $forceAllConfirmed")
        Log.e("WND", "completeOrder > allRowsCompleted: $everyRowDelivered")

        // Setting forceAllConfirmed skips the delivery check entirely.
        if (!forceAllConfirmed && !everyRowDelivered) {
            return Result.failure(QuantoException.PickingOrderNotCompleteException)
        }

        val shared = context.getSharedPreferences("DIMCOLLO", Context.MODE_PRIVATE)
        // When the key is missing, the default "valore" is used, which has no "|" and so can never
        // fill parts[1].
        val savedPackages = shared.getString("Collo", "valore")
        // For example, "A1|2x3, B2|4" becomes the entries "A1|2x3" and "B2|4".
        val elencoCollo = savedPackages.toString().split(",").map { it.trim() }



        // The rows are converted once here and then edited in place by the loop below, so the
        // rewritten package numbers are what gets sent.
        var networkRows = dbRows.map { repository.orderRowsMapper.toNetwork(it) }
        // Saved entries have the form "<package>|<value>": rows with that package number
        // get the value appended, with "x" replaced by "§"
        elencoCollo.forEach {

            val parts = it.split("|")
            val prim = parts[0]

                   for (i in networkRows.indices) {

                       if(networkRows[i].packageNumber== prim){
                           // Worked example: the entry "A1|2x3" turns a row whose packageNumber is
                           // "A1" into "A1§2§3".
                           networkRows[i].packageNumber= prim.plus("§").plus(parts[1].replace("x","§"))
                       }

                   }
        }

        Log.d("WND", "networkRows ${networkRows.size}")
        for (i in networkRows.indices) {
            Log.d("WND", "networkRows $i: ${networkRows[i].companyId}")
            Log.d("WND", "networkRows $i: ${networkRows[i].documentType}")
            Log.d("WND", "networkRows $i: ${networkRows[i].documentTypeId}")
            Log.d("WND", "networkRows $i: ${networkRows[i].fiscalYear}")
            Log.d("WND", "networkRows $i: ${networkRows[i].siteId}")
            Log.d("WND", "networkRows $i: ${networkRows[i].documentNumber}")
            Log.d("WND", "networkRows $i: ${networkRows[i].barcode}")
            Log.d("WND", "networkRows $i: ${networkRows[i].rowNumber}")
            Log.d("WND", "networkRows $i: ${networkRows[i].orderNumber}")
            Log.d("WND", "networkRows $i: ${networkRows[i].externalBarcode}")
            Log.d("WND", "networkRows $i: ${networkRows[i].internalBarcode}")
            Log.d("WND", "networkRows $i: ${networkRows[i].articleBarcode}")
            Log.d("WND", "networkRows $i: ${networkRows[i].articleType}")
            Log.d("WND", "networkRows $i: ${networkRows[i].articleCode}")
            Log.d("WND", "networkRows $i: ${networkRows[i].articleVariant}")
            Log.d("WND", "networkRows $i: ${networkRows[i].orderQuantity}")
            Log.d("WND", "networkRows $i: ${networkRows[i].unitOfMeasurementCode}")
            Log.d("WND", "networkRows $i: ${networkRows[i].paymentDescriptionId}")
            Log.d("WND", "networkRows $i: ${networkRows[i].warehouseId}")
            Log.d("WND", "networkRows $i: ${networkRows[i].documentDate}")
            Log.d("WND", "networkRows $i: ${networkRows[i].clientId}")
            Log.d("WND", "networkRows $i: ${networkRows[i].lotId}")
            Log.d("WND", "networkRows $i: ${networkRows[i].weight}")
            Log.d("WND", "networkRows $i: ${networkRows[i].volume}")
            Log.d("WND", "networkRows $i: ${networkRows[i].derivedLocationId}")
            Log.d("WND", "networkRows $i: ${networkRows[i].quantityReadFromTerminal}")
            Log.d("WND", "networkRows $i: ${networkRows[i].companyName}")
            Log.d("WND", "networkRows $i: ${networkRows[i].isClosed}")
            Log.d("WND", "networkRows $i: ${networkRows[i].articleDescription}")
            Log.d("WND", "networkRows $i: ${networkRows[i].articleVariantDescription}")
            Log.d("WND", "networkRows $i: ${networkRows[i].flagNoLocationRules}")
            Log.d("WND", "networkRows $i: ${networkRows[i].nfatt}")
        }


        // Each id is force-unwrapped, so a missing saved configuration throws NullPointerException
        // before any network call.
        val companyId = repository.configurationModel.getSavedCompanyId(context)!!
        val siteId = repository.configurationModel.getSavedSiteId(context)!!
        val terminalId = repository.configurationModel.getSavedTerminalId(context)!!

        val apiClient = repository.getOutgoingOrdersApiClient(context).with(companyId, siteId, terminalId)

        // All rows go in a single request, and only its success flag decides the outcome.
        val result = apiClient.put(networkRows)


        Log.d("WND", "result companyId: $companyId")
        Log.d("WND", "result siteId: $siteId")
        Log.d("WND", "result terminalId: $terminalId")


        if (!result.success) {
            return Result.failure(QuantoException.CloseOrderException)
        }

        // Clearing removes every saved package entry, not just this order's; commit writes
        // synchronously, before the order is deleted.
        val shared2= context.getSharedPreferences("DIMCOLLO", Context.MODE_PRIVATE).edit()
        shared2.clear()
        shared2.commit()
        // Deletion happens only after the server accepted the rows, so a failed send leaves the
        // order available to retry.
        db.outgoingOrdersDao().delete(outgoingOrder.dbId)
        // On success, the result carries the localized completion message for display.
        return Result.success(context.getString(R.string.order_completed))
    }
}
