/*
 * Maps one stock row from JSON through Gson: each property is bound to its wire key by
 * @SerializedName, and @Expose keeps it when Gson only handles annotated fields.
 */
package com.zendaren.qapp.inventory.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import java.math.BigDecimal

/**
 * A plain class rather than a data class, so instances compare by identity and have no copy.
 * Quantities are BigDecimal to keep exact decimal values. Gson fills properties by reflection, so
 * a key missing from the JSON leaves even a non-null property null.
 */
class NetworkStockRow(
        @Expose @SerializedName("N_ID_MAGAZZINO") val warehouseId: Int,
        @Expose @SerializedName("UBICAZ") val locationCode: String,
        @Expose @SerializedName("BARCOD_ART") val articleBarcode: String,
        @Expose @SerializedName("BARCOD_EXT") val externalBarcode: String,
        @Expose @SerializedName("BARCOD_INT") val internalBarcode: String,
        @Expose @SerializedName("C_ID_TP_ARTICOLO") val articleType: String,
        @Expose @SerializedName("C_ID_ARTICOLO") val articleCode: String,
        @Expose @SerializedName("C_ID_VAR_ART") val articleVariant: String,
        @Expose @SerializedName("DESCRI_ARTI") val articleDescription: String?,
        @Expose @SerializedName("DESCRI_VAR") val articleVariantDescription: String?,
        @Expose @SerializedName("C_ID_LTT") val lotCode: String,
        @Expose @SerializedName("N_QTA_PRO_MAG") val accountedQuantity: BigDecimal,
        @Expose @SerializedName("N_QTA_INV") val inventoryQuantity: BigDecimal,
        @Expose @SerializedName("N_FLAG_NO_UBICAZIONE") val locationEnabledFlag: Int,
        @Expose @SerializedName("TER_SALDO") val isClosed: Boolean,
        @Expose @SerializedName("N_FATT_2") val nfatt: Int
) : NetworkEntity
