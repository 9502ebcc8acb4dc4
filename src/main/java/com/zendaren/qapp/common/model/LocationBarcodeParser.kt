package com.zendaren.qapp.common.model

import android.util.Log
import com.zendaren.qapp.identity.entity.Functions
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object LocationBarcodeParser {

    @JvmStatic
    fun parse(
        functions: Functions,
        code: String,
        provideDefault: Boolean = false
    ): LocationBarcode {
        Log.d("WND", "LocationBarcodeParser -> Parse: $code")

        // A single trailing underscore is dropped before matching.
        var Lettura = code

        // Tolgo l'eventuale '_' finale
        if (Lettura != "") {
            val UltimoCarattere = Lettura.last()
            if (UltimoCarattere == '_') {
                Lettura = Lettura.dropLast(1)
            }
        }

        if(Pattern.matches(BarcodeType.Location.getPattern(functions), Lettura)) {
            // Unlike documents, the stored code has its prefix removed. The parts have fixed
            // lengths, so the code is its last characters: a warehouse part starting with "UB"
            // stays whole when no prefix was scanned.
            val codeWithoutPrefix = Lettura.takeLast(functions.warehouseCharNumber + functions.laneCharNumber +
                    functions.columnCharNumber + functions.levelCharNumber)

            // Definisco le parti del barcode
            val wh = functions.warehouseCharNumber
            val ln = functions.laneCharNumber
            val cl = functions.columnCharNumber

            val codeComponents = listOf(
                codeWithoutPrefix.substring(0, wh),
                codeWithoutPrefix.substring(wh, wh + ln),
                codeWithoutPrefix.substring(wh + ln, wh + ln + cl),
                codeWithoutPrefix.substring(wh + ln + cl)
            )

            return LocationBarcode(
                code = codeWithoutPrefix,
                codeComponents = codeComponents
            )
        }

        // The placeholder uses "-" in every part instead of throwing when the code does not match.
        if (provideDefault) {
            return LocationBarcode(
                code = "----",
                codeComponents = listOf("-", "-", "-", "-")
            )
        }

        throw BarcodeNotMatchingException()
    }
}
