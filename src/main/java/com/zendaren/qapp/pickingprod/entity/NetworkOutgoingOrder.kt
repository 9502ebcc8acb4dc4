/*
 * Holds one outgoing order as received from the server, with Gson mapping each JSON key in
 * @SerializedName onto a typed property.
 */
package com.zendaren.qapp.pickingprod.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import java.math.BigDecimal
import java.util.Date

data class NetworkOutgoingOrder(
    @SerializedName("N_ID_DITTA")
    @Expose
    val companyId: Int,
    @SerializedName("N_ID_TP_DOCM")
    @Expose
    val documentTypeId: Int,
    @SerializedName("C_ANNO_ESERCIZIO")
    @Expose
    val fiscalYear: String,
    @SerializedName("N_ID_SEDE")
    @Expose
    val siteId: Int,
    @SerializedName("N_NUM_DOCM")
    @Expose
    val documentNumber: Int,
    @SerializedName("D_DATA_DOCM")
    @Expose
    val documentDate: Date,
    @SerializedName("N_ID_CLIENTE")
    @Expose
    val clientId: Int,
    @SerializedName("C_ID_UNIPRO")
    @Expose
    val cunipro: String,
    @SerializedName("Ragsoc")
    @Expose
    val companyName: String,
    @SerializedName("BARCOD")
    @Expose
    val barcode: String,
    @SerializedName("QTA_TOT")
    @Expose
    val totalQuantity: BigDecimal
) : NetworkEntity
