/*
 * Decides whether a JWT's exp claim is still far enough in the future.
 */
package com.zendaren.common_lib_androidx.util

import android.util.Base64

import org.json.JSONObject

object JwtUtils {

    @JvmStatic
    fun isTokenValid(jwtToken: String, expiryBufferInSeconds: Long = 60L): Boolean {
        // The token must have at least two dot-separated parts; otherwise the index below throws.
        val chunks = jwtToken.split("\\.".toRegex())

        val encodedPayload = chunks[1]

        RLog.i("payload: $encodedPayload")

        val decoder = Base64.URL_SAFE

        val decodedPayloadBytes = android.util.Base64.decode(encodedPayload, decoder)
        val decodedPayload = String(decodedPayloadBytes)

        val payloadJson = JSONObject(decodedPayload)

        val expiryDate = payloadJson.getLong("exp")

        val now = System.currentTimeMillis() / 1000

        // Worked example: with exp 1000 and a 60-second buffer, the check holds while the current
        // epoch second is 940 or less.
        return expiryDate - expiryBufferInSeconds >= now
    }

}
