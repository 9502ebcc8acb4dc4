package com.zendaren.qapp.moving.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.moving.entity.MovingQuantity
import com.zendaren.qapp.moving.entity.NetworkMovementRow
import kotlin.Result

/**
 * Look up the local database row matching the network movement row (barcode, location and lot),
 * falling back to the network row, and return it with its current movement set.
 */
internal suspend fun MovingRepository.movementRowWithMovementsFromDatabaseId(
    context: Context,
    movementRow: NetworkMovementRow,
    withdrawal: Boolean,
): Result<MovingScanResult.SingleResult> {
    val db = AppDatabase.getDatabase(context)
    RLog.i("searching " + movementRow.articleBarcode + ", " + movementRow.locationCode + ", " + movementRow.lotId)
    // A local row matching barcode, location and lot is preferred because it carries the locally
    // saved quantities. Without one, the network row is used as it stands.
    val rowFromCurrentDb = db.movementRowsAndWithdrawalsAndDepositsDao().getRow(
        movementRow.articleBarcode, movementRow.locationCode, movementRow.lotId
    )
    val localMovementRow = if (rowFromCurrentDb == null) {
        movementRowMapper.toParcelable(movementRow)
    } else {
        movementRowMapper.toParcelable(rowFromCurrentDb)
    }

    // The current movement is suggested with the quantity still left. For example, available 10
    // with 4 already withdrawn gives 6. The saved functions must exist or this throws.
    val currentMovement = MovingQuantity(
        0L,
        localMovementRow.locationCode,
        localMovementRow.availableQuantity - localMovementRow.totalWithdrawnQuantity,
        withdrawal,
        configurationModel.getSavedFunctions(context)!!
    )
    localMovementRow.currentMovement = currentMovement
    return Result.success(MovingScanResult.SingleResult(localMovementRow))

}
