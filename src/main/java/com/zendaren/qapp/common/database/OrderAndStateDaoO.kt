/*
 * Same order reads mapped to OrderAndStateOrd. getBy matches id with LIKE, so % and _ in barcode
 * act as wildcards and Room returns the first match.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderAndStateDaoO {
    @Transaction
    @Query("SELECT * FROM orders")
    fun getAll(): Flow<List<OrderAndStateOrd>>

    @Transaction
    @Query("""
        SELECT * FROM orders
        WHERE id LIKE :barcode
    """
    )
    fun getBy(barcode: String): OrderAndStateOrd?

}
