/*
 * Room data access for DatabaseOutgoingOrderO: observe all orders, bulk insert, and delete by
 * barcode or by id.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface OutgoingOrdersODao {
    @Query("select * from DatabaseOutgoingOrderO")
    fun getAll(): Flow<List<DatabaseOutgoingOrderO>>

    /**
     * Returns the new rowIds in argument order.
     */
    @Insert
    suspend fun insert(vararg orders: DatabaseOutgoingOrderO) : List<Long>

    /**
     * Returns how many orders were removed.
     */
    @Query("delete from DatabaseOutgoingOrderO where barcode in (:barcodes)")
    suspend fun delete(vararg barcodes: String): Int

    @Query("select barcode from DatabaseOutgoingOrderO")
    suspend fun getAllBarcodes(): List<String>

    @Query("delete from DatabaseOutgoingOrderO where id = :id")
    suspend fun delete(id: Long): Int
}
