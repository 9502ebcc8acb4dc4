package com.zendaren.qapp.moving.model

import android.content.Context
import android.util.Log

import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.moving.entity.MovingQuantity

import java.math.BigDecimal

/**
 * Loads a movement row by id and returns it as a single result with a current movement attached,
 * or a failure when no quantity remains.
 */
suspend fun movementRowWithMovementsFromDatabaseId(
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

    // Quantity still available is withdrawn minus deposited; for example 10 withdrawn and 4
    // deposited leaves 6. Zero or less means nothing is left to move, so the call fails.
    if (quantityAvailable <= BigDecimal(0)) {
        val exception = QuantoException.MovingNoWithdrawalsForArticleException
        return Result.failure(exception)
    }

    // The new movement defaults to the whole available quantity, and a null location becomes an
    // empty string.
    val movementQuantity = MovingQuantity(
        0L,
        location ?: "",
        quantityAvailable,
        isWithdrawal,
        movingRepository.configurationModel.getSavedFunctions(context)!!,
    )

    movement.setCurrentMovement(movementQuantity)

    val result = MovingScanResult.SingleResult(movement = movement)

    return Result.success(result)
}
