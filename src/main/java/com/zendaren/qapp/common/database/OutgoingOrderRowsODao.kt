/*
 * Room data access for DatabaseOutgoingOrderRowO, keyed by orderId and, for the observed lists, by
 * packRifCode. getAllToSend selects the rows whose picked quantity is ahead of the issued
 * quantity. deleteSubmittedRows then copies the picked values into the issued ones, so those rows
 * stop qualifying.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface OutgoingOrderRowsODao {
    @Query("SELECT * FROM DatabaseOutgoingOrderRowO WHERE orderId = :orderid AND packRifCode = :refriga")
    fun getFlow(orderid: Long,refriga: Long): Flow<List<DatabaseOutgoingOrderRowO>>

    /**
     * Keeps only rows with a non-null, non-zero packSequence, sorted with the highest issued
     * packable quantity first.
     */
    @Query("SELECT * FROM DatabaseOutgoingOrderRowO WHERE packSequence is not null AND packSequence <>0 AND orderId = :orderid AND packRifCode = :refriga order by issuedPickedQuantityOfPackable Desc")
    fun getFlow2(orderid: Long,refriga: Long): Flow<List<DatabaseOutgoingOrderRowO>>

    @Query("SELECT COUNT(*) FROM DatabaseOutgoingOrderRowO WHERE orderId = :orderid")
    fun countRowsFor(orderid: Long): Int

    @Query("SELECT * FROM DatabaseOutgoingOrderRowO WHERE orderId = :orderid")
    suspend fun getAll(orderid: Long): List<DatabaseOutgoingOrderRowO>

    /**
     * Selects only by orderId and the quantity conditions.
     */
    @Query("SELECT * FROM DatabaseOutgoingOrderRowO WHERE orderId = :orderid AND pickedQuantity>issuedPickedQuantity AND pickedQuantityOfPackable>0")
    suspend fun getAllToSend(orderid: Long, refriga:Int): List<DatabaseOutgoingOrderRowO>

    @Insert
    suspend fun insert(orderRow: DatabaseOutgoingOrderRowO): Long

    @Insert
    fun insert(vararg orderRows: DatabaseOutgoingOrderRowO)

    @Update
    fun update(vararg orderRow:DatabaseOutgoingOrderRowO)

    /**
     * Nothing is deleted. The statement sets the issued columns equal to the picked ones for the
     * listed ids and returns the number of rows changed. For example, a row with picked 5 and
     * issued 3 ends up with issued 5, so it no longer passes getAllToSend's
     * pickedQuantity>issuedPickedQuantity.
     */
    @Query("UPDATE DatabaseOutgoingOrderRowO " +
        "SET issuedPickedQuantityOfPackable = pickedQuantityOfPackable, " +
        "issuedPickedQuantity = pickedQuantity " +
        "WHERE orderId = :orderId AND id in (:rowIds)")
    suspend fun deleteSubmittedRows(orderId: Long, rowIds: List<Long>) : Int
}
