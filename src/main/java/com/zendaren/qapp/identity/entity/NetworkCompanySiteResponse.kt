/*
 * Gson model of one response holding a username and separate lists of companies and sites; sites
 * point to their company only through companyId.
 */
package com.zendaren.qapp.identity.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class NetworkCompanySiteResponse (
    @Expose
    @SerializedName("Username")
    val username : String,

    @Expose
    @SerializedName("LstDitte")
    val companies : List<NetworkCompany>,

    @Expose
    @SerializedName("LstSedi")
    val sites : List<NetworkCompanySite>
): NetworkEntity
