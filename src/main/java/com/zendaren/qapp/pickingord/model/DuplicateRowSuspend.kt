package com.zendaren.qapp.pickingord.model

import android.content.Context
import android.util.Log

import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowO
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.entity.QuantityState

/**
 * Inserts a copy of the row under a new id with zero quantity and the NotWorkedOn state, and
 * returns the new id.
 */
@Throws(Exception::class)
suspend fun OutgoingOrdersRepository.duplica(context: Context, row: OutgoingOrderRow): Long {
    val db = AppDatabase.getDatabase(context)

    // Mapping back to the database form first lets every other field be carried over unchanged,
    // including order quantity and closed flag.
    val sourceRow = orderRowsMapper.toDatabase(row)
    // Copy of the row with a new id, zero quantity and reset state
    val newRow = DatabaseOutgoingOrderRowO(
            0,
            sourceRow.orderId,
            sourceRow.companyId,
            sourceRow.documentTypeIdBase,
            sourceRow.documentTypeId,
            sourceRow.fiscalYear,
            sourceRow.siteId,
            sourceRow.documentNumber,
            sourceRow.barcode,
            sourceRow.rowNumber,
            sourceRow.rowNumberSub,
            sourceRow.orderNumber,
            sourceRow.externalBarcode,
            sourceRow.internalBarcode,
            sourceRow.articleBarcode,
            sourceRow.articleType,
            sourceRow.articleCode,
            sourceRow.articleVariant,
            sourceRow.orderQuantity,
            sourceRow.unitOfMeasurementCode,
            sourceRow.warehouseId,
            sourceRow.documentDate,
            sourceRow.cunipro,
            sourceRow.cuniprod,
            sourceRow.cuniprodder,
            sourceRow.lotId,
            sourceRow.packageNumber,
            sourceRow.locationId,
            sourceRow.derivedLocationId,
            0.0.toBigDecimal(),
            sourceRow.articleDescription,
            sourceRow.articleVariantDescription,
            sourceRow.flagNoLocationRules,
            sourceRow.nfatt,
            sourceRow.NEtichette,
            sourceRow.qtaDone,
            sourceRow.isClosed,
            sourceRow.companyName,
            QuantityState.NotWorkedOn
    )

    // Logs the whole row under the "WND" tag before the insert, so a failing insert still leaves
    // its content in the log.
    Log.d("WND", "Duplica: $newRow")

    return db.outgoingOrderRowsODao().insert(newRow)
}
