/*
 * Room data access for DatabaseOutgoingOrderRowP. Reads, counts and inserts are scoped by orderId.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface OutgoingOrderRowsPDao {
    @Query("SELECT * FROM DatabaseOutgoingOrderRowP WHERE orderId = :orderid")
    fun getFlow(orderid: Long): Flow<List<DatabaseOutgoingOrderRowP>>

    @Query("SELECT COUNT(*) FROM DatabaseOutgoingOrderRowP WHERE orderId = :orderid")
    fun countRowsFor(orderid: Long): Int

    @Query("SELECT * FROM DatabaseOutgoingOrderRowP WHERE orderId = :orderid")
    suspend fun getAll(orderid: Long): List<DatabaseOutgoingOrderRowP>

    @Insert
    suspend fun insert(orderRow: DatabaseOutgoingOrderRowP): Long

    @Insert
    fun insert(vararg orderRows: DatabaseOutgoingOrderRowP)

    @Update
    fun update(vararg orderRow:DatabaseOutgoingOrderRowP)

    /**
     * Returns the number of rows removed. Matching is by barcode across all orders.
     */
    @Query("delete from DatabaseOutgoingOrderRowP where barcode in (:barcodes)")
    suspend fun delete(vararg barcodes: String): Int

    /**
     * Reads barcodes from every order, not from one.
     */
    @Query("select barcode from DatabaseOutgoingOrderRowP")
    suspend fun getAllBarcodes(): List<String>

    /**
     * Overload that removes every row of one order and returns the count.
     */
    @Query("delete from DatabaseOutgoingOrderRowP where orderId = :id")
    suspend fun delete(id: Long): Int
}
