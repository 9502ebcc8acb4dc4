/*
 * Room data access for DatabaseOutgoingOrder: observe all orders, bulk insert, and delete by
 * barcode or by id.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface OutgoingOrdersDao {
    @Query("select * from DatabaseOutgoingOrder")
    fun getAll(): Flow<List<DatabaseOutgoingOrder>>

    /**
     * Returns the new rowIds in argument order.
     */
    @Insert
    suspend fun insert(vararg orders: DatabaseOutgoingOrder) : List<Long>

    /**
     * Returns how many orders were removed.
     */
    @Query("delete from DatabaseOutgoingOrder where barcode in (:barcodes)")
    suspend fun delete(vararg barcodes: String): Int

    @Query("select barcode from DatabaseOutgoingOrder")
    suspend fun getAllBarcodes(): List<String>

    @Query("delete from DatabaseOutgoingOrder where id = :id")
    suspend fun delete(id: Long): Int
}
