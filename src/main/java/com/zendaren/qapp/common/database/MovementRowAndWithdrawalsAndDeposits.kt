/*
 * Pairs a movement row with each withdrawal or deposit record whose rowId equals the row's id.
 * Room fills the list with a second query, so the reading queries carry @Transaction.
 */
package com.zendaren.qapp.common.database

import androidx.room.Embedded
import androidx.room.Relation
import com.zendaren.qapp.common.entity.DatabaseEntity

data class MovementRowAndWithdrawalsAndDeposits(
    @Embedded val movementRow: DatabaseMovementRow,
    @Relation(
        entity = DatabaseWithdrawnOrDepositedQuantity::class,
        parentColumn = "id",
        entityColumn = "rowId"
    )
    var withdrawalsOrDeposits: List<DatabaseWithdrawnOrDepositedQuantity>
): DatabaseEntity()
