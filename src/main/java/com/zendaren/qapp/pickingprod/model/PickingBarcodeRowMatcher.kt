/*
 * Finds the order row that a scanned barcode and an optional location refer to while picking. When
 * the scan names a lot that no row has, it also prepares a lot-specific copy of a row. matchRow
 * reduces the barcode to a string with stringToMatch, then returns the first row that matchBoth
 * accepts. matchBoth reads and writes the shared flags and the two LiveData fields, and matchRow
 * resets those flags at the start of each call. matchIfNotNull applies a looser test and leaves
 * that state alone.
 */
package com.zendaren.qapp.pickingprod.model

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.LotBarcode
import com.zendaren.qapp.common.model.ProductBarcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
import com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingprod.entity.QuantityState
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PickingBarcodeRowMatcher(private val locationEnabled : Boolean, private val lotEnabled : Boolean) {
    /**
     * Set once a row to copy has been published in the current matchRow call.
     */
    var RowToCopySet: Boolean = false
    /**
     * Set when any row matches on lot, product and location, whatever its state, which stops copy
     * preparation for the rows after it.
     */
    var TrovataCorrispondenza : Boolean = false;
    var RowToCopyOrigine : MutableLiveData<OutgoingOrderRow?> = MutableLiveData(null)
    /**
     * A copy of the RowToCopyOrigine row, with "_" and the scanned lot appended to articleBarcode
     * and lotCode set to that lot.
     */
    var RowToCopy : MutableLiveData<OutgoingOrderRow?> = MutableLiveData(null)

    /**
     * Because this runs on Dispatchers.IO, matchBoth publishes the copy LiveData through
     * postValue, which delivers it to the main thread asynchronously.
     */
    suspend fun matchRow(scannedLocation :String?, scannedBarcode : Barcode?, list : List<OutgoingOrderRow>?) : OutgoingOrderRow? = withContext(
        Dispatchers.IO) {
        var scannedProductOrLot: String?

        // The copy state is reset on every call, so each scan can prepare its own row to copy.
        RowToCopySet = false
        TrovataCorrispondenza = false

        // A null list yields null, and so does a barcode type that stringToMatch does not handle.
        // In both cases no row is examined.
        if(list == null) return@withContext null;

        val scannedCore = stringToMatch(scannedBarcode)

        if(scannedCore == null)
            return@withContext null

        scannedProductOrLot = scannedCore

        //the function returns the first uncompleted row that matches the barcode, or null if
        //no row matches

        for (row in list) {
            // Rows are checked in list order. Every row before the returned one has already gone
            // through matchBoth, so a copy may have been prepared along the way.
            if (matchBoth(
                    scannedLocation = scannedLocation,
                    scannedProductOrLot = scannedProductOrLot,
                    row = row
                )
                ) {
                return@withContext row
            }
        }

        return@withContext null
    }

    /**
     * The type checks run in order and the first one that applies wins. Any other type, or null,
     * gives null. For a ProductLotQuantityBarCode whose code contains "_", the result is the
     * product code, then "_", then the second code component. For example, product "ABC" with
     * component "L1" gives "ABC_L1".
     */
    fun stringToMatch(scannedBarcode : Barcode?) : String? {
        var scannedCore : String? = null

        if(scannedBarcode is LotBarcode)
            scannedCore = scannedBarcode.lotCode
        else if(scannedBarcode is ProductLotQuantityBarCode) {
            scannedCore = scannedBarcode!!.productBarCode!!.code
            if (scannedBarcode?.code?.contains("_") == true) {
                scannedCore += "_" + scannedBarcode!!.codeComponents!![1]
            }
        }
        else if(scannedBarcode is ProductBarcode)
        {
            scannedCore = scannedBarcode!!.code
        }

        return scannedCore
    }

    internal fun matchBoth(
        scannedLocation: String? = null,
        scannedProductOrLot: String?,
        row: OutgoingOrderRow
    ): Boolean {
        var lotMatches = false
        var Lotto: String? = null
        var productMatches = false
        var locationMatches = false
        // Only rows in these two states can be returned. The copy logic below does not look at the
        // state.
        val notCompleted =
            row.state == QuantityState.Insufficient || row.state == QuantityState.NotWorkedOn

        // Location passes when the check is disabled, when the row has an empty locationId, or
        // when the row's location barcode equals the scanned location.
        locationMatches = (!this.locationEnabled) ||
                (row.locationId == "") ||
                (row.locationBarcode?.code == scannedLocation)


        lotMatches = (!this.lotEnabled) || (row.lotCode == scannedProductOrLot)
        // For a plain scan, a row with an empty lotCode also passes the lot test.
        lotMatches =
            lotMatches || ((row.lotCode == scannedProductOrLot) || (row.lotCode == ""))
        productMatches = (row.articleBarcode == scannedProductOrLot) || (row.externalBarcode == scannedProductOrLot) || (row.internalBarcode == scannedProductOrLot)

        Lotto = row.lotCode
        // A combined scan replaces both tests. For "ABC_L1", the lot must equal "L1", and the
        // product must equal "ABC" in any of the three barcodes. Otherwise articleBarcode must
        // equal the whole "ABC_L1", which is how a row built by the copy below is found on a later
        // scan.
        if (scannedProductOrLot?.contains("_") == true) {
            val barcodeComponents = scannedProductOrLot?.split("_")
            if (barcodeComponents != null) {
                // Only the second piece is used, so "A_B_C" gives lot "B".
                Lotto = barcodeComponents[1]
                lotMatches = (!this.lotEnabled) || (barcodeComponents != null && barcodeComponents[1] == null) || (row.lotCode == barcodeComponents!![1])
                productMatches = (barcodeComponents[0] == null) || (row.articleBarcode == scannedProductOrLot) || (row.articleBarcode == barcodeComponents[0]) || (row.externalBarcode == barcodeComponents[0]) || (row.internalBarcode == barcodeComponents[0])
            }
        }

        if(lotMatches && productMatches && locationMatches)
            // TrovataCorrispondenza stays set for the rest of this call, so after one row fully
            // matches, no later row is prepared as a row to copy.
            TrovataCorrispondenza = true
        /* no exact match yet: prepare a copy of an uncounted row carrying the scanned lot */
        if(!TrovataCorrispondenza) {
            if(!lotMatches) {
                if(productMatches)
                {
                    if(locationMatches)
                    {
                        if(Lotto != null && scannedProductOrLot?.contains("_") == true)
                        {
                            // RowToCopySet limits preparation to the first eligible row; later
                            // rows are ignored until the next matchRow call resets the flag.
                            if(!RowToCopySet)
                            {
                                // A copy is made only from a row whose quantityReadFromTerminal is
                                // present and equal to zero.
                                if(row.quantityReadFromTerminal != null && row.quantityReadFromTerminal!!.compareTo(
                                        BigDecimal.ZERO
                                    ) == 0)
                                {
                                    val OrigineDaCopiare = row
                                    val RigaDaCopiare = row.copy(articleBarcode = row.articleBarcode + "_" + Lotto, lotCode = Lotto)
                                    // On the main thread the value is set at once. Elsewhere
                                    // postValue applies it later, so a read right after matchRow
                                    // may still return the previous row.
                                    if(Thread.currentThread() === Looper.getMainLooper().thread) {
                                        RowToCopyOrigine.value = OrigineDaCopiare
                                    }
                                    else {
                                        RowToCopyOrigine.postValue(OrigineDaCopiare)
                                    }

                                    if(Thread.currentThread() === Looper.getMainLooper().thread) {
                                        RowToCopy.value = RigaDaCopiare
                                    }
                                    else {
                                        RowToCopy.postValue(RigaDaCopiare)
                                    }
                                    RowToCopySet = true
                                }
                            }
                        }
                    }
                }
            }
        }

        // The lot test is skipped only when nothing with "_" was scanned and the row's lotCode is
        // null.
        if(Lotto != null)
            return (notCompleted && locationMatches && lotMatches && productMatches )
        else
            return (notCompleted && locationMatches && productMatches )
    }

    /**
     * A null scanned location or code counts as a match here. The row state is not checked, and no
     * shared field is written.
     */
    fun matchIfNotNull(
        scannedLocation: String?,
        scannedProductOrLot: String?,
        row: OutgoingOrderRow
    ): Boolean {
        val locationMatches = (!this.locationEnabled || scannedLocation == null) || (row.locationId == "") || (row.locationBarcode?.code == scannedLocation)
        // Unlike matchBoth, a plain scan passes the lot test only when the lot check is enabled.
        // With it disabled, the product test alone decides.
        val lotMatches = this.lotEnabled && (scannedProductOrLot == null || row.lotCode == scannedProductOrLot)
        val productMatches = (scannedProductOrLot == null) || (row.articleBarcode == scannedProductOrLot) || (row.externalBarcode == scannedProductOrLot) || (row.internalBarcode == scannedProductOrLot)

        // Without "_", either a lot match or a product match is enough. For example, a scanned
        // code equal to row.lotCode accepts the row even if no barcode matches.
        if(scannedProductOrLot?.contains("_") != true) {
            return locationMatches && (lotMatches || productMatches)
        } else {
            val barcodeComponents = scannedProductOrLot?.split("_")
            if (barcodeComponents != null) {
                val locationMatches = (!this.locationEnabled || scannedLocation == null) || (row.locationId == "") || (row.locationBarcode?.code == scannedLocation)

                // With "_", lot, product and location must all match. The two pieces are used as
                // in matchBoth, but without the whole-string articleBarcode match.
                val lotMatches = (!this.lotEnabled || (barcodeComponents!![1] == null)) || (row.lotCode == barcodeComponents!![1])
                val productMatches = (barcodeComponents!![0] == null) || (row.articleBarcode == barcodeComponents!![0]) || (row.externalBarcode == barcodeComponents!![0])  || (row.internalBarcode == barcodeComponents!![0])
                return (locationMatches && lotMatches && productMatches)

            }
        }

        return locationMatches && (lotMatches || productMatches)
    }
}
