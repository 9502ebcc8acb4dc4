/*
 * Holds the fields of one outgoing order row as a Kotlin data class extending DatabaseEntity, so
 * equals, hashCode, toString and copy cover every constructor property, id included.
 */
package com.zendaren.qapp.common.database

import com.zendaren.qapp.common.entity.DatabaseEntity
import com.zendaren.qapp.pickingord.entity.QuantityState
import java.math.BigDecimal
import java.util.Date

/**
 * Only orderId, packageNumber and state are var; any other field changes only through copy.
 * Reassigning a var changes hashCode, so an instance used as a hash key can no longer be found. id
 * and orderId default to 0. rowNumber, both description fields, flagNoLocationRules and nfatt are
 * the only nullable properties.
 */
data class DatabaseOutgoingOrderRowO(
    val id: Long = 0,
    var orderId: Long = 0,
    val companyId: Int,
    val documentTypeIdBase: Int,
    val documentTypeId: Int,
    val fiscalYear: String,
    val siteId: Int,
    val documentNumber: Int,
    val barcode: String,
    val rowNumber: Int?,
    val rowNumberSub: Int,
    val orderNumber: Int,
    val internalBarcode: String,
    val externalBarcode: String,
    val articleBarcode: String,
    val articleType: String,
    val articleCode: String,
    val articleVariant: String,
    val orderQuantity: BigDecimal,
    val unitOfMeasurementCode: String,
    val warehouseId: Int,
    val documentDate: Date,
    val cunipro: String,
    val cuniprod: String,
    val cuniprodder: String,
    val lotId: String,
    var packageNumber: String,
    val locationId: String,
    val derivedLocationId: String,
    val quantityReadFromTerminal: BigDecimal,
    val articleDescription: String?,
    val articleVariantDescription: String?,
    val flagNoLocationRules: Int?,
    val nfatt: Int?,
    val NEtichette: String,
    val qtaDone: String,
    val isClosed: Boolean,
    val companyName: String,
    var state: QuantityState
) : DatabaseEntity() {
}
