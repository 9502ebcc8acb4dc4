/*
 * Query result that flattens a movement row's columns and its withdrawn and deposited sums into
 * one object via @Embedded.
 */
package com.zendaren.qapp.common.database

import androidx.room.Embedded
import com.zendaren.qapp.common.entity.DatabaseEntity

data class MovementRowAndQuantities(
    @Embedded val movementRow: DatabaseMovementRow,
    @Embedded val quantities: MovementRowQuantities
): DatabaseEntity()
