@file:JvmName("NetworkApiErrorKt")

package com.zendaren.apiclientandroid.second_version

import com.zendaren.common_lib_androidx.gson.GsonHelper

/**
 * Parse error into an [NetworkApiError] object
 */
fun <R : NetworkApiError> String.decodeError(errorClass: Class<R>): R? {
    var result : R? = null

    // Init gson builder
    val gson = GsonHelper().create()

    // Parse
    try {
        // Any parse failure is printed and swallowed, so a null return means unparseable or empty
        // input.
        result = gson.fromJson(this, errorClass)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return result
}
