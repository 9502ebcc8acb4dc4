/*
 * Checks a scanned document code against the pattern from Functions and splits it into a
 * DocumentBarcode. A non-matching code throws BarcodeNotMatchingException.
 */
package com.zendaren.qapp.common.model

import android.util.Log
import com.zendaren.qapp.identity.entity.Functions
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object DocumentBarcodeParser {

    @JvmStatic
    @Throws(BarcodeNotMatchingException::class)
    fun parse(functions: Functions, code: String): DocumentBarcode {
        Log.d("WND", "DocumentBarcodeParser -> Parse: $code")

        var Lettura = code

        // Tolgo l'eventuale '_' finale
        if (Lettura != "") {
            // The empty check keeps last() from throwing. Only one underscore is dropped, so "A__"
            // becomes "A_".
            val UltimoCarattere = Lettura.last()
            if (UltimoCarattere == '_') {
                Lettura = Lettura.dropLast(1)
            }
        }

        val pattern = BarcodeType.Document.getPattern(functions)

        if (!Pattern.matches(pattern, Lettura)) {
            throw BarcodeNotMatchingException()
        } else {
            // "DC_" is removed only for splitting, and the stored code keeps it. For example,
            // "DC_1_B_D_Y_S_9" splits into 1, B, D, Y, S, 9.
            var codeWithoutPrefix = Lettura.removePrefix("DC_")

            // Definisco le parti del barcode
            val codeComponents = codeWithoutPrefix.split("_")

            return DocumentBarcode(
                code = Lettura, codeComponents = codeComponents
            )
        }
    }
}
