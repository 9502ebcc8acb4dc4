/*
 * Holds one row of an outgoing order as a data class extending DatabaseEntity, so copy can derive
 * an altered row from an existing one. Only orderId, isClosed and state are var and can change
 * after construction.
 */
package com.zendaren.qapp.common.database

import com.zendaren.qapp.common.entity.DatabaseEntity
import com.zendaren.qapp.picking.entity.QuantityState
import java.math.BigDecimal
import java.util.Date

/**
 * id and orderId default to 0L, so a row can be built before either is known. rowNumber,
 * articleDescription and articleVariantDescription are the only fields that accept null.
 */
data class DatabaseOutgoingOrderRowDef (

		val id: Long = 0L,
		var orderId: Long = 0L,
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
		val packageNumber: String,
		val locationId: String,
		val derivedLocationId: String,
		val quantityReadFromTerminal: BigDecimal,
		val companyName: String,
		var isClosed: Boolean,
		val articleDescription: String?,
		val articleVariantDescription: String?,
		val flagNoLocationRules: Int,
		var state: QuantityState
		) : DatabaseEntity() {
}
