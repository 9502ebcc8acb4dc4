/*
 * Normalises a scanned article, lot and quantity barcode. The code is split on underscores into
 * segments. The article segment is split on the separator and rebuilt from its type, article and
 * variant parts as the S flags select, the lot is split into lot and sublot, and the quantity is
 * re-read as a BigDecimal. The pieces are then rejoined, with the mode placing the quantity.
 */
package com.zendaren.qapp.common.model

import android.util.Log
import com.zendaren.qapp.identity.entity.BarcodeOrderMode
import java.math.BigDecimal

/**
 * Example with separator ".", UsaTpa "S", UsaVar "S" and ArticleLotQuantity:
 * "00004.C.001_00004_02" gives type 00004, article C, variant 001, lot 00004 and quantity 2, and
 * returns "00004.C.001_00004_2".
 */
fun ConvertiBarcode(
    cBarcode:String,
    UsaVar:String,
    CarSep:String,
    UsaTpa:String,
    barcodeOrderMode: BarcodeOrderMode
): String{
    var aArtico= listOf<String>()
    var aBarcode= listOf<String>()
    var C_ID_ARTICOLO = ""
    var C_ID_VAR_ART = ""
    var C_ID_TP_ARTICOLO = ""
    var C_ID_ARTICOLO1 = ""

    var C_ID_LTT =""
    var C_ID_SLTT =""
    var N_QTA_PRO_MAG =""

    var Risultato = ""

    var aLotto= listOf<String>()

    aBarcode=cBarcode.split("_")

    aArtico=aBarcode[0].split(CarSep)

    Log.d("WND","AAA"+aBarcode[0]+" "+UsaVar+" "+CarSep+" "+UsaTpa+" "+barcodeOrderMode)
    if(aArtico.size==1){
        C_ID_ARTICOLO1=aArtico[0]
    }
    else{
        // With UsaTpa "S" the first part is the article type, and the article starts from the
        // second part.
        if(UsaTpa=="S"){
            C_ID_ARTICOLO=""
            C_ID_VAR_ART=""

            C_ID_TP_ARTICOLO=aArtico[0]

            Log.d("WND","AAA C_ID_TP_ARTICOLO "+C_ID_TP_ARTICOLO)

            if(UsaVar=="S"){
                for(i in 1..aArtico.size-1-1){
                    // Replacing the separator within itself yields "||", so the parts are joined
                    // by "||" and the substring below trims the final pair.
                    C_ID_ARTICOLO=C_ID_ARTICOLO+aArtico[i]+CarSep.replace(CarSep,"||")

                }
                // With UsaVar "S" the last part is the variant, so the loop above stops one part
                // short of it.
                C_ID_VAR_ART=aArtico[aArtico.size-1]
            }

            else{
                for(i in 1..aArtico.size-1){

                    C_ID_ARTICOLO=C_ID_ARTICOLO+aArtico[i]+CarSep.replace(CarSep,"||")

                }
            }


            C_ID_ARTICOLO1=C_ID_ARTICOLO.substring(0,C_ID_ARTICOLO.length-2)

            Log.d("WND","AAA C_ID_ARTICOLO "+C_ID_TP_ARTICOLO)
        }
        else{
            Log.d("WND","aArtico.size "+aArtico.size)

            // Without a type the article starts at index 0; for example, parts ["00004","C","001"]
            // with UsaVar "S" give article "00004||C" and variant "001".
            if(UsaVar=="S"){
                for(i in 0..aArtico.size-1-1){

                    C_ID_ARTICOLO=C_ID_ARTICOLO+aArtico[i]+CarSep.replace(CarSep,"||")

                }
                C_ID_VAR_ART=aArtico[aArtico.size-1]
            }
            else{
                for(i in 0..aArtico.size-1){

                    C_ID_ARTICOLO=C_ID_ARTICOLO+aArtico[i]+CarSep.replace(CarSep,"||")

                }
            }
            C_ID_ARTICOLO1=C_ID_ARTICOLO.substring(0,C_ID_ARTICOLO.length-2)
        }
    }

    Log.d("WND","C_ID_TP_ARTICOLO "+C_ID_TP_ARTICOLO)
    Log.d("WND","C_ID_ARTICOLO "+C_ID_ARTICOLO1)
    Log.d("WND","C_ID_VAR_ART "+C_ID_VAR_ART)
    Log.d("WND","aBarcode.size "+aBarcode.size)

    if(aBarcode.size==1){

    }
    // With two segments the second is always read as the lot, whatever the mode, and there is no
    // quantity; a lot that splits into more than two parts stays empty.
    if(aBarcode.size==2){
        aLotto=aBarcode[1].split(CarSep)
        if(aLotto.size==1){
            C_ID_LTT=aLotto[0]
            C_ID_SLTT=""
        }
        if(aLotto.size==2){
            C_ID_LTT=aLotto[0]
            C_ID_SLTT=aLotto[1]
        }
        N_QTA_PRO_MAG=""
    }

    if(aBarcode.size==3){
        // The mode decides whether the quantity is the last segment (L) or the middle one (Q).
        if(barcodeOrderMode == BarcodeOrderMode.ArticleLotQuantity){
            aLotto=aBarcode[1].split(CarSep)
            // BigDecimal normalises the text, so "02" becomes "2", and it throws
            // NumberFormatException when the segment is not a number.
            N_QTA_PRO_MAG=BigDecimal(aBarcode[2]).toString()
        }
        else if(barcodeOrderMode == BarcodeOrderMode.ArticleQuantityLot){
            aLotto=aBarcode[2].split(CarSep)
            N_QTA_PRO_MAG=BigDecimal(aBarcode[1]).toString()
        }
        else{
            aLotto=aBarcode[1].split(CarSep)
            N_QTA_PRO_MAG=BigDecimal(aBarcode[2]).toString()
        }

        Log.d("WND","aLotto.size "+aLotto.size)

        if(aLotto.size==1){
            C_ID_LTT=aLotto[0]
            C_ID_SLTT=""
        }
        if(aLotto.size==2){
            C_ID_LTT=aLotto[0]
            C_ID_SLTT=aLotto[1]
        }
    }

    Log.d("WND","C_ID_LTT "+C_ID_LTT)
    Log.d("WND","C_ID_SLTT "+C_ID_SLTT)
    Log.d("WND","N_QTA_PRO_MAG "+N_QTA_PRO_MAG)

    if(C_ID_TP_ARTICOLO!=""){
        Risultato=Risultato+C_ID_TP_ARTICOLO+"."
    }

    if(C_ID_ARTICOLO1!=""){
        Risultato=Risultato+C_ID_ARTICOLO1
    }

    if(C_ID_VAR_ART!=""){
        Risultato=Risultato+"."+C_ID_VAR_ART
    }

    // In ArticleQuantityLot order the quantity stays before the lot, as the barcode patterns read it.
    if(N_QTA_PRO_MAG!="" && barcodeOrderMode == BarcodeOrderMode.ArticleQuantityLot){
        Risultato=Risultato+"_"+N_QTA_PRO_MAG
        // Cleared here so that the trailing-quantity step below does not append it a second time.
        N_QTA_PRO_MAG=""
    }

    if(C_ID_LTT!=""){
        Risultato=Risultato+"_"+C_ID_LTT

        if(C_ID_SLTT!=""){
            Risultato=Risultato+"."+C_ID_SLTT
        }
    }

    if(N_QTA_PRO_MAG!=""){
        Risultato=Risultato+"_"+N_QTA_PRO_MAG
    }

    // A dot is left at the end when a type was found but the article came out empty, as with
    // "00004." when UsaTpa is "S" and UsaVar is not.
    if(Risultato.endsWith(".")){
        Risultato=Risultato.removeSuffix(".")
    }
    return Risultato
}
