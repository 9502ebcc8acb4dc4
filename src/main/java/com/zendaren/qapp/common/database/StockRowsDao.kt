/*
 * Room access to the stock_rows table: replace-on-conflict writes, reads filtered by warehouse and
 * area as a list or as a Flow that re-emits on change, and a full clear.
 */
package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface StockRowsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(stockRow: DatabaseStockRow):Long

    /**
     * This is an insert with REPLACE, so a row whose key already exists is deleted and written
     * anew.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg stockRow: DatabaseStockRow)

    @Query("Select * from `stock_rows` where id_warehouse =:warehouseId and cd_warehouse_area =:warehouseAreaCode")
    suspend fun getAll(warehouseId: Int, warehouseAreaCode : String):List<DatabaseStockRow>

    @Query("Select * from `stock_rows` where id_warehouse =:warehouseId and cd_warehouse_area =:warehouseAreaCode")
    fun getFlow(warehouseId: Int, warehouseAreaCode : String):Flow<List<DatabaseStockRow>>

    @Query("Delete from `stock_rows`")
    suspend fun deleteAll()

    /**
     * This overload does not suspend and aborts on a key conflict; a single-argument call resolves
     * to the suspend overload instead.
     */
    @Insert
    fun insert(vararg stockRows: DatabaseStockRow)
}
