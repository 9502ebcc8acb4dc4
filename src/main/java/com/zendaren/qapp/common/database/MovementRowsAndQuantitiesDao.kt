/*
 * Reads movement rows as MovementRowAndQuantities, filtered by article barcode, LOT barcode, both,
 * or a list of ids. It also offers a plain list of DatabaseMovementRow and a Flow that re-emits
 * the whole table on changes.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface MovementRowsAndQuantitiesDao {
    /**
     * Both conditions must hold. Passing null for either compares against NULL, which never
     * matches, so the result is empty.
     */
    @Transaction
    @Query(
        """
        SELECT * FROM movement_rows
        WHERE LotCode = (SELECT id FROM barcodes WHERE type = 'LOT' AND id = :lotCode)
        AND articleId = (SELECT id FROM articles WHERE barcode = :articleBarcode)
    """
    )
    suspend fun getAllWith(
        articleBarcode: String?,
        lotCode: String?
    ): List<MovementRowAndQuantities>

    @Transaction
    @Query(
        """
        SELECT * FROM movement_rows
        WHERE articleId = (SELECT id FROM articles WHERE barcode = :articleBarcode)
    """
    )
    suspend fun getAllWithBarcode(articleBarcode: String?): List<MovementRowAndQuantities>

    @Transaction
    @Query(
        """
        SELECT * FROM movement_rows
        WHERE LotCode = (SELECT id FROM barcodes WHERE type = 'LOT'AND id = :lotCode)
    """
    )
    /**
     * Only barcodes of type LOT count; a lot code stored under another type matches nothing.
     */
    suspend fun getAllWithLotCode(lotCode: String?): List<MovementRowAndQuantities>

    @Query("SELECT * FROM movement_rows")
    suspend fun getAll(): List<DatabaseMovementRow>

    @Query("SELECT * FROM movement_rows")
    fun getFlow(): Flow<List<MovementRowAndQuantities>>

    /**
     * Room expands the list into one placeholder per element; an empty list returns no rows.
     */
    @Transaction
    @Query("SELECT * FROM movement_rows WHERE id IN (:localIdentifiers)")
    suspend fun getRows(localIdentifiers: List<String>): List<MovementRowAndQuantities>
}
