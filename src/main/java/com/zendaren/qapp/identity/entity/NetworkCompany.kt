/*
 * Gson model of a company, which reads its id from the N_ID_DITTA key and its name from RagSoc.
 */
package com.zendaren.qapp.identity.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class NetworkCompany(
    @Expose
    @SerializedName("N_ID_DITTA")
    val id : String,

    @Expose
    @SerializedName("RagSoc")
    val companyName : String
) : NetworkEntity
