/*
 * Supplier record as received over the network, with Gson reading its id and company name from
 * N_ID_FORNITORE and RagSoc.
 */
package com.zendaren.qapp.unloading.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class NetworkSupplier(

    @Expose
    @SerializedName("N_ID_FORNITORE")
    val id: Int,

    @Expose
    @SerializedName("RagSoc")
    val companyName: String

) : NetworkEntity
