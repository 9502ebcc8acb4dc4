/*
 * Query result with the same shape as MovementRowAndQuantities: a movement row's columns flattened
 * with its withdrawn and deposited sums.
 */
package com.zendaren.qapp.common.database

import androidx.room.Embedded
import com.zendaren.qapp.common.entity.DatabaseEntity

data class MovementRowAndQuantitiesXloc(
    @Embedded val movementRow: DatabaseMovementRow,
    @Embedded val quantities: MovementRowQuantities
): DatabaseEntity()
