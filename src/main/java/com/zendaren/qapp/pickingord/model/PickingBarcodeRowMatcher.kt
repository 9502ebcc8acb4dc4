/*
 * Decides which outgoing-order row a scanned location and barcode belong to during picking, and
 * offers a lot-specific copy of a row when the product matches but the scanned lot does not.
 * matchRow turns the barcode into one string with stringToMatch, then checks the rows with
 * matchBoth and returns the first hit. matchBoth reads the lotEnabled and locationEnabled switches
 * and also writes the shared fields TrovataCorrispondenza and RowToCopySet and the two LiveData
 * holders, so one scan can change what later scans on the same instance do. matchIfNotNull is a
 * looser filter that ignores row state and lets a null input match every row.
 */
package com.zendaren.qapp.pickingord.model

import android.os.Looper
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.LotBarcode
import com.zendaren.qapp.common.model.ProductBarcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.entity.QuantityState

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PickingBarcodeRowMatcher(
    private val locationEnabled: Boolean,
    private val lotEnabled: Boolean) {
    /**
     * Once true, matchBoth makes no further copy offer; this class never resets it.
     */
    var RowToCopySet = false

    /**
     * The row whose product matched under a different lot, published together with RowToCopy for
     * observers.
     */
    var RowToCopyOrigine =  MutableLiveData<OutgoingOrderRow?>(null)
    var RowToCopy =  MutableLiveData<OutgoingOrderRow?>(null)


    /**
     * Set when any row matches on lot, product and location, whatever its state; this class never
     * clears it, and while it is true no copy is offered.
     */
    var  TrovataCorrispondenza = false


    /**
     * Runs on Dispatchers.IO, so the LiveData writes inside matchBoth take the postValue branch.
     * Returns null for a null list, an unrecognised barcode type or no matching row; when several
     * rows match, the first in list order wins.
     */
    suspend fun matchRow(scannedLocation: String?, scannedBarcode: Barcode?, list: List<OutgoingOrderRow>?): OutgoingOrderRow? = withContext(Dispatchers.IO) {
        list?.let {
            stringToMatch(scannedBarcode)?.let { code ->
                it.forEach { row ->
                    if (row.matchBoth(scannedLocation,code))  return@withContext row
                }
                return@withContext null
            }
        }
        return@withContext null
    }


    /**
     * A ProductLotQuantityBarCode whose code holds "_" becomes "<product code>_<second
     * component>", which matchBoth splits back into product and lot. Any other barcode type gives
     * null, which makes matchRow return null.
     */
    fun stringToMatch(scannedBarcode: Barcode?): String? = when(scannedBarcode){
        is LotBarcode -> scannedBarcode.lotCode
        is ProductLotQuantityBarCode -> if(scannedBarcode.code.contains("_")){
            scannedBarcode.productBarCode.code+"_"+scannedBarcode.codeComponents[1]
        }else{
            scannedBarcode.productBarCode.code}
        is ProductBarcode -> scannedBarcode.code
        else -> null
    }

    /**
     * With lotEnabled and a scan that has no "_", the lot check passes only when the row's lotCode
     * equals the scan or is empty. So scanning product "A1" against a row with lot "L1" fails even
     * though the product matches.
     */
    private fun OutgoingOrderRow.matchBoth(scannedLocation: String? = null, scannedProductOrLot: String?): Boolean{
        var IsArticleBarcodeCorrect = scannedProductOrLot == this.articleBarcode
        var IsInternalBarcodeCorrect = scannedProductOrLot == this.internalBarcode
        var IsExternalBarcodeCorrect = scannedProductOrLot == this.externalBarcode
        var IsLocationCorrect = true
        var IsLotCorrect: Boolean = true
        // Only rows in one of these two states can be returned as matches; the copy offer below
        // does not look at state.
        val notClosed: Boolean = (this.state == QuantityState.Insufficient || this.state == QuantityState.NotWorkedOn)
        var Lotto = lotCode


        // An empty locationId means the row has no location, so any scanned location is accepted.
        if(locationEnabled && !(this.locationId == "")){
            if(this.locationBarcode.code == scannedLocation){
                IsLocationCorrect = true
            }
            else{
                IsLocationCorrect = false
            }
        }

        if(lotEnabled){
            if(lotCode==scannedProductOrLot){
                IsLotCorrect = true
            }
            else{
                if(lotCode==scannedProductOrLot || lotCode==""){
                    IsLotCorrect = true
                }
                else{
                    IsLotCorrect = false
                }
            }
        }


        // For "A1_L2", Lotto becomes "L2" and the lot must equal the row's lotCode exactly, so an
        // empty lotCode no longer passes. The product passes if "A1" equals any row barcode or the
        // whole string equals articleBarcode.
        if(scannedProductOrLot != null){
            // Scanned code in the form "<product>_<lot>"
            if(scannedProductOrLot.contains("_")){
                val codici_parziali = scannedProductOrLot.split("_")
                Lotto = codici_parziali[1]

                if(lotEnabled && !(codici_parziali[1] == null)){
                    if(lotCode == codici_parziali[1] ){
                        IsLotCorrect = true
                    }
                    else
                        IsLotCorrect = false
                }

                if(codici_parziali[0] == null || articleBarcode == scannedProductOrLot || articleBarcode == codici_parziali[0] || externalBarcode == codici_parziali[0] || internalBarcode == codici_parziali[0]){
                    IsArticleBarcodeCorrect = true
                    IsExternalBarcodeCorrect = true
                    IsInternalBarcodeCorrect = true
                }
                else{
                    IsArticleBarcodeCorrect = false
                    IsExternalBarcodeCorrect = false
                    IsInternalBarcodeCorrect = false
                }
            }
        }



        "not closed: $notClosed".logD(this)
        "location matches: $IsLocationCorrect".logD(this)
        "lot matches: $IsLotCorrect".logD(this)
        "productMatches: ${IsArticleBarcodeCorrect || IsExternalBarcodeCorrect || IsInternalBarcodeCorrect}".logD(this)



        if(IsLotCorrect && (IsArticleBarcodeCorrect || IsExternalBarcodeCorrect || IsInternalBarcodeCorrect) && IsLocationCorrect)
            TrovataCorrispondenza = true

        // Product matches but the lot doesn't: offer a copy of the row carrying the scanned lot
        if(!TrovataCorrispondenza && !IsLotCorrect && (IsArticleBarcodeCorrect || IsExternalBarcodeCorrect || IsInternalBarcodeCorrect) && IsLocationCorrect && Lotto != null && scannedProductOrLot?.contains("_") == true && !RowToCopySet && this.quantityReadFromTerminal?.compareTo(BigDecimal.ZERO) == 0)
        {

            // Example: a row with product "A1", lot "L1" and nothing read yet, scanned as "A1_L2",
            // produces a copy with articleBarcode "A1_L2" and lotCode "L2", while matchBoth still
            // returns false.
            val OutgoingOrderRowToCopy
                    = this.copy(articleBarcode = this.articleBarcode + "_" + Lotto, lotCode = Lotto)


            // LiveData.setValue may only be called on the main thread, so callers off the main
            // thread, such as matchRow, post the value instead.
            if (Looper.myLooper() == Looper.getMainLooper())
                RowToCopyOrigine.value = this
            else
                RowToCopyOrigine.postValue(this)

            if (Looper.myLooper() == Looper.getMainLooper())
                RowToCopy.value = OutgoingOrderRowToCopy
            else
                RowToCopy.postValue(OutgoingOrderRowToCopy)

            // Allows only one copy offer per instance.
            RowToCopySet = true
        }

        if((Lotto != "" && IsLotCorrect) ||  (IsArticleBarcodeCorrect || IsInternalBarcodeCorrect || IsExternalBarcodeCorrect)) {

        }




        // Lotto is null only when the row's lotCode is null and the scan has no "_"; in that case
        // the lot check is skipped.
        if(Lotto != null){
            return notClosed && IsLocationCorrect && IsLotCorrect && (IsArticleBarcodeCorrect || IsInternalBarcodeCorrect || IsExternalBarcodeCorrect)
        } else
            return notClosed && IsLocationCorrect && (IsArticleBarcodeCorrect || IsInternalBarcodeCorrect || IsExternalBarcodeCorrect)
    }

    /**
     * A null scanned location or code matches every row, and row state is not checked. Without
     * "_", a lot match alone is enough when lotEnabled is set, unlike in matchBoth.
     */
    fun matchIfNotNull(scannedLocation: String?, scannedProductOrLot: String?, row: OutgoingOrderRow): Boolean =
        (!locationEnabled || (scannedLocation == null || row.locationId == "" || row.locationBarcode.code == scannedLocation)) &&
                (if(scannedProductOrLot != null && scannedProductOrLot.contains("_")){
                    val codici_parziali = scannedProductOrLot.split("_")
                    (!lotEnabled || (codici_parziali[1] == null || row.lotCode == codici_parziali[1])) &&
                            (codici_parziali[0] == null || row.articleBarcode == codici_parziali[0] || row.externalBarcode == codici_parziali[0] || row.internalBarcode == codici_parziali[0])
                }else{
                    (lotEnabled && (scannedProductOrLot == null || row.lotCode == scannedProductOrLot)) ||
                            (scannedProductOrLot == null || row.articleBarcode == scannedProductOrLot || row.externalBarcode == scannedProductOrLot || row.internalBarcode == scannedProductOrLot)
                }
        )
}

/**
 * Debug-logs this text under the simple class name of the given source.
 */
private fun String.logD(source: Any) {
    // matchBoth passes the row as source, so these entries are tagged with the row class's simple
    // name.
    Log.d(source.javaClass.simpleName, this)
}
