package com.zendaren.qapp.pickingprod.model

import android.content.Context
import android.util.Log

import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowP
import com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingprod.entity.QuantityState

import java.math.BigDecimal

/**
 * Inserts a copy of orderRow as a new database row and returns the id the DAO assigns. Keys,
 * article and location data are copied unchanged.
 */
suspend fun OutgoingOrdersRepository.duplica(context: Context, orderRow: OutgoingOrderRow) : Long {
    val db = AppDatabase.getDatabase(context)


    // The mapper round-trip gives the database field names. Every field is then copied except id,
    // managedQuantity and the quantity state.
    val dbRow = orderRowsMapper.toDatabase(orderRow)
    val dbOrderRow = DatabaseOutgoingOrderRowP(
        id = 0,
        orderId = dbRow.orderId,
        companyId = dbRow.companyId,
        documentTypeId = dbRow.documentTypeId,
        fiscalYear = dbRow.fiscalYear,
        siteId = dbRow.siteId,
        documentNumber = dbRow.documentNumber,
        rowNumber = dbRow.rowNumber,
        rowNumberSub = dbRow.rowNumberSub,
        orderNumber = dbRow.orderNumber,
        articleType = dbRow.articleType,
        articleCode = dbRow.articleCode,
        articleVariant = dbRow.articleVariant,
        orderQuantity = dbRow.orderQuantity,
        unitOfMeasurementCode = dbRow.unitOfMeasurementCode,
        warehouseId = dbRow.warehouseId,
        documentDate = dbRow.documentDate,
        cunipro = dbRow.cunipro,
        flagNoLocationRules = dbRow.flagNoLocationRules,
        nfatt = dbRow.nfatt,
        lotId = dbRow.lotId,
        packageNumber = dbRow.packageNumber,
        locationId = dbRow.locationId,
        derivedLocationId = dbRow.derivedLocationId,
        companyName = dbRow.companyName,
        barcode = dbRow.barcode,
        externalBarcode = dbRow.externalBarcode,
        internalBarcode = dbRow.internalBarcode,
        articleBarcode = dbRow.articleBarcode,
        articleDescription = dbRow.articleDescription,
        articleVariantDescription = dbRow.articleVariantDescription,
        managedQuantity = BigDecimal(0.0.toString()),
        isClosed = dbRow.isClosed,
        QuantityState.NotWorkedOn
    )

    // Logs the whole row under the "WND" tag for debug builds.
    Log.d("WND", "Duplica: " + dbOrderRow)
    val dao = db.outgoingOrderRowsPDao()
    // The id passed in is 0, so the inserted copy gets its own id. The source row is left
    // untouched, including its managedQuantity.
    return dao.insert(dbOrderRow)
}
