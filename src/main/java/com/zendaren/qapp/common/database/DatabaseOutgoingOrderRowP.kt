/*
 * Room entity for one row of an outgoing order, kept in the outgoingOrderRows table. It holds the
 * document keys, the article, location and barcode data, and the ordered quantity beside the
 * quantity read from the terminal; orderId, isClosed and state can change after creation.
 */
package com.zendaren.qapp.common.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zendaren.qapp.common.entity.DatabaseEntity
import com.zendaren.qapp.pickingprod.entity.QuantityState
import java.math.BigDecimal
import java.util.Date

/**
 * SQL queries written against this entity must use this exact table name.
 */
@Entity(
    tableName = "outgoingOrderRows",
)
/**
 * Room can store the BigDecimal, Date and QuantityState fields only through type converters. The
 * default id of 0 lets an insert take a generated key. The fields that are nullable here also
 * accept null in the table.
 */
data class DatabaseOutgoingOrderRowP(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0, //generare con autoincrement
    var orderId: Long = 0,
    val companyId: Int,
    val documentTypeId: Int,
    val fiscalYear: String,
    val siteId: Int,
    val documentNumber: Int,
    val rowNumber: Int?,
    val rowNumberSub: Int,
    val orderNumber: Int,
    val articleType: String,
    val articleCode: String,
    val articleVariant: String,
    val orderQuantity: BigDecimal,
    val unitOfMeasurementCode: String,
    val warehouseId: Int,
    val documentDate: Date,
    val cunipro: String,
    val flagNoLocationRules: Int?,
    val nfatt: Int?,
    val lotId: String,
    val packageNumber: String,
    val locationId: String,
    val derivedLocationId: String,
    val companyName: String,
    val barcode: String,
    val externalBarcode: String,
    val internalBarcode: String,
    val articleBarcode: String,
    val articleDescription: String?,
    val articleVariantDescription: String?,
    val quantityReadFromTerminal: BigDecimal,
    var isClosed: Boolean,
    var state: QuantityState,
) : DatabaseEntity()
