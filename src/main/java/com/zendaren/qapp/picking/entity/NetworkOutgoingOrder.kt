/*
 * Holds one outgoing order header as received from the network. Gson fills each property from the
 * JSON key named in its @SerializedName, and the class is typed as a NetworkEntity for the API
 * client. Being a data class, its equals, hashCode and copy cover all eleven properties.
 */
package com.zendaren.qapp.picking.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import java.math.BigDecimal
import java.util.Date

data class NetworkOutgoingOrder(
    @SerializedName("N_ID_DITTA") @Expose val companyId: Int,
    @SerializedName("N_ID_SEDE") @Expose val siteId: Int,
    @SerializedName("N_TIPO_DOCV_BASE") @Expose val documentType: Int,
    @SerializedName("N_ID_TP_DOCV") @Expose val documentTypeId: Int,
    @SerializedName("C_ANNO_ESERCIZIO") @Expose val fiscalYear: String,
    @SerializedName("N_NUM_DOCV") @Expose val documentNumber: Int,
    @SerializedName("D_DATA_DOCV") @Expose val documentDate: Date,
    @SerializedName("N_ID_CLIENTE") @Expose val clientId: Int,
    @SerializedName("Ragsoc") @Expose val companyName: String,
    @SerializedName("QTA_TOT") @Expose val totalQuantity: BigDecimal,
    @SerializedName("BARCOD") @Expose val barcode: String
): NetworkEntity
