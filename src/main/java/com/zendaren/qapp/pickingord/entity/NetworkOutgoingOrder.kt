/*
 * Maps an outgoing order header to and from JSON with Gson, each constructor property bound to the
 * server key named in its @SerializedName and marked by @Expose for a Gson instance that skips
 * unannotated fields. As a data class it gets equality, hashCode, copy and destructuring over its
 * eleven constructor properties.
 */
package com.zendaren.qapp.pickingord.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import java.math.BigDecimal
import java.util.Date

/**
 * [NetworkEntity] for an outgoing order header.
 */
data class NetworkOutgoingOrder(
    @Expose
    @SerializedName("N_ID_DITTA")
    val companyId: Int,
    @Expose
    @SerializedName("N_ID_TP_DOCP")
    val documentTypeId: Int,
    @Expose
    @SerializedName("N_ID_TP_DOCP_BASE")
    val documentTypeIdBase: Int,
    @Expose
    @SerializedName("C_ANNO_ESERCIZIO")
    val fiscalYear: String,
    @Expose
    @SerializedName("N_ID_SEDE")
    val siteId: Int,
    @Expose
    @SerializedName("N_NUM_DOCP")
    val documentNumber: Int,
    @Expose
    @SerializedName("D_DATA_DOCP")
    val documentDate: Date,
    @Expose
    @SerializedName("C_ID_UNIPRO")
    val cunipro: String,
    @Expose
    @SerializedName("Ragsoc")
    val companyName: String,
    @Expose
    @SerializedName("BARCOD")
    val barcode: String,
    @Expose
    @SerializedName("C_ID_CMSA")
    val commessa: String
) : NetworkEntity {


    /**
     * Has no backing field and builds a new zero BigDecimal on every read, so Gson never writes it
     * and data class equality ignores it.
     */
    val totalQuantity: BigDecimal
        get() = BigDecimal("0")



}
