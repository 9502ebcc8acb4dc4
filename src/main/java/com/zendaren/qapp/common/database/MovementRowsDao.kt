/*
 * Writes and deletes movement rows. Some deletes and lookups apply only when magazzinoDa equals
 * '0000' or '0100'. Each delete returns the count removed, 0 when the id is absent or the value
 * differs.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MovementRowsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(movementRow: DatabaseMovementRow): Long

    @Query("DELETE FROM movement_rows WHERE id = :id")
    suspend fun delete(id: Long): Int

    @Query("DELETE FROM movement_rows")
    suspend fun deleteAll()

    /**
     * Example: a row with magazzinoDa '0100' is left in place here and the call returns 0.
     */
    @Query("DELETE FROM movement_rows WHERE id = :id AND magazzinoDa = '0000'")
    suspend fun deleteupd(id: Long): Int

    @Query("DELETE FROM movement_rows WHERE id = :id AND magazzinoDa = '0100'")
    suspend fun deleteupdPrel(id: Long): Int

    /**
     * Returns '0000' only when the row exists with that value, otherwise null.
     */
    @Query("SELECT magazzinoDa FROM movement_rows WHERE id = :id AND magazzinoDa = '0000'")
    suspend fun CercaUbicaz(id: Long): String?

    @Query("SELECT magazzinoDa FROM movement_rows WHERE id = :id AND magazzinoDa = '0100'")
    suspend fun CercaUbicazPrel(id: Long): String?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(movementRow: DatabaseMovementRow): Int
}
