/*
 * Pulls the product part out of a scan. parse drops one trailing underscore, runs ConvertiBarcode
 * with the settings in functions, then tests the product-lot-quantity pattern before the plain
 * product pattern; a read matching neither throws BarcodeNotMatchingException.
 */
package com.zendaren.qapp.common.model

import android.util.Log
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.identity.entity.Functions
import java.util.regex.Pattern

class ProductBarcodeParser {

    @Throws(BarcodeNotMatchingException::class)
    fun parse(functions: Functions, code: String): ProductBarcode {
        Log.d("WND","ProductBarcodeParser -> Parse: "+code)

        var Lettura =code
        if(Lettura!=""){
            if(Lettura.last() == '_'){
                Lettura = Lettura.dropLast(1)
            }
        }
        Lettura = ConvertiBarcode(Lettura,functions.usaVar,functions.carSep,functions.usaTpa, functions.barcodeOrderMode)
        val pattern = BarcodeType.ProductLotQuantity.getPattern(functions)
        RLog.i("pattern $pattern")
        // A read matching both patterns takes the first branch and keeps only its first underscore
        // part.
        return when {

            // PRODUCT_LOT_QUANTITY: IL PRIMO COMPONENTE E' IL CODICE PRODOTTO
            Pattern.matches(BarcodeType.ProductLotQuantity.getPattern(functions), Lettura) -> {
                // "||" is replaced before splitting, so "P1_L7_3||5" gives parts ["P1", "L7",
                // "3.5"] and a ProductBarcode whose code is "P1".
                val conv = Lettura.replace("||", ".")
                val codeComponents = conv.split("_")
                ProductBarcode(codeComponents[0], codeComponents[0].split(functions.carSep))
            }


            // SE NON C'E' BARCODE LOTTO CONTROLLO SE E' BARCODE DI PRODUZIONE
            // RIPULITURA DEL CODICE DA UTILIZZARE PER LA RICERCA
            Pattern.matches(BarcodeType.Product.getPattern(functions), Lettura) -> {
                // Each carSep part has "||" turned into "." in place, and the code gets the same
                // replacement.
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
