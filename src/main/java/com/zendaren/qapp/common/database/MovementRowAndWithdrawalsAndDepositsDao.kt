/*
 * Reads movement rows together with their withdrawal and deposit records. Each query runs in a
 * transaction so the relation list matches the row it was loaded with.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface MovementRowAndWithdrawalsAndDepositsDao {

    @Transaction
    @Query("SELECT * FROM movement_rows")
    suspend fun getAll(): List<MovementRowAndWithdrawalsAndDeposits>

    /**
     * Finds the first row whose movement has the named error notice, sits in the zone with the
     * given code, and has a LOT barcode matching lot by LIKE. Its summed quantities must be below
     * ABS(packages): packages -5 with sum 3 passes, since 3 < 5. A row with no records sums to
     * NULL, which fails the comparison.
     */
    @Transaction
    @Query(
        """
            SELECT t1.*, t2.* FROM movement_rows AS t1
            JOIN movements AS t2 ON t1.movementId = t2.id
            WHERE t2.errorNotice = 
            (SELECT id FROM document_error_notices WHERE identifier = :code)
            AND Zone = (SELECT id FROM zone WHERE code = :location)
            AND t1.LotCode = (SELECT id FROM barcodes WHERE id LIKE :lot AND type = 'LOT')
            AND (
                SELECT SUM(t3.quantity) FROM withdrawals_deposits AS t3 
                WHERE t3.rowId = t1.id)
                < ABS(t1.packages)
            LIMIT 1
        """
    )
    suspend fun getRow(code: String, location: String, lot: String): MovementRowAndWithdrawalsAndDeposits?

    @Transaction
    @Query(
        """
            SELECT * FROM movement_rows AS t1
            JOIN withdrawn_or_deposited AS t2 ON id = rowId
            WHERE id = :rowId
        """
    )
    /**
     * Inner-joins withdrawn_or_deposited on rowId; the withdrawalsOrDeposits list is still filled
     * by Room's separate relation query.
     */
    suspend fun getRow(rowId: Long): MovementRowAndWithdrawalsAndDeposits
}
