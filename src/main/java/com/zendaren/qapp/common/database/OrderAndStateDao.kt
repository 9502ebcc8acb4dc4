/*
 * Reads orders with their embedded state: a Flow of all orders, and a blocking lookup by exact id
 * that returns null when absent.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderAndStateDao {
    @Transaction
    @Query("SELECT * FROM orders")
    fun getAll(): Flow<List<OrderAndState>>

    @Transaction
    @Query("""
        SELECT * FROM orders
        WHERE id = :barcode
    """
    )
    fun getBy(barcode: String): OrderAndState?
}
