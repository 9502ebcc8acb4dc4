/*
 * Reads productions as OrderAndStateProd. getAll joins each production to its article and emits
 * through a Flow. getBy matches one exact id, without the join, blocking the caller.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderAndStateDaoP {
    @Transaction
    @Query("SELECT * FROM productions JOIN articles ON productions.articleId = articles.id")
    fun getAll(): Flow<List<OrderAndStateProd>>

    @Transaction
    @Query("""
        SELECT * FROM productions
        WHERE id = :barcode
    """
    )
    fun getBy(barcode: String): OrderAndStateProd?

}
