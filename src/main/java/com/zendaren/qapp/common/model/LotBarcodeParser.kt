/*
 * Checks a lot read against the Lot pattern after dropping one trailing underscore, then strips an
 * LT_ prefix and splits the rest on underscores into a LotBarcode; reads that fail the pattern
 * throw BarcodeNotMatchingException.
 */
package com.zendaren.qapp.common.model

import com.zendaren.qapp.identity.entity.Functions
import java.util.regex.Pattern

object LotBarcodeParser {
    @JvmStatic
    @Throws(BarcodeNotMatchingException::class)
    fun parse(functions: Functions, code: String): LotBarcode {
        var Lettura =code
        if(Lettura!=""){
            if(Lettura.last() == '_'){
                Lettura = Lettura.dropLast(1)
            }
        }
        if (!Pattern.matches(BarcodeType.Lot.getPattern(functions), Lettura)) {
            throw BarcodeNotMatchingException()
        }
        // Remove prefix (LT_)
        val code = Lettura.removePrefix("LT_")
        val codeComponents = code.split("_")
        return LotBarcode(code, codeComponents)
    }
}
