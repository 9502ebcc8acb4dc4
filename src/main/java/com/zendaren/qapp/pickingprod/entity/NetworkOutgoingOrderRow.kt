/*
 * Describes one row of an outgoing document as it arrives over the network. Each property is bound
 * to its wire key through Gson's SerializedName and carries Expose, so the row maps the same way
 * whether or not the Gson instance excludes fields without that annotation. A row is located by
 * company, document type, fiscal year, site and document number, plus its row, sub-row and order
 * numbers. It carries the article, lot, location, barcodes and both the ordered and the
 * terminal-read quantities.
 */
package com.zendaren.qapp.pickingprod.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import java.math.BigDecimal
import java.util.Date

/**
 * Gson matches each property only by its SerializedName key, not by constructor position or Kotlin
 * name, so a property can be renamed freely while editing a key string breaks the mapping. Only
 * packageNumber and locationId are var, so those two can be reassigned after the row is built;
 * every other value stays as it was set.
 */
class NetworkOutgoingOrderRow(
    @Expose @SerializedName("N_ID_DITTA")           val companyId: Int,
    @Expose @SerializedName("N_ID_TP_DOCM")         val documentTypeId: Int,
    @Expose @SerializedName("C_ANNO_ESERCIZIO")     val fiscalYear: String,
    @Expose @SerializedName("N_ID_SEDE")            val siteId: Int,
    @Expose @SerializedName("N_NUM_DOCM")           val documentNumber: Int,
    @Expose @SerializedName("N_ID_R_DOCM")          val rowNumber: Int?, // POSSIBLE NULL VALUE
    @Expose @SerializedName("N_ID_SUB_R_DOCM")      val rowNumberSub: Int,
    @Expose @SerializedName("N_ORDER_R_DOCM")       val orderNumber: Int,
    @Expose @SerializedName("C_ID_TP_ARTICOLO")     val articleType: String,
    @Expose @SerializedName("C_ID_ARTICOLO")        val articleCode: String,
    @Expose @SerializedName("C_ID_VAR_ART")         val articleVariant: String,
    @Expose @SerializedName("N_QTA_USR_R_DOCM")     val orderQuantity: BigDecimal,
    @Expose @SerializedName("C_ID_UM")              val unitOfMeasurementCode: String,
    @Expose @SerializedName("N_ID_MAGAZZINO")       val warehouseId: Int,
    @Expose @SerializedName("D_DATA_DOCM")          val documentDate: Date,
    @Expose @SerializedName("C_ID_UNIPRO")          val unipro: String,
    @Expose @SerializedName("N_FLAG_NO_UBICAZIONE") val flagNoLocationRules: Int?,  // POSSIBLE NULL VALUE
    @Expose @SerializedName("N_FATT_2")             val nfatt: Int?,                // POSSIBLE NULL VALUE
    @Expose @SerializedName("C_ID_LTT")             val lotId: String,
    @Expose @SerializedName("NumCol")               var packageNumber: String,
    @Expose @SerializedName("C_ID_UBICAZIONE")      var locationId: String,
    @Expose @SerializedName("C_ID_UBICAZIONE_DER")  val derivedLocationId: String,
    @Expose @SerializedName("Ragsoc")               val companyName: String,
    @Expose @SerializedName("BARCOD")               val barcode: String,
    @Expose @SerializedName("BARCOD_EXT")           val externalBarcode: String,
    @Expose @SerializedName("BARCOD_INT")           val internalBarcode: String,
    @Expose @SerializedName("BARCOD_ART")           val articleBarcode: String,
    @Expose @SerializedName("DESCRI_ARTI")          val articleDescription: String?,
    @Expose @SerializedName("DESCRI_VAR")           val articleVariantDescription: String?,
    @Expose @SerializedName("TER_QTA")              val quantityReadFromTerminal: BigDecimal,
    @Expose @SerializedName("TER_SALDO")            val isClosed: Boolean
) : NetworkEntity
