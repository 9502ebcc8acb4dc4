/*
 * Drops network rows whose available quantity has already been fully withdrawn locally, matching
 * each row by local identifier against the stored withdrawn sums.
 */
package com.zendaren.qapp.moving.model

import android.content.Context
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.moving.entity.NetworkMovementRow

internal suspend fun filterAlreadyWithdrawnBlock(
    context: Context,
    networkEntities: List<NetworkMovementRow>
): List<NetworkMovementRow> {
    val dao = AppDatabase.getDatabase(context).movementRowsAndQuantitiesDao()
    val dbRows = dao.getRows(networkEntities.map {it.localIdentifier})

    return networkEntities.filter { ne ->
        val dbRow = dbRows.firstOrNull {dbr -> dbr.movementRow.localIdentifier == ne.localIdentifier }
        val withdrawn = dbRow?.quantities?.withdrawnSum
        //withdrawn is null if the entity has no local row or no withdrawn sum
        withdrawn == null || ne.availableQuantity.compareTo(withdrawn) > 0
    }
}
