package com.zendaren.qapp.picking.model

import android.content.Context

import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRow
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.LotBarcode
import com.zendaren.qapp.common.model.ProductBarcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
import com.zendaren.qapp.picking.entity.OutgoingOrder
import com.zendaren.qapp.picking.entity.OutgoingOrderRow
import com.zendaren.qapp.picking.entity.QuantityState

import java.math.BigDecimal

import kotlin.text.toBigDecimalOrNull

/**
 * Builds a new row for the order from a scanned barcode, copies article data from an existing row
 * of the same article, saves it and returns the saved row with its new id.
 */
internal suspend fun OutgoingOrdersRepository.createRow(
    productOrLotBarcode: Barcode,
    context: Context,
    outgoingOrder: OutgoingOrder,
    locationBarcode: String?,
): OutgoingOrderRow {
    // A product-lot-quantity barcode carries its own product barcode, so both barcode kinds give
    // an article barcode; a plain lot barcode gives none.
    val articleBarcode =
        if (productOrLotBarcode is ProductLotQuantityBarCode) productOrLotBarcode.productBarCode
        else if (productOrLotBarcode is ProductBarcode) productOrLotBarcode
        else null

    // Only lot barcodes and product-lot-quantity barcodes carry a lot code; any other kind leaves
    // the lot empty.
    val lotBarcode =
        if (productOrLotBarcode is LotBarcode) productOrLotBarcode.lotCode
        else if (productOrLotBarcode is ProductLotQuantityBarCode) productOrLotBarcode.lotCode
        else null

    // A quantity that is missing or not a number becomes null, and the row is then saved with a
    // worked quantity of zero.
    val quantity =
        if (productOrLotBarcode is ProductLotQuantityBarCode) productOrLotBarcode.quantity?.toBigDecimalOrNull()
        else null

    val db = AppDatabase.getDatabase(context)

    // These defaults stay in place when no article barcode was read or no row of the order matches
    // it.
    var orderNumber = 0
    var externalBarcode = ""
    var internalBarcode = ""
    var articleType = ""
    var articleCode = ""
    var articleVariant = ""
    var um = ""
    var payment = 0
    var warehouse = 0
    var descArticolo = ""
    var descVariante = ""
    var derivedLocId = ""
    var nfatt = ""
    var peso = ""
    var volume = ""

    // Take the article data from the first existing row of the order with the same article barcode
    for (dbRow in db.outgoingOrderRowsDao().getAll(outgoingOrder.dbId)) {
        // A null article barcode matches no row, so the loop then copies nothing.
        if (articleBarcode != null && dbRow.articleBarcode == articleBarcode.code) {
            orderNumber = dbRow.orderNumber
            externalBarcode = dbRow.externalBarcode
            internalBarcode = dbRow.internalBarcode
            articleType = dbRow.articleType
            articleCode = dbRow.articleCode
            articleVariant = dbRow.articleVariant
            um = dbRow.unitOfMeasurementCode
            payment = dbRow.paymentDescriptionId
            warehouse = dbRow.warehouseId
            descArticolo = dbRow.articleDescription.toString()
            descVariante = dbRow.articleVariantDescription.toString()
            derivedLocId = dbRow.derivedLocationId
            nfatt = dbRow.nfatt.toString()
            peso = dbRow.weight.toString()
            volume = dbRow.volume.toString()
            break
        }
    }

    // An id of 0 is passed so the database assigns the key; the order quantity is zero because
    // this row was not part of the order as received.
    val row = DatabaseOutgoingOrderRow(
        id = 0,
        orderId = outgoingOrder.dbId,

        companyId = outgoingOrder.companyId,
        companyName = outgoingOrder.companyName,

        siteId = outgoingOrder.siteId,
        documentDate = outgoingOrder.documentDate,
        documentType = outgoingOrder.documentType,
        documentTypeId = outgoingOrder.documentTypeId,
        documentNumber = outgoingOrder.documentNumber,
        fiscalYear = outgoingOrder.fiscalYear,

        barcode = outgoingOrder.barcode,
        isClosed = false,

        rowNumber = 0,

        clientId = outgoingOrder.clientId,

        orderNumber = orderNumber,
        articleCode = articleCode,
        articleType = articleType,
        articleBarcode = articleBarcode?.code ?: "",
        articleVariant = articleVariant,
        articleDescription = descArticolo,
        articleVariantDescription = descVariante,

        unitOfMeasurementCode = um,
        paymentDescriptionId = payment,
        warehouseId = warehouse,

        lotId = lotBarcode ?: "",
        weight = BigDecimal(peso),
        volume = BigDecimal(volume),
        packageNumber = 0,

        derivedLocationId = derivedLocId,
        locationId = locationBarcode ?: "",

        orderQuantity = BigDecimal(0),
        workedQuantity = quantity ?: BigDecimal(0),

        internalBarcode = internalBarcode,
        externalBarcode = externalBarcode,

        flagNoLocationRules = 0,
        nfatt = nfatt.toInt(),

        state = QuantityState.NotWorkedOn
    )

    // The row passed in still has id 0, so the returned copy takes the id the insert gave back.
    val lastInsertedId = db.outgoingOrderRowsDao().insert(row)
    return orderRowsMapper.toParcelable(row.copy(id = lastInsertedId))
}
