/*
 * Builds a single-row movement result with a pending MovingQuantity attached, from either a
 * network row or a database id. The first function prefers the database row matching the network
 * row's barcode, location and lot, otherwise maps the network row itself, and offers available
 * minus total withdrawn. The second loads a row by id and offers what was withdrawn but not yet
 * deposited, failing when nothing remains. Both throw if no saved functions are stored.
 */
package com.zendaren.qapp.moving.model

import android.content.Context
import android.util.Log
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.moving.entity.MovingQuantity
import com.zendaren.qapp.moving.entity.NetworkMovementRow
import java.math.BigDecimal
import kotlin.Result

/**
 * Look up the local database row matching the network movement row (barcode, location and lot),
 * falling back to the network row, and return it with its current movement set.
 */
internal suspend fun MovingRepository.movementRowWithMovementsFromDatabaseIdBlock(
    context: Context,
    movementRow: NetworkMovementRow,
    configurationModel: ConfigurationModel,
    withdrawal: Boolean,
): Result<MovingScanResult.SingleResult> {
    val db = AppDatabase.getDatabase(context)
    RLog.i("searching " + movementRow.articleBarcode + ", " + movementRow.locationCode + ", " + movementRow.lotId)
    val rowFromCurrentDb = db.movementRowsAndWithdrawalsAndDepositsDao().getRow(
        movementRow.articleBarcode, movementRow.locationCode, movementRow.lotId
    )
    // Both branches map to the same parcelable type, so the quantity below reads the same fields
    // whichever source was found.
    val localMovementRow = if (rowFromCurrentDb == null) {
        movementRowMapper.toParcelable(movementRow)
    } else {
        movementRowMapper.toParcelable(rowFromCurrentDb)
    }

    // Example: availableQuantity 10 and totalWithdrawnQuantity 3 give an offered quantity of 7.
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

suspend fun movementRowWithMovementsFromDatabaseIdBlock(
    context: Context,
    id: Long,
    movingRepository: MovingRepository,
    location: String?,
    isWithdrawal: Boolean,
): Result<MovingScanResult> {

    val appDatabase = AppDatabase.getDatabase(context)
    val rowAndWithdrawalsDao = appDatabase.movementRowsAndWithdrawalsAndDepositsDao()
    val movementRow = rowAndWithdrawalsDao.getRow(id)
    val movement = movingRepository.movementRowMapper.toParcelable(movementRow)

    val quantityAvailable: BigDecimal =
        movement.totalWithdrawnQuantity.subtract(movement.totalDepositedQuantity)
    Log.d("WND", "WND ${movement.totalWithdrawnQuantity} - ${movement.totalDepositedQuantity}")

    // Example: withdrawn 5 and deposited 5 give 0, which fails as nothing left to deposit; only a
    // positive remainder continues.
    if (quantityAvailable <= BigDecimal(0)) {
        val exception = QuantoException.MovingNoWithdrawalsForArticleException
        return Result.failure(exception)
    }

    // A null location becomes an empty string here.
    val movementQuantity = MovingQuantity(
        0L,
        location ?: "",
        quantityAvailable,
        isWithdrawal,
        movingRepository.configurationModel.getSavedFunctions(context)!!,
    )

    movement.currentMovement = movementQuantity

    val result = MovingScanResult.SingleResult(movement = movement)

    return Result.success(result)
}
