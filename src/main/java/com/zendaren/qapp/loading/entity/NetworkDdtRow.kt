/*
 * Document row as received over the network, mapped by Gson. Each property binds to the JSON key
 * named in its SerializedName, and Expose marks it for Gson when exposure filtering is on.
 */
package com.zendaren.qapp.loading.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

/**
 * Unlike DdtRow, it carries no database id, loading state or index.
 */
data class NetworkDdtRow(
    @SerializedName("N_ID_DITTA") @Expose val companyId: Int,
    @SerializedName("N_TIPO_DOCV_BASE") @Expose val documentType: Int,
    @SerializedName("N_ID_TP_DOCV") @Expose val documentTypeId: Int,
    @SerializedName("C_ANNO_ESERCIZIO") @Expose val fiscalYear: String,
    @SerializedName("N_ID_SEDE") @Expose val siteId: Int,
    @SerializedName("N_NUM_DOCV") @Expose val documentNumber: Int,
    @SerializedName("Collo") @Expose val packageBarcode: String,
    @SerializedName("RagSoc") @Expose val companyName: String,
    @SerializedName("TER_SALDO") @Expose val isClosed: Boolean,
    @SerializedName("BARCODE") @Expose val ddtBarcode: String
) : NetworkEntity
