/*
 * Gson model of a company site; companyId uses the same N_ID_DITTA key as NetworkCompany.id, so a
 * site's companyId can be compared with a company's id.
 */
package com.zendaren.qapp.identity.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class NetworkCompanySite (
    @Expose
    @SerializedName("N_ID_DITTA")
    val companyId : String,

    @Expose
    @SerializedName("N_ID_SEDE")
    val id : String,

    @Expose
    @SerializedName("RagSoc")
    val name : String
): NetworkEntity
