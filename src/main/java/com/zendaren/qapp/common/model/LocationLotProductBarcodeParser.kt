/*
 * Turns one scanned read into a location, lot, product-lot-quantity or product barcode object.
 * parse drops one trailing underscore, passes the read through ConvertiBarcode with the separator
 * and mode settings from functions, and then tests BarcodeType patterns in a fixed order. The
 * location and lot tests run only when the matching constructor flag is set. Each branch cuts the
 * read into components its own way, and a read that no pattern accepts raises
 * BarcodeNotMatchingException.
 */
package com.zendaren.qapp.common.model

import android.text.TextUtils
import android.util.Log
import com.zendaren.qapp.identity.entity.Functions
import java.util.regex.Pattern

class LocationLotProductBarcodeParser(val locationEnabled: Boolean,
                                      val lotEnabled: Boolean) {

    @Throws(BarcodeNotMatchingException::class)
    fun parse(functions: Functions, code: String): Barcode {
        Log.d("WND","LocationLotProductBarcodeParser -> Parse: "+code)
        var Lettura =code
        // The empty check guards last(), which throws NoSuchElementException on an empty string;
        // only one underscore is removed, so "A__" becomes "A_".
        if(Lettura!=""){
            if(Lettura.last() == '_'){
                Lettura = Lettura.dropLast(1)
            }
        }
        Log.d("WND","Lettura "+Lettura)

        Log.d("WND","UsaVar "+functions.usaVar)
        Log.d("WND","CarSep "+functions.carSep)
        Log.d("WND","UsaTpa "+functions.usaTpa)
        Log.d("WND","barcodeOrderMode "+functions.barcodeOrderMode)

        // Every pattern below is matched against this converted text, not the raw scan, and each
        // branch slices the converted text.
        Lettura = ConvertiBarcode(Lettura,functions.usaVar,functions.carSep,functions.usaTpa,functions.barcodeOrderMode)

        Log.d("WND", "Lettura "+Lettura)
        Log.d("WND","Pattern "+locationEnabled)

        Log.d("WND","locationEnabled "+locationEnabled)
        Log.d("WND","Location BarcodeType "+BarcodeType.Location.getPattern(functions))

        Log.d("WND","ProductLotQuantity BarcodeType "+BarcodeType.ProductLotQuantity.getPattern(functions))

        val pattern = BarcodeType.Location.getPattern(functions)
        val matches = Pattern.matches(pattern,Lettura)

        Log.d("BARCODE","locationEnabled = "+locationEnabled)
        Log.d("BARCODE","Lettura = ["+Lettura+"] length="+Lettura.length)
        Log.d("BARCODE","pattern = ["+pattern+"]")
        Log.d("BARCODE","matches = "+matches)

        // Branches are tried top to bottom and the first match wins, so a read matching both
        // Location and Lot becomes a location when locationEnabled is true; with both flags false
        // only the last two tests apply.
        return when {

            //LETTURA COMPONENTI UBICAZIONE
            locationEnabled && Pattern.matches(BarcodeType.Location.getPattern(functions), Lettura) -> {
                Log.d("WND","Location.getPattern")
                // The pattern fixes each part's length, so the code is the read's last characters
                // and a warehouse part starting with "UB" stays whole when no prefix was read.
                val code = Lettura.takeLast(functions.warehouseCharNumber + functions.laneCharNumber +
                        functions.columnCharNumber + functions.levelCharNumber)
                // With counts 2, 2, 1 and 1, code "WH01A2" splits into "WH", "01", "A" and "2";
                // the level part takes everything after the first three.
                val codiceWh = code.substring(0, functions.warehouseCharNumber)
                val codiceLane = code.substring(functions.warehouseCharNumber, functions.warehouseCharNumber + functions.laneCharNumber)
                val codiceColumn = code.substring(functions.warehouseCharNumber + functions.laneCharNumber, functions.warehouseCharNumber + functions.laneCharNumber + functions.columnCharNumber)
                val codiceLevel = code.substring(functions.warehouseCharNumber + functions.laneCharNumber + functions.columnCharNumber)
                val codeComponents = listOf(codiceWh, codiceLane, codiceColumn, codiceLevel)
                Log.d("WND",code + " LUNGO "+code.length)
                // codice di 6 caratteri con il terzo carattere numerico: barcode di prodotto
                if(code.length==6 && code.length==functions.warehouseCharNumber +functions.laneCharNumber+functions.columnCharNumber+functions.levelCharNumber){
                    val Lotto_1 = code.substring(2,3)
                    if(TextUtils.isDigitsOnly(Lotto_1)==true){
                        ProductBarcode(code,code.split(functions.carSep))
                    }else{
                        LocationBarcode(code, codeComponents)
                    }
                }else{
                    LocationBarcode(code, codeComponents)
                }


            }

            //LETTURA COMPONENTI LOTTO
            lotEnabled && Pattern.matches(BarcodeType.Lot.getPattern(functions), Lettura) -> {
                Log.d("WND","Lotto.getPattern")
                Log.d("WND","Metodo Barcode "+functions.barcodeOrderMode)

                if(functions.barcodeOrderMode.toString()=="ArticleQuantityLot"){
                    Log.d("WND","Metodo Barcode ArticleQuantityLot")
                }
                val code = Lettura.removePrefix("LT_")
                val codeComponents = code.split("_")
                // For "LT_A||1_B", code is "A||1_B", conv is ["A||1", "B", ""] because the
                // appended underscore leaves an empty last element, and the object gets "A.1_B";
                // any other part count gives a LotBarcode.
                if(codeComponents.size==2){
                    Log.d("WND","Metodo Barcode "+functions.barcodeOrderMode)
                    Log.d("WND",Lettura)
                    Log.d("WND",codeComponents.toString())

                    val BLT = Lettura
                    val Etichetta = Lettura.removePrefix("LT_")+"_"
                    val conv=Etichetta.split("_")
                    val Lotto=BLT.removePrefix("LT_")

                    val BPQ = Lotto.replace("||", ".")

                    ProductLotQuantityBarCode(BPQ,conv,functions.barcodeOrderMode)
                }else{
                    LotBarcode(code, codeComponents)
                }

            }

            // SE NON C'E' BARCODE LOTTO CONTROLLO SE E' PRODUCT_LORT_QUANTITY
            Pattern.matches(BarcodeType.ProductLotQuantity.getPattern(functions), Lettura) -> {
                // Reached whatever lotEnabled is; conv is split before "||" becomes ".", so its
                // parts keep "||" while the code gets the dot.
                Log.d("WND","ProductLotQuantity.getPattern")
                val conv=Lettura.split("_")
                val BPQ = Lettura.replace("||", ".")
                ProductLotQuantityBarCode(BPQ,conv,functions.barcodeOrderMode)
            }

            //BARCODE DI PRODUZIONE SE NON HO PRODUCT_LOT_QUANTITY
            // SE NON C'E' BARCODE LOTTO CONTROLLO SE E' BARCODE DI PRODUZIONE
            // RIPULITURA DEL CODICE DA UTILIZZARE PER LA RICERCA
            Pattern.matches(BarcodeType.Product.getPattern(functions), Lettura) -> {
                Log.d("WND","Product.getPattern")
                // Each carSep part has "||" turned into "." in place, with i tracking the forEach
                // position; with carSep "-", "P1-A||2" gives ["P1", "A.2"] and code "P1-A.2".
                val ValoriComponenti= Lettura.split(functions.carSep).toMutableList()
                var i=0
                ValoriComponenti.forEach(){
                    if(ValoriComponenti[i].contains("||")){
                        val code1 = ValoriComponenti[i].replace("||",".")
                        ValoriComponenti[i] = code1
                    }
                    i+=1
                }
                val codeComponents = ValoriComponenti
                val BPQ = Lettura.replace("||", ".")
                ProductBarcode(BPQ, codeComponents)
            }

            else -> throw BarcodeNotMatchingException()
        }
    }
}
