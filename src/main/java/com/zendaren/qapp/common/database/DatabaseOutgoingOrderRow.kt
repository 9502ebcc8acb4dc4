/*
 * Holds one outgoing order row as a database entity, with its document, article, quantity,
 * location and client data. Only orderId, isClosed and state can be reassigned after construction;
 * any other change needs copy.
 */
package com.zendaren.qapp.common.database

import com.zendaren.qapp.common.entity.DatabaseEntity
import com.zendaren.qapp.picking.entity.QuantityState
import java.math.BigDecimal
import java.util.Date

/**
 * Data-class equality covers every constructor property, including id. BigDecimal.equals also
 * compares scale, so quantities of 1.0 and 1.00 make two rows unequal. id and orderId default to 0
 * when omitted.
 */
data class DatabaseOutgoingOrderRow(
    val id: Long = 0,
    var orderId: Long = 0,
    val companyId: Int,
    val documentType: Int,
    val documentTypeId: Int,
    val fiscalYear: String,
    val siteId: Int,
    val documentNumber: Int,
    val barcode: String,
    val rowNumber: Int?,
    val orderNumber: Int,
    val externalBarcode: String,
    val internalBarcode: String,
    val articleBarcode: String,
    val articleType: String,
    val articleCode: String,
    val articleVariant: String,
    val orderQuantity: BigDecimal,
    val unitOfMeasurementCode: String,
    val paymentDescriptionId: Int,
    val warehouseId: Int,
    val documentDate: Date,
    val clientId: Int,
    val lotId: String,
    val weight: BigDecimal,
    val volume: BigDecimal,
    val packageNumber: Int,
    val locationId: String,
    val derivedLocationId: String,
    val quantityReadFromTerminal: BigDecimal,
    val companyName: String,
    var isClosed: Boolean,
    val articleDescription: String?,
    val articleVariantDescription: String?,
    val flagNoLocationRules: Int?,
    val nfatt: Int?,
    var state: QuantityState,
) : DatabaseEntity()
