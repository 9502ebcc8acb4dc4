/*
 * Decodes a JSON string into ApiError with a Gson from GsonHelper; parse failures print a stack
 * trace and yield null.
 */
@file:JvmName("ApiErrorKt")

package com.zendaren.apiclientandroid

import com.zendaren.common_lib_androidx.gson.GsonHelper

fun String.decodeError(): ApiError? {
    var result: ApiError? = null
    val gson = GsonHelper().create()
    try {
        result = gson.fromJson(this, ApiError::class.java)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return result
}
