/*
 * Describes one stored movement row: location, barcode, article, lot and quantity data, with state
 * as the only field that can be reassigned after creation.
 */
package com.zendaren.qapp.common.database

import com.zendaren.qapp.common.entity.DatabaseEntity
import com.zendaren.qapp.moving.entity.MovingState
import java.math.BigDecimal

/**
 * id and warehouseId default to 0; data-class equality covers state too, so reassigning it changes
 * whether two rows compare equal.
 */
data class DatabaseMovementRow(
    val id: Long = 0,
    val warehouseId: Int = 0,
    val locationCode: String,
    val externalBarcode: String,
    val internalBarcode: String,
    val articleBarcode: String,
    val articleType: String,
    val articleCode: String,
    val articleVariant: String,
    val unitOfMeasureCode: String,
    val articleDescription: String?,
    val articleVariantDescription: String?,
    val lotId: String,
    val availableQuantity: BigDecimal,
    val flagNoLocationRules: Int,
    val localIdentifier: String,
    var state: MovingState,
    val factorBoxes: Int
) : DatabaseEntity()
