/*
 * Room data access for DatabaseOutgoingOrderP: observe all orders, bulk insert, and delete by
 * barcode or by id.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface OutgoingOrdersPDao {
    @Query("select * from DatabaseOutgoingOrderP")
    fun getAll(): Flow<List<DatabaseOutgoingOrderP>>

    /**
     * Returns the new rowIds in argument order.
     */
    @Insert
    suspend fun insert(vararg orders: DatabaseOutgoingOrderP) : List<Long>

    /**
     * Returns how many orders were removed.
     */
    @Query("delete from DatabaseOutgoingOrderP where barcode in (:barcodes)")
    suspend fun delete(vararg barcodes: String): Int

    @Query("select barcode from DatabaseOutgoingOrderP")
    suspend fun getAllBarcodes(): List<String>

    @Query("delete from DatabaseOutgoingOrderP where id = :id")
    suspend fun delete(id: Long): Int
}
