/*
 * Room entity for DdtRows, a package line tied to a Ddts document through ddtId, removed by
 * cascade when that document is deleted. It repeats the document's identifying fields and adds a
 * mutable loading state and index.
 */
package com.zendaren.qapp.common.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.zendaren.qapp.common.entity.DatabaseEntity
import com.zendaren.qapp.loading.entity.LoadingState

@Entity(
    tableName = "DdtRows",
    foreignKeys = [ForeignKey(
        DatabaseDdt::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("ddtId"),
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["packageBarcode"]), Index(value = ["ddtId"])]
)
data class DatabaseDdtRow(
    @ColumnInfo(name = "barcode")
    val id: Long = 0,
    @ColumnInfo(name = "ddtId")
    var ddtId: Long = 0,
    @ColumnInfo(name = "companyId")
    val companyId: Int,
    val documentType: Int,
    val documentTypeId: Int,
    val fiscalYear: String,
    val siteId: Int,
    val documentNumber: Int,
    val packageBarcode: String,
    val isClosed: Boolean,
    val ddtBarcode: String,
    val companyName: String,
    @ColumnInfo(name = "state")
    var state: LoadingState,
    @ColumnInfo(name = "index")
    var index: Int,
) : DatabaseEntity()
