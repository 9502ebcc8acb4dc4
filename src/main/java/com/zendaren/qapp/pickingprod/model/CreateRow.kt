package com.zendaren.qapp.pickingprod.model

import android.content.Context

import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowP
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.LotBarcode
import com.zendaren.qapp.common.model.ProductBarcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
import com.zendaren.qapp.pickingprod.entity.OutgoingOrder
import com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingprod.entity.QuantityState

import java.math.BigDecimal

/**
 * Builds and inserts a new picking row for a scanned product or lot, copying article data from the
 * first stored row of the same order whose article barcode matches. Returns the row mapped back
 * with its generated id.
 */
suspend fun OutgoingOrdersRepository.createRow(
    productOrLotBarcode: Barcode,
    context: Context,
    outgoingOrder: OutgoingOrder,
    locationBarcode: String?,
): OutgoingOrderRow {
    // A plain LotBarcode carries no product code, so productBarCode is null for it and no stored
    // row can match below.
    val productBarCode = when (productOrLotBarcode) {
        is ProductLotQuantityBarCode -> {
            productOrLotBarcode.productBarCode
        }

        is ProductBarcode -> {
            productOrLotBarcode
        }

        else -> null
    }
    val lotCode = when (productOrLotBarcode) {
        is LotBarcode -> {
            productOrLotBarcode.lotCode
        }

        is ProductLotQuantityBarCode -> {
            productOrLotBarcode.lotCode
        }

        else -> null
    }
    // Only the combined barcode carries a quantity. A missing or non-numeric quantity gives null,
    // which becomes zero further down.
    val quantity = when (productOrLotBarcode) {
        is ProductLotQuantityBarCode -> {
            productOrLotBarcode.quantity?.toBigDecimalOrNull()
        }

        else -> null
    }

    // otteniamo i dati
    val db = AppDatabase.getDatabase(context)

    // These stay null, and the row numbers stay empty, when no stored row matches the product
    // barcode.
    var orderNumber: Int? = null
    var externalBarcode: String? = null
    var internalBarcode: String? = null
    var articleTypeValue: String? = null
    var articleCodeValue: String? = null
    var articleVariantValue: String? = null
    var unitOfMeasureCodeValue: String? = null
    var warehouseIdValue: Int? = null
    var articleDescriptionValue: String? = null
    var articleVariantDescriptionValue: String? = null
    var derivedLocationIdValue: String? = null
    var nfatt: String? = null
    var rowNumber = ""
    var rowNumberSub = ""

    // The !! throws if the DAO returns null. An empty list simply leaves every value unset.
    val rows = db.outgoingOrderRowsPDao().getAll(outgoingOrder.dbId)
    for (r in rows!!) {
        // The first match wins and the loop breaks, so later rows with the same article barcode
        // are ignored.
        if (productBarCode != null && r.articleBarcode == productBarCode.code) {
            orderNumber = r.orderNumber
            externalBarcode = r.externalBarcode
            internalBarcode = r.internalBarcode
            articleTypeValue = r.articleType
            articleCodeValue = r.articleCode
            articleVariantValue = r.articleVariant
            unitOfMeasureCodeValue = r.unitOfMeasurementCode
            warehouseIdValue = r.warehouseId
            articleDescriptionValue = r.articleDescription.toString()
            articleVariantDescriptionValue = r.articleVariantDescription.toString()
            derivedLocationIdValue = r.derivedLocationId
            nfatt = r.nfatt.toString()
            rowNumber = r.rowNumber.toString()
            rowNumberSub = r.rowNumberSub.toString()
            break
        }
    }

    // Fields from the order header come from outgoingOrder. Article fields come from the matched
    // row. Scan data supplies the lot, location and managed quantity.
    val row = DatabaseOutgoingOrderRowP(
        id = 0,
        orderId = outgoingOrder.dbId,
        companyId = outgoingOrder.companyId,
        documentTypeId = outgoingOrder.documentTypeId,
        fiscalYear = outgoingOrder.fiscalYear,
        siteId = outgoingOrder.siteId,
        documentNumber = outgoingOrder.documentNumber,
        rowNumber = rowNumber.toInt(),
        rowNumberSub = rowNumberSub.toInt(),
        orderNumber = orderNumber ?: 0,
        articleType = articleTypeValue ?: "",
        articleCode = articleCodeValue ?: "",
        articleVariant = articleVariantValue ?: "",
        orderQuantity = BigDecimal(0),
        unitOfMeasurementCode = unitOfMeasureCodeValue ?: "",
        warehouseId = (warehouseIdValue ?: 0),
        documentDate = outgoingOrder.documentDate,
        cunipro = outgoingOrder.clientId.toString(),
        flagNoLocationRules = 0,
        nfatt = (nfatt ?: "").toInt(),
        lotId = lotCode ?: "",
        packageNumber = "1",
        locationId = locationBarcode ?: "",
        derivedLocationId = derivedLocationIdValue ?: "",
        companyName = outgoingOrder.companyName,
        barcode = outgoingOrder.barcode,
        externalBarcode = externalBarcode ?: "",
        internalBarcode = internalBarcode ?: "",
        articleBarcode = productBarCode?.code ?: "",
        articleDescription = articleDescriptionValue ?: "",
        articleVariantDescription = articleVariantDescriptionValue ?: "",
        managedQuantity = quantity ?: BigDecimal(0),
        isClosed = false,
        QuantityState.NotWorkedOn
    )

    // The insert is what assigns the id: the row is built with id 0 and copied with the returned
    // id before mapping.
    val dao = db.outgoingOrderRowsPDao()
    val id = dao.insert(row)
    return orderRowsMapper.toParcelable(row.copy(id = id))
}
