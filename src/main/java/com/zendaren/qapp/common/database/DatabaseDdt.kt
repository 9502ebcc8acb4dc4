/*
 * Room entity for the Ddts table, holding one document's identifying fields, barcode and company
 * name.
 */
package com.zendaren.qapp.common.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.zendaren.qapp.common.entity.DatabaseEntity

@Entity(
    tableName = "Ddts",
    indices = [Index(value = ["barcode"])]
)
data class DatabaseDdt(
    @ColumnInfo(name = "id")
    val id: Long = 0,
    @ColumnInfo(name = "barcode")
    val barcode: String,
    @ColumnInfo(name = "companyId")
    val companyId: Int,
    @ColumnInfo(name = "documentType")
    val documentType: Int,
    @ColumnInfo(name = "documentTypeId")
    val documentTypeId: Int,
    @ColumnInfo(name = "fiscalYear")
    val fiscalYear: String,
    @ColumnInfo(name = "siteId")
    val siteId: Int,
    @ColumnInfo(name = "documentNumber")
    val documentNumber: Int,
    @ColumnInfo(name = "companyName")
    val companyName: String,
) : DatabaseEntity()
