/*
 * Room data access for DatabaseOutgoingOrderRow, with every read scoped to one orderId, either
 * observed as a Flow or fetched once.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface OutgoingOrderRowsDao {
    @Query("SELECT * FROM DatabaseOutgoingOrderRow WHERE orderId = :orderid")
    fun getFlow(orderid: Long): Flow<List<DatabaseOutgoingOrderRow>>

    /**
     * Not suspending, so the query runs on the calling thread.
     */
    @Query("SELECT COUNT(*) FROM DatabaseOutgoingOrderRow WHERE orderId = :orderid")
    fun countRowsFor(orderid: Long): Int

    @Query("SELECT * FROM DatabaseOutgoingOrderRow WHERE orderId = :orderid")
    suspend fun getAll(orderid: Long): List<DatabaseOutgoingOrderRow>

    /**
     * Returns the new row's rowId.
     */
    @Insert
    suspend fun insert(orderRow: DatabaseOutgoingOrderRow): Long

    @Insert
    fun insert(vararg orderRows: DatabaseOutgoingOrderRow)

    @Update
    fun update(vararg orderRow:DatabaseOutgoingOrderRow)
}
