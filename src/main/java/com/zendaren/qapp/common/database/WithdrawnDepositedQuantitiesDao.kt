/*
 * Room access to the withdrawn_deposited_quantities table: an insert with replace-on-conflict that
 * returns the row id, and an unfiltered read of every row.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WithdrawnDepositedQuantitiesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(quantity: DatabaseWithdrawnOrDepositedQuantity):Long

    @Query("Select * from `withdrawn_deposited_quantities`")
    suspend fun getAll():List<DatabaseWithdrawnOrDepositedQuantity>

}
