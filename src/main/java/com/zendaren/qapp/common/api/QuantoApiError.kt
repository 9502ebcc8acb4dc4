/*
 * Network API error that adds Gson-mapped fields for the type, title, status, detail and instance
 * keys of an error body. Each field starts as null and stays null when the body leaves its key
 * out.
 */
package com.zendaren.qapp.common.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkApiError

class QuantoApiError(message: String? = null) : NetworkApiError(message) {

    @Expose
    @SerializedName("type")
    val type: String? = null

    @Expose
    @SerializedName("title")
    val title: String? = null

    @Expose
    @SerializedName("status")
    val status: Int? = null

    @Expose
    @SerializedName("detail")
    val detail: String? = null

    @Expose
    @SerializedName( "instance")
    val instance: String? = null

}
