/*
 * Carries one row of an outgoing order as read from or written to JSON by Gson, each constructor
 * property bound to the server key in its @SerializedName. It is a plain class, not a data class,
 * so two rows are equal only when they are the same object and there is no copy. The row repeats
 * the header's key fields from companyId to documentNumber, which tie it to its order, and adds
 * article, quantity, lot, location and barcode data. Five properties are var (packageNumber,
 * locationId, quantityReadFromTerminal, NEtichette, isClosed), so they can change after parsing
 * and are serialized with their current values. Gson fills objects by reflection, so a missing
 * JSON key can leave null in a property typed as non-null.
 */
package com.zendaren.qapp.pickingord.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import java.math.BigDecimal
import java.util.Date

/**
 * [NetworkEntity] for a single row of an outgoing order.
 */
class NetworkOutgoingOrderRow (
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
    @SerializedName("N_ID_R_DOCP")
    val rowNumber: Int?,
    @Expose
    @SerializedName("N_ID_R_DOCP_SUP")
    val rowNumberSub: Int,
    @Expose
    @SerializedName("N_ORDER_R_DOCP")
    val orderNumber: Int,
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
    @SerializedName("N_QTA_USR_R_DOCP")
    val orderQuantity: BigDecimal,
    @Expose
    @SerializedName("C_ID_UM")
    val unitOfMeasurementCode: String,
    @Expose
    @SerializedName("N_ID_MAGAZZINO")
    val warehouseId: Int,
    @Expose
    @SerializedName("D_DATA_DOCP")
    val documentDate: Date,
    @Expose
    @SerializedName("C_ID_UNIPRO")
    val cunipro: String,
    @Expose
    @SerializedName("C_ID_UNIPRO_D")
    val cuniprod: String,
    @Expose
    @SerializedName("N_FLAG_NO_UBICAZIONE")
    val flagNoLocationRules: Int?,
    @Expose
    @SerializedName("N_FATT_2")
    val nfatt: Int?,
    @Expose
    @SerializedName("C_ID_LTT")
    val lotId: String,
    @Expose
    @SerializedName("NumCol")
    var packageNumber: String,
    @Expose
    @SerializedName("C_ID_UBICAZIONE")
    var locationId: String,
    @Expose
    @SerializedName("C_ID_UBICAZIONE_DER")
    val derivedLocationId: String,
    @Expose
    @SerializedName("BARCOD")
    val barcode: String,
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
    @SerializedName("DESCRI_ARTI")
    val articleDescription: String?,
    @Expose
    @SerializedName("DESCRI_VAR")
    val articleVariantDescription: String?,
    @Expose
    @SerializedName("TER_QTA")
    var quantityReadFromTerminal: BigDecimal,
    @Expose
    @SerializedName("NUM_ETICHE")
    var NEtichette: String,
    @Expose
    @SerializedName("QTA_DONE")
    val qtaDone: String,
    @Expose
    @SerializedName("TER_SALDO")
    var isClosed: Boolean,
    @Expose
    @SerializedName("Ragsoc")
    val company: String
): NetworkEntity {

    // Getter with no backing field returns a new empty string on every read; Gson serializes
    // fields only, so this never reaches the JSON, unlike cuniprod, which is mapped from
    // C_ID_UNIPRO_D.
    val cuniprodder: String
    get()  = ""



}
