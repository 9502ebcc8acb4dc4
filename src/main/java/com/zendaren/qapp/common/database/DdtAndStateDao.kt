package com.zendaren.qapp.common.database

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DdtAndStateDao {
    /**
     * The Flow re-emits the full list whenever the ddt table changes.
     */
    @Query("SELECT * FROM ddt")
    fun getAll(): Flow<List<DdtAndState>>

    /**
     * Returns null when no document has the barcode.
     */
    @Query("SELECT * FROM ddt WHERE barcode IS :barcode")
    fun getBy(barcode: String): DdtAndState?
}
