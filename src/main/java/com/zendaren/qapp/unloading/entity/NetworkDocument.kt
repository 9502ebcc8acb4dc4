/*
 * Gson-mapped network form of a document, whose serialized names bind the JSON fields to the same
 * five key fields and date that Document holds.
 */
package com.zendaren.qapp.unloading.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import java.util.Date

data class NetworkDocument(@SerializedName("N_ID_FORNITORE") @Expose val supplierId: Int,
                           @SerializedName("C_ANNO_ESERCIZIO") @Expose val fiscalYear: String,
                           @SerializedName("N_TIPO_DOCA_BASE") @Expose val documentType: Int,
                           @SerializedName("N_ID_TP_DOCA") @Expose val documentTypeId: Int,
                           @SerializedName("N_NUM_DOCA") @Expose val documentNumber: Int,
                           @SerializedName("D_DATA_DOC_A") @Expose val documentDate: Date): NetworkEntity {
    /**
     * Computed on each access, in the same format as Document.identifier, so both can be
     * matched by key.
     */
    val identifier: String get() = "$supplierId-$fiscalYear-$documentType-$documentTypeId-$documentNumber"

    /**
     * Shorter label built from year and number only; year "X" and number 15 give "X-15", so two
     * documents from different suppliers or types can share it.
     */
    val description: String get() = "$fiscalYear-$documentNumber"
}
