/*
 * Holds one order reason read from the server, with a numeric id and its description text, mapped
 * through Gson.
 */
package com.zendaren.qapp.unloading.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class NetworkReasonForOrder(
    @Expose
    @SerializedName("ID_CAU")
    val id: Int,
    @Expose
    @SerializedName("DES_CAU")
    val description: String
) : NetworkEntity
