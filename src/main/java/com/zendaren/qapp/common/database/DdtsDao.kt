/*
 * Room access to the ddts table: a Flow that re-emits the whole list on every change, a replacing
 * insert and a delete by recId.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DdtsDao {

    @Query("SELECT * FROM ddts")
    fun getAll(): Flow<List<DatabaseDdt>>

    /**
     * REPLACE overwrites a row whose key already exists; the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(ddt: DatabaseDdt): Long

    @Query("DELETE FROM ddts WHERE recId = :id")
    suspend fun delete(id: Long): Int
}
