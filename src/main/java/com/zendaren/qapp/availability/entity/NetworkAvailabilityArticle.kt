/*
 * Describes one availability row of an article as the web service returns it: warehouse, location,
 * article type, code and variant with optional descriptions, lot and quantity. Gson fills it by
 * the serialized column names, and AvailabilityArticleMapper turns it into AvailabilityArticle.
 */
package com.zendaren.qapp.availability.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import java.math.BigDecimal

/**
 * Only the two descriptions are nullable types, and the quantity is a BigDecimal so decimal
 * amounts keep their exact value.
 */
data class NetworkAvailabilityArticle(
    @Expose
    @SerializedName("N_ID_MAGAZZINO")
    val warehouseId: Int,
    @Expose
    @SerializedName("C_ID_UBICAZIONE")
    val locationCode: String,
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
    val flagNoLocationRules: Int
) :
    NetworkEntity
