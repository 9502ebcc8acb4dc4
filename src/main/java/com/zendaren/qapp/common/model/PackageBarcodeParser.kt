/*
 * Validates a package read against the Package pattern after dropping one trailing underscore,
 * then splits the text after a CL_ prefix on underscores; non-matching reads throw
 * BarcodeNotMatchingException.
 */
package com.zendaren.qapp.common.model

import android.util.Log
import com.zendaren.qapp.identity.entity.Functions
import java.util.regex.Pattern

object PackageBarcodeParser {

    @JvmStatic
    @Throws(BarcodeNotMatchingException::class)
    fun parse(functions: Functions, code: String): PackageBarcode {
        Log.d("WND","PackageBarcodeParser -> Parse: "+code)
        var Lettura=code
        if(Lettura!=""){
            if(Lettura.last() == '_'){
                Lettura = Lettura.dropLast(1)
            }
        }
        if (!Pattern.matches(com.zendaren.qapp.common.model.BarcodeType.Package.getPattern(functions), Lettura)) {
            throw BarcodeNotMatchingException()
        }
        // Remove prefix (CL_)
        val code = Lettura.removePrefix("CL_")
        val codeComponents = code.split("_")
        // The object keeps the full read, prefix included, as its code, while the components come
        // from the stripped text.
        return PackageBarcode(Lettura, codeComponents)
    }
}
