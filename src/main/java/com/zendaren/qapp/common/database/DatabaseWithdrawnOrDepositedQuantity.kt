/*
 * Room entity for the withdrawnOrDepositedQuantity table, holding a withdrawn and a deposited
 * quantity per location, tied to a movement row.
 */
package com.zendaren.qapp.common.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zendaren.qapp.common.entity.DatabaseEntity
import java.math.BigDecimal

/**
 * movementRowId is mutable and defaults to 0, so it can be set after the object is built.
 */
@Entity(tableName = "withdrawnOrDepositedQuantity")
data class DatabaseWithdrawnOrDepositedQuantity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    var movementRowId: Long = 0,
    val locationId: String,
    val withdrawnQuantity: BigDecimal,
    val depositedQuantity: BigDecimal
): DatabaseEntity()
