/*
 * Room access to ddtRows filtered by ddtId. Rows can be read as a Flow that re-emits on table
 * changes or as a one-shot suspend list, and the DAO also inserts and updates rows.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DdtRowsDao {
    @Query("SELECT * FROM ddtRows WHERE ddtId IS :ddtId")
    fun getFlow(ddtId: Long): Flow<List<DatabaseDdtRow>>

    @Query("SELECT * FROM ddtRows WHERE ddtId IS :ddtId")
    suspend fun getAll(ddtId: Long): List<DatabaseDdtRow>

    /**
     * Returns the generated key of the new row.
     */
    @Insert
    suspend fun insert(orderRow: DatabaseDdtRow) : Long

    @Insert
    fun insert(vararg ddtRows: DatabaseDdtRow)

    @Update
    fun update(vararg orderRow: DatabaseDdtRow)
}
