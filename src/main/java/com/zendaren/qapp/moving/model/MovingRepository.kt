/*
 * Stores and reads the records of stock movements: rows in the app database, each with the
 * withdrawn or deposited quantities recorded against it. Most lookups and the final completion run
 * their work on Dispatchers.IO and return a Result or a list. Writes go through update, which
 * first works out the row's state, then inserts or updates the row and finally appends one
 * quantity record keyed by the row's database id. The remaining methods delete rows and look up
 * their locations by a row id given as a string.
 */
package com.zendaren.qapp.moving.model

import android.content.Context
import android.util.Log

import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.database.DatabaseWithdrawnOrDepositedQuantity
import com.zendaren.qapp.common.database.MovementRowAndQuantities
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.BaseModel
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.moving.entity.MovementRow
import com.zendaren.qapp.moving.entity.MovementRowWithMovements
import com.zendaren.qapp.moving.entity.MovingState
import com.zendaren.qapp.moving.entity.NetworkMovementRow

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MovingRepository(
    context: Context
) : BaseModel() {
    val configurationModel = ConfigurationModel()
    /**
     * Built once in init from the saved functions and reused by update to turn an entity into a
     * database row.
     */
    val movementRowMapper: MovementRowsMapper

    init {
        // The !! throws NullPointerException when getSavedFunctions returns null, so the
        // repository cannot be built until those functions have been saved.
        val savedFunctions = configurationModel.getSavedFunctions(context = context)!!
        movementRowMapper = MovementRowsMapper(functions = savedFunctions)
    }

    // Maps the stored rows with their quantities to entities
    fun getAllMovementRows(context: Context): Flow<List<MovementRow>> {
        val database = AppDatabase.getDatabase(context)
        val movementRows = database.movementRowsAndQuantitiesDao().getFlow()
        // Passes this repository along with the DAO flow, so the mapping can reach it.
        return GetAllMovementRowsMapFlow(movementRows, this)
    }

    suspend fun getMovementRow(
        context: Context,
        scannedBarcode: Barcode?,
        scannedLocation: String?,
        withdrawal: Boolean
    ): Result<MovingScanResult> = withContext(Dispatchers.IO) {
        getMovementRowBlock(
            scannedBarcode = scannedBarcode,
            scannedLocation = scannedLocation,
            withdrawal = withdrawal,
            configurationModel = configurationModel,
            context = context
        )
    }

    suspend fun filterAlreadyWithdrawn(
        context: Context,
        networkEntities: List<NetworkMovementRow>
    ): List<NetworkMovementRow> = withContext(Dispatchers.IO) {
        filterAlreadyWithdrawnBlock(
            context = context,
            networkEntities = networkEntities
        )
    }


    suspend fun movementRowWithMovementsFromDatabaseId(
        context: Context,
        movementRow: NetworkMovementRow,
        withdrawal: Boolean
    ): Result<MovingScanResult> = withContext(Dispatchers.IO) {
        movementRowWithMovementsFromDatabaseIdBlock(
            context = context,
            movementRow = movementRow,
            configurationModel = configurationModel,
            withdrawal = withdrawal
        )
    }

    /**
     * Overload that starts from a database row id rather than a network row, and also carries the
     * scanned location.
     */
    suspend fun movementRowWithMovementsFromDatabaseId(
        context: Context,
        databaseRowId: Long,
        scannedLocation: String?,
        withdrawal: Boolean
    ): Result<MovingScanResult> = withContext(Dispatchers.IO) {
        movementRowWithMovementsFromDatabaseIdBlock(
            context = context,
            id = databaseRowId,
            movingRepository = this@MovingRepository,
            location = scannedLocation,
            isWithdrawal = withdrawal
        )
    }

    suspend fun movementRowsFromDatabase(
        context: Context,
        scannedBarcode: Barcode
    ): List<MovementRowAndQuantities> = withContext(Dispatchers.IO) {
        movementRowsFromDatabaseBlock(
            context = context,
            barcode = scannedBarcode
        )
    }

    /**
     * The state is computed before anything is written, and that step dereferences currentMovement
     * and its quantity. A missing value therefore throws before the row is stored.
     */
    suspend fun update(context: Context, row: MovementRowWithMovements) {

        val database = AppDatabase.getDatabase(context = context)
        val newRow = movementRowMapper
            .toDatabase(parcelableEntity = row)
            .copy(state = calculateState(row = row))
        // dbId 0 marks a row not yet stored. The id returned by insert becomes the key for the
        // quantity record, while an existing row keeps its dbId.
        val databaseRowId = if (row.dbId == 0L) database.movementRowsDao().insert(newRow) else {
            database.movementRowsDao().update(newRow)
            row.dbId
        }
        // Each call appends a new quantity record and never changes earlier ones. For example, a
        // withdrawal of 5 at location L on row 7 stores (7, L, 5, 0), with the deposited quantity
        // at zero.
        if (row.currentMovement!!.withdrawal) {

            val newQuantityWithdrawn = DatabaseWithdrawnOrDepositedQuantity(
                movementRowId = databaseRowId,
                locationId = row.currentMovement!!.locationCode,
                withdrawnQuantity = row.currentMovement!!.quantityReadFromTerminal!!,
                depositedQuantity = BigDecimal(0)
            )
            database.withdrawnDepositedQuantitiesDao().insert(newQuantityWithdrawn)
        } else if (!row.currentMovement!!.withdrawal) {
            val newQuantityDeposited = DatabaseWithdrawnOrDepositedQuantity(
                movementRowId = databaseRowId,
                locationId = row.currentMovement!!.locationCode,
                withdrawnQuantity = BigDecimal(0),
                depositedQuantity = row.currentMovement!!.quantityReadFromTerminal!!
            )
            database.withdrawnDepositedQuantitiesDao().insert(newQuantityDeposited)
        }
    }

    /**
     * ForcedDeposits is kept as it is. Any other state is derived from the totals, and the current
     * movement is added on top of the stored withdrawals and deposits.
     */
    private fun calculateState(row: MovementRowWithMovements): MovingState {
        if (row.state == MovingState.ForcedDeposits) {
            return row.state
        }
        // Every stored movement must have a non-null quantity, or the fold throws.
        var withdrawn =
            row.withdrawals.fold(
        BigDecimal.valueOf(0L)
        ) { total, withd ->
            total.add(withd.quantityReadFromTerminal!!)
        }
        var deposited = row.deposits.fold(BigDecimal.valueOf(0L)) { total, deposit ->
            total.add(deposit.quantityReadFromTerminal!!)
        }
        // For example, stored withdrawals of 3 and 2, no stored deposits and a current deposit of
        // 5 give withdrawn 5 and deposited 5, so the row becomes CorrectDeposits.
        if (row.currentMovement!!.withdrawal) {
            withdrawn += row.currentMovement!!.quantityReadFromTerminal!!
        } else if (!row.currentMovement!!.withdrawal) {
            deposited += row.currentMovement!!.quantityReadFromTerminal!!
        }

        // Zero deposits means Withdrawn, even when nothing was withdrawn either. The comparisons
        // ignore scale, so 0.000 counts as zero.
        if (deposited.signum() == 0) return MovingState.Withdrawn

        // Totals must match by value: withdrawn 5.000 and deposited 5 gives CorrectDeposits,
        // while deposited 3 gives InsufficientDeposits.
        return if (deposited.compareTo(withdrawn) == 0) MovingState.CorrectDeposits
        else MovingState.InsufficientDeposits
    }

    suspend fun deleteMovingData(context: Context) {
        val database = AppDatabase.getDatabase(context = context)
        val movementRowsDao = database.movementRowsDao()
        // The rows are cleared first, then the moving data held by the configuration model.
        movementRowsDao.deleteAll()
        configurationModel.removeMovingData(context)
    }

    /**
     * rowId must parse as a Long, or toLong throws NumberFormatException.
     */
    suspend fun deleteMovingDataId(context: Context, rowId: String) {
        Log.d("WND", "RIGA DA CANCELLARE $rowId")
        val database = AppDatabase.getDatabase(context = context)
        val movementRowsDao = database.movementRowsDao()
        // The location is looked up before the delete, while the row still exists.
        val ubic = movementRowsDao.CercaUbicaz(rowId.toLong())
        Log.d("WND", "UBICAZ $ubic")
        movementRowsDao.delete(rowId.toLong())
    }

    suspend fun deleteMovingDataIdUpd(context: Context, rowId: String) {
        val database = AppDatabase.getDatabase(context = context)
        val movementRowsDao = database.movementRowsDao()
        // rowId must parse as a Long; the delete runs in the caller's coroutine context, not on
        // Dispatchers.IO.
        movementRowsDao.deleteupd(rowId.toLong())
    }

    /**
     * Returns the location of the row's deposit, or "" when it has none; rowId must parse as a
     * Long.
     */
    suspend fun CercaUbicaz(context: Context, rowId: String): String {
        val database = AppDatabase.getDatabase(context = context)
        val movementRowsDao = database.movementRowsDao()
        val ubicazione = movementRowsDao.CercaUbicaz(rowId.toLong())
        return ubicazione ?: ""
    }

    suspend fun deleteMovingDataIdUpdPrel(context: Context, rowId: String) {
        val database = AppDatabase.getDatabase(context = context)
        val movementRowsDao = database.movementRowsDao()
        movementRowsDao.deleteupdPrel(rowId.toLong())
    }

    /**
     * Works like CercaUbicaz but through CercaUbicazPrel, and likewise returns "" when the DAO
     * gives null.
     */
    suspend fun CercaUbicazPrel(context: Context, rowId: String): String {
        val database = AppDatabase.getDatabase(context = context)
        val movementRowsDao = database.movementRowsDao()
        val ubicazione = movementRowsDao.CercaUbicazPrel(rowId.toLong())
        return ubicazione ?: ""
    }

    /**
     * Runs on Dispatchers.IO and passes the shared configurationModel, so the completion sees the
     * same configuration as the rest of this repository.
     */
    suspend fun completeMovements(context: Context): Result<String> = withContext(Dispatchers.IO) {
        completeMovementsBlock(
            context = context,
            configurationModel = configurationModel
        )
    }
}
