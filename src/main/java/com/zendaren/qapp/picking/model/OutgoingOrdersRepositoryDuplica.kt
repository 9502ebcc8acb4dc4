package com.zendaren.qapp.picking.model

import android.content.Context
import android.util.Log

import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRow
import com.zendaren.qapp.picking.entity.OutgoingOrderRow
import com.zendaren.qapp.picking.entity.QuantityState

import java.math.BigDecimal

/**
 * Inserts a copy of the given row under a new id with its worked quantity reset to zero and its
 * state set back to not worked on, and returns the new id.
 */
internal suspend fun OutgoingOrdersRepository.duplica(
    context: Context,
    row: OutgoingOrderRow
) : Long {
    val db = AppDatabase.getDatabase(context)

    // A zero id lets the insert assign a new key instead of overwriting the source row.
    val idRiga : Long = 0
    val dbRow = orderRowsMapper.toDatabase(row)
    // The arguments are positional, so their order must follow the constructor's parameter order
    // exactly. The 30th argument is the reset worked quantity, in the place of the source row's
    // value.
    val r = DatabaseOutgoingOrderRow(
        idRiga,
        dbRow.orderId,
        dbRow.companyId,
        dbRow.documentType,
        dbRow.documentTypeId,
        dbRow.fiscalYear,
        dbRow.siteId,
        dbRow.documentNumber,
        dbRow.barcode,
        dbRow.rowNumber,
        dbRow.orderNumber,
        dbRow.externalBarcode,
        dbRow.internalBarcode,
        dbRow.articleBarcode,
        dbRow.articleType,
        dbRow.articleCode,
        dbRow.articleVariant,
        dbRow.orderQuantity,
        dbRow.unitOfMeasurementCode,
        dbRow.paymentDescriptionId,
        dbRow.warehouseId,
        dbRow.documentDate,
        dbRow.clientId,
        dbRow.lotId,
        dbRow.weight,
        dbRow.volume,
        dbRow.packageNumber,
        dbRow.locationId,
        dbRow.derivedLocationId,
        BigDecimal(0.0.toString()),
        dbRow.companyName,
        dbRow.isClosed,
        dbRow.articleDescription,
        dbRow.articleVariantDescription,
        dbRow.flagNoLocationRules,
        dbRow.nfatt,
        QuantityState.NotWorkedOn
    )
    Log.d("WND", "Duplica: $r")
    return db.outgoingOrderRowsDao().insert(r)
}
