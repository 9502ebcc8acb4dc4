/*
 * Describes one stock row as Gson maps it from JSON. Each property carries @Expose, so it is still
 * read and written when Gson is built to skip unannotated fields, and @SerializedName binds it to
 * its upper-case key. The class implements NetworkEntity and adds one derived key built from three
 * of its fields.
 */
package com.zendaren.qapp.moving.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import java.math.BigDecimal

/**
 * Only the two descriptions and the withdrawal and deposit lists are declared nullable.
 * availableQuantity is a BigDecimal, so decimal quantities parse without binary rounding.
 */
data class NetworkMovementRow(
    @Expose
    @SerializedName("N_ID_MAGAZZINO")
    val warehouseId: Int,
    @Expose
    @SerializedName("UBICAZ")
    val locationCode: String,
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
    @SerializedName("C_ID_UM")
    val unitOfMeasureCode: String,
    @Expose
    @SerializedName("DESCRI_ARTI")
    val articleDescription: String?,
    @Expose
    @SerializedName("DESCRI_VAR")
    val articleVariantDescription: String?,
    @Expose
    @SerializedName("C_ID_LTT")
    val lotId: String,
    @Expose
    @SerializedName("N_QTA_PRO_MAG")
    val availableQuantity: BigDecimal,
    @Expose
    @SerializedName("N_FLAG_NO_UBICAZIONE")
    val flagNoLocationRules: Int,
    @Expose
    @SerializedName("PRELIEVO")
    val withdrawals: List<NetworkMovingQuantity>?,
    @Expose
    @SerializedName("DEPOSITO")
    val deposits: List<NetworkMovingQuantity>?,
    @Expose
    @SerializedName("N_FATT_2")
    val factorBoxes: Int
) : NetworkEntity {

    /**
     * Rebuilt on every access and has no backing field, so Gson never writes it. For example,
     * barcode "A1", location "L2" and lot "X" give "A1|L2|X". Rows that differ only in other
     * fields, such as warehouseId, share the same key.
     */
    val localIdentifier get() = ("$articleBarcode|$locationCode|$lotId")
}
