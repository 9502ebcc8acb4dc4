/*
 * Holds one row of an outgoing order as received from the network, sharing with
 * NetworkOutgoingOrder the company, site, document type, fiscal year, document number, barcode,
 * date, client and company name fields. Gson fills each property from the JSON key in its
 * @SerializedName. Unlike the header, this is a plain class, so two rows with identical values are
 * not equal and there is no copy method. packageNumber and locationId are var, so they can be
 * changed in place after parsing.
 */
package com.zendaren.qapp.picking.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import java.math.BigDecimal
import java.util.Date

/**
 * rowNumber, articleDescription, articleVariantDescription, flagNoLocationRules and nfatt are
 * declared nullable, so readers of those five properties must handle null. All the other
 * properties are declared non-null.
 */
class NetworkOutgoingOrderRow(
    @SerializedName("N_ID_DITTA") @Expose val companyId: Int,
    @SerializedName("N_TIPO_DOCV_BASE") @Expose val documentType: Int,
    @SerializedName("N_ID_TP_DOCV") @Expose val documentTypeId: Int,
    @SerializedName("C_ANNO_ESERCIZIO") @Expose val fiscalYear: String,
    @SerializedName("N_ID_SEDE") @Expose val siteId: Int,
    @SerializedName("N_NUM_DOCV") @Expose val documentNumber: Int,
    @SerializedName("BARCOD") @Expose val barcode: String,
    @SerializedName("N_ID_R_DOCV") @Expose val rowNumber: Int?,
    @SerializedName("N_ORDER_R_DOCV") @Expose val orderNumber: Int,
    @SerializedName("BARCOD_EXT") @Expose val externalBarcode: String,
    @SerializedName("BARCOD_INT") @Expose val internalBarcode: String,
    @SerializedName("BARCOD_ART") @Expose val articleBarcode: String,
    @SerializedName("C_ID_TP_ARTICOLO") @Expose val articleType: String,
    @SerializedName("C_ID_ARTICOLO") @Expose val articleCode: String,
    @SerializedName("C_ID_VAR_ART") @Expose val articleVariant: String,
    @SerializedName("N_QTA_USR_R_DOCV") @Expose val orderQuantity: BigDecimal,
    @SerializedName("C_ID_UM") @Expose val unitOfMeasurementCode: String,
    @SerializedName("N_ID_CAUS_VEND") @Expose val paymentDescriptionId: Int,
    @SerializedName("N_ID_MAGAZZINO") @Expose val warehouseId: Int,
    @SerializedName("D_DATA_DOCV") @Expose val documentDate: Date,
    @SerializedName("N_ID_CLIENTE") @Expose val clientId: Int,
    @SerializedName("C_ID_LTT") @Expose val lotId: String,
    @SerializedName("N_F_CONV_KG_R_DOCV") @Expose val weight: BigDecimal,
    @SerializedName("N_F_CONV_M3_R_DOCV") @Expose val volume: BigDecimal,
    @SerializedName("NumCol") @Expose var packageNumber: String,
    @SerializedName("C_ID_UBICAZIONE") @Expose var locationId: String,
    @SerializedName("C_ID_UBICAZIONE_DER") @Expose val derivedLocationId: String,
    @SerializedName("TER_QTA") @Expose val quantityReadFromTerminal: BigDecimal,
    @SerializedName("Ragsoc") @Expose val companyName: String,
    @SerializedName("TER_SALDO") @Expose val isClosed: Boolean,
    @SerializedName("DESCRI_ARTI") @Expose val articleDescription: String?,
    @SerializedName("DESCRI_VAR") @Expose val articleVariantDescription: String?,
    @SerializedName("N_FLAG_NO_UBICAZIONE") @Expose val flagNoLocationRules: Int?,
    @SerializedName("N_FATT_2") @Expose val nfatt: Int?
): NetworkEntity {

    // Parses packageNumber again on every read, because packageNumber is a mutable String.
    // toIntOrNull returns null for text that is not a plain base-10 integer or that overflows Int,
    // and that null becomes 0. For example, "12" gives 12, while "3B" or "99999999999" gives 0.
    val packageNumberInt: Int get() = packageNumber.toIntOrNull() ?: 0
}
