/*
 * Finds the stock row that fits a scanned location and barcode during inventory. The location and
 * lot checks can be turned off through the two constructor flags. matchRow pulls the product code
 * and lot code out of the barcode with productCodeFrom and lotCodeFrom. It then applies the strict
 * matchBoth test to each row. matchIfNotNull is a looser public test in which any value left
 * unscanned counts as a match.
 */
package com.zendaren.qapp.inventory.model

import android.util.Log

import com.zendaren.belfor_timbra.common.constants.Tags
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.LotBarcode
import com.zendaren.qapp.common.model.ProductBarcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
import com.zendaren.qapp.inventory.entity.StockRow
import com.zendaren.qapp.picking.entity.QuantityState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InventoryBarcodeRowMatcher(private val locationEnabled: Boolean, private val lotEnabled: Boolean) {

    /**
     * Returns the first row that passes matchBoth, in list order. It returns null when the list is
     * null, empty, or has no match. The work runs on the IO dispatcher.
     */
    suspend fun matchRow(scannedLocation: String?, scannedBarcode: Barcode?, list: List<StockRow>?): StockRow? =
        withContext(Dispatchers.IO) {
            list?.let { rows ->
                val scannedProduct = productCodeFrom(scannedBarcode)
                val scannedLot = lotCodeFrom(scannedBarcode)
                rows.find { matchBoth(scannedLocation, scannedProduct, scannedLot, it) }
            }
        }

    /**
     * Treats every null scanned value as a wildcard. For example, a scan of product "A" alone with
     * location and lot enabled passes any row whose article, external or internal barcode is "A",
     * whatever its location or lot.
     */
    fun matchIfNotNull(scannedLocation: String?, scannedProduct: String?, scannedLot: String?, row: StockRow): Boolean
    {
        // A row with an empty locationId has no location of its own, so it matches any scanned
        // location.
        val locationMatches = !locationEnabled || (scannedLocation == null || row.locationId == "" || row.locationBarcode.code == scannedLocation)
        val lotMatches = !lotEnabled || (scannedLot == null || row.lotCode.equals(scannedLot))
        val productMatches =
            scannedProduct == null ||
                    row.articleBarcode.equals(scannedProduct) ||
                    row.externalBarcode.equals(scannedProduct) ||
                    row.internalBarcode.equals(scannedProduct)
        val logString = "matchIfNotNull Id: ${row.dbId}" +
                "\nlocation matches: $locationMatches" +
                "\nlot matches: $lotMatches" +
                "\nproductMatches: $productMatches"
        RLog.i(Tags.Scan.rawValue, logString)
        // A code not scanned already matches, so whatever was scanned must agree; lot is ignored
        // entirely when lotEnabled is false.
        val barcodeMatches = lotMatches && productMatches
        return locationMatches && barcodeMatches
    }

    /**
     * Unlike matchIfNotNull, this test does not treat null scanned values as wildcards. Each one
     * is compared against the row as it is.
     */
    private fun matchBoth(scannedLocation: String? = null,
                                scannedProduct: String?,
                                scannedLot: String?,
                                row: StockRow): Boolean
    {
        Log.d("WND", "locationEnabled $locationEnabled")
        Log.d("WND", "row.locationId ${row.locationId}")
        Log.d("WND", "row.locationBarcode.code ${row.locationBarcode.code}")
        Log.d("WND", "lotEnabled $lotEnabled")
        Log.d("WND", "lotCode ${row.lotCode}")
        Log.d("WND", "scannedLot $scannedLot")
        Log.d("WND", "row.articleBarcode ${row.articleBarcode}")
        Log.d("WND", "scannedProduct $scannedProduct")
        Log.d("WND", "row.externalBarcode ${row.externalBarcode}")
        Log.d("WND", "row.internalBarcode ${row.internalBarcode}")
        val notClosed = row.state == QuantityState.Insufficient || row.state == QuantityState.NotWorkedOn
        val locationMatches =
            !locationEnabled || (row.locationId == "" || row.locationBarcode.code == scannedLocation)
        // With lot checking on, the row's lot code must equal the scanned lot exactly.
        val lotMatches = !lotEnabled || (row.lotCode.equals(scannedLot))
        val productMatches =
            row.articleBarcode.equals(scannedProduct) ||
                    row.externalBarcode.equals(scannedProduct) ||
                    row.internalBarcode.equals(scannedProduct)
        val logString = "matchBoth Id: ${row.dbId}" +
                "\nnot closed: $notClosed" +
                "\nlocation matches: $locationMatches" +
                "\nlot matches: $lotMatches" +
                "\nproductMatches: $productMatches"
        Log.d("WND", logString)
        // Here null scanned values are compared directly, so a product-only scan matches through
        // productMatches. When lotEnabled is false, lotMatches is always true, so only the product
        // decides.
        val barcodeMatches =
            if (scannedProduct != null && scannedLot != null)
                // When both codes were scanned, both must agree. For example, product "A" with lot
                // "L1" fails against a row of product "A" with lot "L2". With only one code
                // scanned, a lot-only scan of "L1" passes a row whose lot is "L1" whatever its
                // product, provided lotEnabled is true.
                lotMatches && productMatches
            else
                (lotEnabled && lotMatches) || productMatches
        return locationMatches && barcodeMatches
    }

    /**
     * A combined product-lot-quantity barcode gives its embedded product code. Any other barcode
     * type, or null, gives null.
     */
    fun productCodeFrom(scannedBarcode: Barcode?): String? {
        return if (scannedBarcode is ProductLotQuantityBarCode) scannedBarcode.productBarCode.code
        else if (scannedBarcode is ProductBarcode) scannedBarcode.code
        else null
    }

    /**
     * Only lot barcodes and combined product-lot-quantity barcodes carry a lot. Every other type,
     * or null, gives null.
     */
    fun lotCodeFrom(scannedBarcode: Barcode?): String? {
        return if (scannedBarcode is LotBarcode) scannedBarcode.lotCode
        else if (scannedBarcode is ProductLotQuantityBarCode) scannedBarcode.lotCode
        else null
    }
}
