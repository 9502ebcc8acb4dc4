/*
 * Holds one document row as exchanged with the server through Gson, with each property tied to a
 * server field name by @SerializedName. The rows can be grouped by document through the derived
 * documentIdentifier, which is built only from the header fields. Where Gson is set to use only
 * @Expose fields, labelsNumber is neither read nor written, and labelsString is written but never
 * read.
 */
package com.zendaren.qapp.unloading.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import java.math.BigDecimal
import java.util.Date

data class NetworkDocumentRow(
    @Expose
    @SerializedName("N_ID_FORNITORE")
    val supplierId: Int,
    @Expose
    @SerializedName("C_ANNO_ESERCIZIO")
    val fiscalYear: String,
    @Expose
    @SerializedName("N_NUM_DOCA")
    val documentNumber: Int,
    @Expose
    @SerializedName("N_TIPO_DOCA_BASE")
    val documentType: Int,
    @Expose
    @SerializedName("N_ID_TP_DOCA")
    val documentTypeId: Int,
    @Expose
    @SerializedName("D_DATA_DOCA")
    val documentDate: Date,
    @Expose
    @SerializedName("N_ID_R_DOCA")
    val rowNumber: Int?,
    @Expose
    @SerializedName("N_ORDER_R_DOCA")
    val orderNumber: Int,
    @Expose
    @SerializedName("BARCOD_EXT")
    val externalBarcode: String,
    @Expose
    @SerializedName("BARCOD_INT")
    val internalBarcode: String,
    @Expose
    @SerializedName("BARCOD_ART")
    val articleBarcode: String,
    @Expose
    @SerializedName("C_ID_TP_ARTICOLO")
    val articleType: String,
    @Expose
    @SerializedName("C_ID_ARTICOLO")
    val articleCode: String,
    @Expose
    @SerializedName("C_ID_VAR_ART")
    val articleVariant: String,
    @Expose
    @SerializedName("DESCRI_ARTI")
    val articleDescription: String,
    @Expose
    @SerializedName("DESCRI_VAR")
    val articleVariantDescription: String,
    @Expose
    @SerializedName("ARTICOLO_FOR")
    val supplierArticleCode: String,
    @Expose
    @SerializedName("C_ID_LTT")
    val lotId: String,
    val labelsNumber: Int = 0,
    @Expose(deserialize = false)
    @SerializedName("NUM_ETICHE")
    val labelsString: String,
    @Expose
    @SerializedName("QTA_RES")
    val residualQuantity: BigDecimal,
    @Expose
    @SerializedName("C_ID_UM")
    val unitOfMeasurementCode: String,
    @Expose
    @SerializedName("TER_QTA")
    val quantityReadFromTerminal: BigDecimal,
    @Expose
    @SerializedName("TER_SALDO")
    val isClosed: Boolean,
    @Expose
    @SerializedName("C_DES_R_DOCA")
    val rowDescription: String,
    @Expose
    @SerializedName("N_EVASIONE_FORZATA")
    val forcedFulfilment: Int,
    @Expose
    @SerializedName("N_FLAG_NO_UBICAZIONE")
    val flagNoLocationRules: Int
) : NetworkEntity {
    // This is a getter with no backing field, so it is rebuilt on each access and is left out of
    // Gson output and of the data class equals and copy. It leaves out rowNumber, so all rows of
    // one document give the same key: supplier 12, year "24", type 1, type id 4 and number 57 give
    // "12-24-1-4-57".
    val documentIdentifier
        get() = "$supplierId-$fiscalYear-$documentType-$documentTypeId-$documentNumber"
}
