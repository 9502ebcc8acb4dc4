/*
 * Room entity for the stockRow table, where each row holds one article's accounted and inventory
 * quantities for a warehouse location, lot and area. Room generates the id when a row is inserted
 * with the default 0.
 */
package com.zendaren.qapp.common.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zendaren.qapp.common.entity.DatabaseEntity
import com.zendaren.qapp.picking.entity.QuantityState
import java.math.BigDecimal

/**
 * state is the only mutable column, so a caller can change it on a loaded row and write that same
 * object back.
 */
@Entity(tableName = "stockRow")
data class DatabaseStockRow(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val warehouseId: Int,
    val locationCode: String,
    val articleBarcode: String,
    val externalBarcode: String,
    val internalBarcode: String,
    val articleType: String,
    val articleCode: String,
    val articleVariant: String,
    val articleDescription: String?,
    val articleVariantDescription: String?,
    val lotCode: String,
    val accountedQuantity: BigDecimal,
    val inventoryQuantity: BigDecimal,
    val locationEnabledFlag: Int,
    @ColumnInfo(name = "isClosed") val isClosed: Boolean,
    var state: QuantityState,
    val areaCode: String,
    val nfatt: Int
): DatabaseEntity()
