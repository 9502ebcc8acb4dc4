/*
 * Finds the outgoing-order row that a scanned barcode, and optionally a scanned location, refers
 * to. When a combined product_lot scan fits a product but not its lot, it also prepares a copy of
 * an untouched row that carries the scanned lot. matchRow turns the barcode into a string with
 * stringToMatch, then tries the rows in order with matchBoth. matchBoth decides each match and
 * also writes results into the public fields, so callers read those fields after matchRow returns.
 * Each false constructor flag switches the location or lot check off.
 */
package com.zendaren.qapp.picking.model

import android.util.Log
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.LotBarcode
import com.zendaren.qapp.common.model.ProductBarcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
import com.zendaren.qapp.picking.entity.OutgoingOrderRow
import com.zendaren.qapp.picking.entity.QuantityState
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PickingBarcodeRowMatcher(
    private val locationEnabled: Boolean,
    private val lotEnabled: Boolean
    )  {


    /**
     * Copy candidate: the source row with the scanned lot as its lot and appended to its article
     * barcode. rowToCopyOrigine holds the source row.
     */
    var rowToCopy: OutgoingOrderRow? = null
    var rowToCopyOrigine: OutgoingOrderRow? = null
    /**
     * Makes sure only the first qualifying row in a scan becomes the copy candidate.
     */
    var RowToCopySet: Boolean = false
    /**
     * Set only when a row passes all four checks, which also stops that row from becoming a copy
     * candidate.
     */
    var TrovataCorrispondenza: Boolean = false

    suspend fun matchRow(scannedLocation: String?, scannedBarcode: Barcode?, list: List<OutgoingOrderRow>?): OutgoingOrderRow? {
        return withContext(Dispatchers.IO) {
        var rowToMatch: OutgoingOrderRow? = null
        // Cleared first so results from the previous scan never carry over.
        rowToCopyOrigine = null
        rowToCopy = null
        RowToCopySet = false
        TrovataCorrispondenza = false

        list?.let { rows ->
            val code = stringToMatch(scannedBarcode)
            if (code != null) {

                // Rows are tried in list order and the first accepted row wins. matchBoth still
                // runs on every row before it, so those rows can set a copy candidate.
                rowToMatch = rows.firstOrNull {
                    matchBoth(scannedLocation, code, it)
                }

                // A real match discards any copy candidate, so rowToCopy is only non-null when no
                // row matched.
                if (rowToMatch != null) {
                    rowToCopyOrigine = null
                    rowToCopy = null
                }
            }
        }
            rowToMatch
        }
    }

    /**
     * Any other Barcode type, or null, gives null, and matchRow then matches nothing.
     */
    fun stringToMatch(scannedBarcode: Barcode?) : String?{
        var code: String? = null
        if (scannedBarcode is LotBarcode) {
            code = scannedBarcode.lotCode
        } else if (scannedBarcode is ProductLotQuantityBarCode){
            // Example: product "P1", lot "L7" and a scanned code containing "_" give "P1_L7";
            // without "_" only "P1" is returned.
            code = if ( scannedBarcode.code.contains("_")) {
                scannedBarcode.productBarCode.code + "_" + scannedBarcode.lotCode
            } else {
                scannedBarcode.productBarCode.code
            }
        } else if (scannedBarcode is ProductBarcode) {
            code = scannedBarcode.code
        }
        return code
    }

    private fun matchBoth(scannedLocation: String? = null, scannedProductOrLot: String, row: OutgoingOrderRow): Boolean {
        // Only rows that are insufficient or not worked on can match, even when all codes agree.
        val notClosed = row.state == QuantityState.Insufficient || row.state == QuantityState.NotWorkedOn
        val locationMatches = (!locationEnabled || row.locationId == "") || row.locationBarcode.code == scannedLocation
        // Without "_" the same code must equal the row's lot and also one of its barcodes, unless
        // lot checks are off or the row has no lot.
        var lotMatches = (!lotEnabled || row.lotCode == scannedProductOrLot) || (row.lotCode == "")
        var productMatches =
            row.articleBarcode == scannedProductOrLot || row.externalBarcode == scannedProductOrLot || row.internalBarcode == scannedProductOrLot


        // A scanned code of the form "product_lot" carries both parts
        val pluscode = scannedProductOrLot.contains("_")
        // With no "_" the row's own lot is used, so Lotto is never null here; the lot copy below
        // needs a scanned lot.
        val Lotto: String? = if (pluscode) {
            scannedProductOrLot.split("_")?.let {
                it[1]
            }
        } else {
           row.lotCode
        }

        // Example: "P1_L7" splits into product "P1" and lot "L7". The full string is also compared
        // with the article barcode, so a copied row with article "P1_L7" matches as well.
        if(pluscode) {
            scannedProductOrLot.split("_")?.let {
                lotMatches = (!lotEnabled || it[1] == null) || row.lotCode == it[1]
                productMatches = it[0] == null || row.articleBarcode == scannedProductOrLot || row.articleBarcode == it[0]
                            || row.externalBarcode == it[0] || row.internalBarcode == it[0]
            }
        }


        if (notClosed && locationMatches && lotMatches && productMatches) {
            TrovataCorrispondenza = true
        }

        Log.w("WND", "lotMatches: $lotMatches")
        Log.w("WND", "productMatches: $productMatches")
        Log.w("WND", "locationMatches: $locationMatches")
        Log.w("WND", "Lotto: $Lotto")
        Log.w("WND", "TrovataCorrispondenza: $TrovataCorrispondenza")

        // Only an untouched row (nothing read yet) is offered as a copy carrying the scanned lot
        if (notClosed && !TrovataCorrispondenza && !lotMatches && productMatches
            && locationMatches && Lotto != null && pluscode && RowToCopySet == false) {

            // compareTo treats a zero of any scale, such as 0.00, as untouched; a null quantity
            // gives no copy. Example: scanning "P1_L9" on an open row with lot L7 and nothing read
            // yields article "P1_L9", lot "L9".
            if (row.quantityReadFromTerminal != null && row.quantityReadFromTerminal!!.compareTo(BigDecimal.ZERO) == 0) {
                val row2=row.copy(articleBarcode = row.articleBarcode + "_" + Lotto, lotCode=Lotto!!)
                rowToCopyOrigine = row
                rowToCopy = row2
                RowToCopySet = true
            }
        }

        if ( (Lotto != "" && lotMatches) || productMatches) {



        }

        return if (Lotto == null) {
            listOfNotNull(
                notClosed,
                locationMatches,
                productMatches
            ).all { it }
        } else {
            listOfNotNull(
                notClosed,
                locationMatches,
                lotMatches,
                productMatches
            ).all { it }
        }
    }

    /**
     * A null location or null code counts as matching. A code without "_" needs the location plus
     * either the row's lot (lot checks on) or a product barcode.
     */
    fun matchIfNotNull(scannedLocation: String?, scannedProductOrLot: String?, row: OutgoingOrderRow): Boolean {
        val locationMatches = (!locationEnabled || scannedLocation == null) || (row.locationId == "") || row.locationBarcode.code == scannedLocation
        val lotMatches = lotEnabled && (scannedProductOrLot == null || row.lotCode == scannedProductOrLot)
        val productMatches =
            scannedProductOrLot == null || row.articleBarcode == scannedProductOrLot || row.externalBarcode == scannedProductOrLot || row.internalBarcode == scannedProductOrLot

        if (scannedProductOrLot != null && !scannedProductOrLot!!.contains("_") ) {
            return listOfNotNull(
                locationMatches,
                lotMatches || productMatches
            ).all { it }
        } else if (scannedProductOrLot != null) {
            // Example: "P1_L7" matches a row with lot L7 and a barcode equal to P1 at the given
            // location; lot is ignored when lot checks are off.
            scannedProductOrLot.split("_")?.let {
                val locationMatches = (!locationEnabled || scannedLocation == null) || (row.locationId == "") || row.locationBarcode.code == scannedLocation
                val lotMatches = (!lotEnabled || it[1] == null) || row.lotCode == it[1]
                val productMatches =
                    it[0] == null || row.articleBarcode == it[0] || row.externalBarcode == it[0] || row.internalBarcode == it[0]
                return listOfNotNull(
                    locationMatches,
                    lotMatches,
                    productMatches
                ).all { it }
            }
        }

        return listOfNotNull(
            locationMatches,
            lotMatches || productMatches
        ).all { it }
    }
}
