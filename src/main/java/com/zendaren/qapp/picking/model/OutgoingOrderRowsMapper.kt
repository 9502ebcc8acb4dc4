/*
 * Converts outgoing order rows between three forms: the network form, the stored database form and
 * the parcelable OutgoingOrderRow used by the app. A row enters through toDatabase(network), which
 * sets both local ids to 0 and marks the row NotWorkedOn. toParcelable then turns a stored row
 * into the app form, toDatabase(parcelable) turns it back, and toNetwork builds the network form
 * again. The id, orderId and state fields exist only in the database and app forms, and toNetwork
 * leaves them out. The only state the mapper holds is the Functions instance, which it hands
 * unchanged to every OutgoingOrderRow it builds.
 */
package com.zendaren.qapp.picking.model

import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRow
import com.zendaren.qapp.common.entity.DatabaseNetworkEntityMapper
import com.zendaren.qapp.common.entity.DatabaseParcelableEntityMapper
import com.zendaren.qapp.common.entity.ParcelableDatabaseEntityMapper
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.picking.entity.NetworkOutgoingOrderRow
import com.zendaren.qapp.picking.entity.OutgoingOrderRow
import com.zendaren.qapp.picking.entity.QuantityState

/**
 * The mapper keeps functions only to pass it into the OutgoingOrderRow objects; no conversion
 * reads it. The three interfaces fix the directions: database to parcelable, parcelable to
 * database, and database to network.
 */
class OutgoingOrderRowsMapper(val functions: Functions) :
    DatabaseParcelableEntityMapper<DatabaseOutgoingOrderRow, OutgoingOrderRow>,
    ParcelableDatabaseEntityMapper<OutgoingOrderRow, DatabaseOutgoingOrderRow>,
    DatabaseNetworkEntityMapper<DatabaseOutgoingOrderRow, NetworkOutgoingOrderRow>{
    /**
     * This method has no override modifier, so it implements no interface member; it is an
     * overload of toDatabase chosen by argument type. Both id and orderId are set to 0 instead of
     * being read from the network entity, so a row built here is not yet linked to any stored id
     * or order.
     */
    fun toDatabase(networkEntity: NetworkOutgoingOrderRow): DatabaseOutgoingOrderRow {
        // Fields with matching names are copied unchanged. The stored package number is read from
        // the network's packageNumberInt, while toNetwork fills the network packageNumber with the
        // stored value's toString(). state is always NotWorkedOn here, so every row converted from
        // the network starts in that state, whatever state it had before.
        return DatabaseOutgoingOrderRow(
            id = 0,
            orderId = 0,
            companyId = networkEntity.companyId,
            documentType = networkEntity.documentType,
            documentTypeId = networkEntity.documentTypeId,
            fiscalYear = networkEntity.fiscalYear,
            siteId = networkEntity.siteId,
            documentNumber = networkEntity.documentNumber,
            barcode = networkEntity.barcode,
            rowNumber = networkEntity.rowNumber,
            orderNumber = networkEntity.orderNumber,
            externalBarcode = networkEntity.externalBarcode,
            internalBarcode = networkEntity.internalBarcode,
            articleBarcode = networkEntity.articleBarcode,
            articleType = networkEntity.articleType,
            articleCode = networkEntity.articleCode,
            articleVariant = networkEntity.articleVariant,
            orderQuantity = networkEntity.orderQuantity,
            unitOfMeasurementCode = networkEntity.unitOfMeasurementCode,
            paymentDescriptionId = networkEntity.paymentDescriptionId,
            warehouseId = networkEntity.warehouseId,
            documentDate = networkEntity.documentDate,
            clientId = networkEntity.clientId,
            lotId = networkEntity.lotId,
            weight = networkEntity.weight,
            volume = networkEntity.volume,
            packageNumber = networkEntity.packageNumberInt,
            locationId = networkEntity.locationId,
            derivedLocationId = networkEntity.derivedLocationId,
            quantityReadFromTerminal = networkEntity.quantityReadFromTerminal,
            companyName = networkEntity.companyName,
            isClosed = networkEntity.isClosed,
            articleDescription = networkEntity.articleDescription,
            articleVariantDescription = networkEntity.articleVariantDescription,
            flagNoLocationRules = networkEntity.flagNoLocationRules,
            nfatt = networkEntity.nfatt,
            state = QuantityState.NotWorkedOn
        )
    }

    /**
     * The database id becomes dbId, which lets toDatabase(parcelable) put the same value back into
     * id.
     */
    override fun toParcelable(databaseEntity: DatabaseOutgoingOrderRow): OutgoingOrderRow {
        // The stored lotId is exposed as lotCode, and the mapper's functions instance is attached
        // to each row built. state is carried over here, unlike in toNetwork.
        return OutgoingOrderRow(
            dbId = databaseEntity.id,
            orderId = databaseEntity.orderId,
            companyId = databaseEntity.companyId,
            documentType = databaseEntity.documentType,
            documentTypeId = databaseEntity.documentTypeId,
            fiscalYear = databaseEntity.fiscalYear,
            siteId = databaseEntity.siteId,
            documentNumber = databaseEntity.documentNumber,
            barcode = databaseEntity.barcode,
            rowNumber = databaseEntity.rowNumber,
            orderNumber = databaseEntity.orderNumber,
            externalBarcode = databaseEntity.externalBarcode,
            internalBarcode = databaseEntity.internalBarcode,
            articleBarcode = databaseEntity.articleBarcode,
            articleType = databaseEntity.articleType,
            articleCode = databaseEntity.articleCode,
            articleVariant = databaseEntity.articleVariant,
            orderQuantity = databaseEntity.orderQuantity,
            unitOfMeasurementCode = databaseEntity.unitOfMeasurementCode,
            paymentDescriptionId = databaseEntity.paymentDescriptionId,
            warehouseId = databaseEntity.warehouseId,
            documentDate = databaseEntity.documentDate,
            clientId = databaseEntity.clientId,
            lotCode = databaseEntity.lotId,
            weight = databaseEntity.weight,
            volume = databaseEntity.volume,
            packageNumber = databaseEntity.packageNumber,
            locationId = databaseEntity.locationId,
            derivedLocationId = databaseEntity.derivedLocationId,
            quantityReadFromTerminal = databaseEntity.quantityReadFromTerminal,
            companyName = databaseEntity.companyName,
            isClosed = databaseEntity.isClosed,
            articleDescription = databaseEntity.articleDescription,
            articleVariantDescription = databaseEntity.articleVariantDescription,
            flagNoLocationRules = databaseEntity.flagNoLocationRules,
            nfatt = databaseEntity.nfatt,
            state = databaseEntity.state,
            functions = functions
        )
    }

    /**
     * This is the reverse of toParcelable: dbId goes back into id and lotCode goes back into
     * lotId. packageNumber and quantityReadFromTerminal must be non-null on the app row, because
     * the !! operators throw NullPointerException and no row is built.
     */
    override fun toDatabase(parcelableEntity: OutgoingOrderRow): DatabaseOutgoingOrderRow {
        // A null lotCode is stored as an empty string rather than as null.
        return DatabaseOutgoingOrderRow(
            id = parcelableEntity.dbId,
            orderId = parcelableEntity.orderId,
            companyId = parcelableEntity.companyId,
            documentType = parcelableEntity.documentType,
            documentTypeId = parcelableEntity.documentTypeId,
            fiscalYear = parcelableEntity.fiscalYear,
            siteId = parcelableEntity.siteId,
            documentNumber = parcelableEntity.documentNumber,
            barcode = parcelableEntity.barcode,
            rowNumber = parcelableEntity.rowNumber,
            orderNumber = parcelableEntity.orderNumber,
            externalBarcode = parcelableEntity.externalBarcode,
            internalBarcode = parcelableEntity.internalBarcode,
            articleBarcode = parcelableEntity.articleBarcode,
            articleType = parcelableEntity.articleType,
            articleCode = parcelableEntity.articleCode,
            articleVariant = parcelableEntity.articleVariant,
            orderQuantity = parcelableEntity.orderQuantity,
            unitOfMeasurementCode = parcelableEntity.unitOfMeasurementCode,
            paymentDescriptionId = parcelableEntity.paymentDescriptionId,
            warehouseId = parcelableEntity.warehouseId,
            documentDate = parcelableEntity.documentDate,
            clientId = parcelableEntity.clientId,
            lotId = parcelableEntity.lotCode ?: "",
            weight = parcelableEntity.weight,
            volume = parcelableEntity.volume,
            packageNumber = parcelableEntity.packageNumber!!,
            locationId = parcelableEntity.locationId,
            derivedLocationId = parcelableEntity.derivedLocationId,
            quantityReadFromTerminal = parcelableEntity.quantityReadFromTerminal!!,
            companyName = parcelableEntity.companyName,
            isClosed = parcelableEntity.isClosed,
            articleDescription = parcelableEntity.articleDescription,
            articleVariantDescription = parcelableEntity.articleVariantDescription,
            flagNoLocationRules = parcelableEntity.flagNoLocationRules,
            nfatt = parcelableEntity.nfatt,
            state = parcelableEntity.state
        )
    }

    /**
     * Builds the network form from a stored row. It copies the shared fields and leaves out id,
     * orderId and state, so the local quantity state is never included in what this method
     * returns.
     */
    override fun toNetwork(databaseEntity: DatabaseOutgoingOrderRow): NetworkOutgoingOrderRow {
        // packageNumber is sent as text through toString(), so a stored 12 becomes "12"; every
        // other field is copied unchanged.
        return NetworkOutgoingOrderRow(
            companyId = databaseEntity.companyId,
            documentType = databaseEntity.documentType,
            documentTypeId = databaseEntity.documentTypeId,
            fiscalYear = databaseEntity.fiscalYear,
            siteId = databaseEntity.siteId,
            documentNumber = databaseEntity.documentNumber,
            barcode = databaseEntity.barcode,
            rowNumber = databaseEntity.rowNumber,
            orderNumber = databaseEntity.orderNumber,
            externalBarcode = databaseEntity.externalBarcode,
            internalBarcode = databaseEntity.internalBarcode,
            articleBarcode = databaseEntity.articleBarcode,
            articleType = databaseEntity.articleType,
            articleCode = databaseEntity.articleCode,
            articleVariant = databaseEntity.articleVariant,
            orderQuantity = databaseEntity.orderQuantity,
            unitOfMeasurementCode = databaseEntity.unitOfMeasurementCode,
            paymentDescriptionId = databaseEntity.paymentDescriptionId,
            warehouseId = databaseEntity.warehouseId,
            documentDate = databaseEntity.documentDate,
            clientId = databaseEntity.clientId,
            lotId = databaseEntity.lotId,
            weight = databaseEntity.weight,
            volume = databaseEntity.volume,
            packageNumber = databaseEntity.packageNumber.toString(),
            locationId = databaseEntity.locationId,
            derivedLocationId = databaseEntity.derivedLocationId,
            quantityReadFromTerminal = databaseEntity.quantityReadFromTerminal,
            companyName = databaseEntity.companyName,
            isClosed = databaseEntity.isClosed,
            articleDescription = databaseEntity.articleDescription,
            articleVariantDescription = databaseEntity.articleVariantDescription,
            flagNoLocationRules = databaseEntity.flagNoLocationRules,
            nfatt = databaseEntity.nfatt
        )
    }

}
