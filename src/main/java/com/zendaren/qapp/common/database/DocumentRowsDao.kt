/*
 * Room queries over document rows, keyed by a document identifier. getFlow and getAll match
 * documentId exactly and order by id. The scan queries match any document whose id ends with the
 * identifier. Inserts replace conflicting rows, and deletes report how many rows were removed.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DocumentRowsDao {

    @Query("SELECT * FROM document_rows WHERE documentId = :identifier ORDER BY id")
    fun getFlow(identifier: String): Flow<List<DatabaseDocumentRow>>

    /**
     * LIKE '%' || identifier matches ids ending with it, so "123" matches "DOC-0123", and % or _
     * inside it act as wildcards. With = only one document id is used. GROUP BY keeps one row per
     * articleBarcode and lotCode pair.
     */
    @Query(
        """
        SELECT * FROM document_rows
            WHERE documentId = (SELECT id FROM documents WHERE id LIKE '%' || :identifier)
        GROUP BY articleBarcode, lotCode
        """
    )
    fun getFlowByScan(identifier: String): Flow<List<DatabaseDocumentRow>>

    /**
     * referenceId must match an article whose barcode or code equals articolo, or one stocked in a
     * lot whose barcode id equals lotto. LIMIT 1 means the list holds at most one row.
     */
    @Query(
        """
        SELECT * FROM document_rows
            WHERE documentId = (SELECT id FROM documents WHERE id LIKE '%' || :identifier)
            AND referenceId = (
                SELECT id FROM articles WHERE barcode = :articolo OR code = :articolo
                OR articles.id IN (
                SELECT articles.id
	                FROM stock
		                JOIN articles ON articles.id = stock.id
		                JOIN lots ON lots.id = stock.lotId
                        JOIN barcodes ON barcodes.code = lots.id
                WHERE barcodes.id = :lotto
                )
            ) LIMIT 1
        """
    )
    suspend fun getByScan(identifier: String, articolo: String, lotto: String): List<DatabaseDocumentRow>

    @Query("SELECT * FROM document_rows WHERE documentId = :identifier ORDER BY id")
    suspend fun getAll(identifier: String): List<DatabaseDocumentRow>

    /**
     * Not suspending, so it blocks the caller; Room rejects it on the main thread unless
     * main-thread queries are allowed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg documentRow: DatabaseDocumentRow)

    /**
     * Rows are matched by primary key; rows not already stored are not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg documentRow: DatabaseDocumentRow)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(documentRow: DatabaseDocumentRow): Long

    @Delete
    suspend fun delete(vararg row: DatabaseDocumentRow): Int
}
