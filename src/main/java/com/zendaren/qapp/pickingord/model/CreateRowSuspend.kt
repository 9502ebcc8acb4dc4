package com.zendaren.qapp.pickingord.model

import android.content.Context

import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowO
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.LotBarcode
import com.zendaren.qapp.common.model.ProductBarcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
import com.zendaren.qapp.pickingord.entity.OutgoingOrder
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.entity.QuantityState

import java.math.BigDecimal

/**
 * Builds a new order row for a scanned barcode, copying article data from the first existing row
 * of the same order whose article barcode matches; with no match the article fields stay at their
 * empty or zero defaults.
 */
@Throws(Exception::class)
suspend fun OutgoingOrdersRepository.createRow(productOrLotBarcode: Barcode, context: Context, outgoingOrder: OutgoingOrder): OutgoingOrderRow {
    var articleBarcode: ProductBarcode? = null
    when (productOrLotBarcode) {
        is ProductLotQuantityBarCode -> {
            articleBarcode = productOrLotBarcode.productBarCode
        }
        is ProductBarcode -> {
            articleBarcode = productOrLotBarcode
        }
    }

    var lotCode: String? = null

    when (productOrLotBarcode) {
        is LotBarcode -> {
            lotCode = productOrLotBarcode.lotCode
        }
        is ProductLotQuantityBarCode -> {
            lotCode = productOrLotBarcode.lotCode
        }
    }

    var requestedQuantity: BigDecimal? = null
    when (productOrLotBarcode) {
        is ProductLotQuantityBarCode -> {
            // A missing or unparsable quantity text gives null here, which becomes a requested
            // quantity of zero when the row is built.
            requestedQuantity = productOrLotBarcode.quantity?.toBigDecimalOrNull()
        }
    }

    // These defaults are what the row gets when no existing row matches, or when the barcode
    // carries no product part, as with a plain lot barcode.
    val db = AppDatabase.getDatabase(context)

    var dbOrderNumber: Int = 0
    var dbExternalBarcode: String = ""
    var dbInternalBarcode: String = ""
    var dbArticleType: String = ""
    var dbArticleCode: String = ""
    var dbArticleVariant: String = ""
    var dbUnitOfMeasurementCode: String = ""
    var dbWarehouseId: Int = 0
    var dbArticleDescription: String = ""
    var dbArticleVariantDescription: String = ""
    var dbDerivedLocationId: String = ""
    var dbNfatt: String = ""

    //cerco se ho già un ordine per lo stesso articolo che sia nel db
    for (candidateRow in db.outgoingOrderRowsODao().getAll(outgoingOrder.dbId)!!) {
        if (articleBarcode != null) {
            if (candidateRow.articleBarcode == articleBarcode.code) {
                dbOrderNumber = candidateRow.orderNumber
                dbExternalBarcode = candidateRow.externalBarcode
                dbInternalBarcode = candidateRow.internalBarcode
                dbArticleType = candidateRow.articleType
                dbArticleCode = candidateRow.articleCode
                dbArticleVariant = candidateRow.articleVariant
                dbUnitOfMeasurementCode = candidateRow.unitOfMeasurementCode
                dbWarehouseId = candidateRow.warehouseId
                dbArticleDescription = candidateRow.articleDescription.toString()
                dbArticleVariantDescription = candidateRow.articleVariantDescription.toString()
                dbDerivedLocationId = candidateRow.derivedLocationId
                // toString on a null nfatt gives the text "null", which later fails toIntOrNull
                // and so falls back to 0.
                dbNfatt = candidateRow.nfatt.toString()
                break
            } // else non trovato, creo nuovo ordine
        } // else barcode articolo nullo, che fare??
    }

    // Id 0 lets the insert assign a new one; the lot code read above is not stored, as the lot
    // field is written as "0".
    val row = DatabaseOutgoingOrderRowO(
            0,
            outgoingOrder.dbId,
            outgoingOrder.companyId,
            outgoingOrder.documentTypeIdBase,
            outgoingOrder.documentTypeId,
            outgoingOrder.fiscalYear,
            outgoingOrder.siteId,
            outgoingOrder.documentNumber,
            outgoingOrder.barcode,
            0,
            0,
            dbOrderNumber,
            dbExternalBarcode,
            dbInternalBarcode,
            articleBarcode?.code ?: "",
            dbArticleType,
            dbArticleCode,
            dbArticleVariant,
            BigDecimal(0),
            dbUnitOfMeasurementCode,
            dbWarehouseId,
            outgoingOrder.documentDate,
            outgoingOrder.cunipro,
            outgoingOrder.cuniprod,
            outgoingOrder.cuniprodder,
            "0",
            dbNfatt,
            "",
            dbDerivedLocationId,
            requestedQuantity ?: BigDecimal(0),
            dbArticleDescription,
            dbArticleVariantDescription,
            0,
            dbNfatt.toIntOrNull() ?: 0,
            outgoingOrder.NEtichette,
            outgoingOrder.qtaDone,
            outgoingOrder.isClosed,
            outgoingOrder.companyName,
            QuantityState.NotWorkedOn
    )

    // The generated id is copied into the returned row so later updates and deletes target the
    // inserted record.
    val rowId = db.outgoingOrderRowsODao().insert(row)

    return orderRowsMapper.toParcelable(row.copy(id = rowId))
}
