/*
 * Converts outgoing order rows between three shapes: the row received from the service, the
 * database row, and the parcelable OutgoingOrderRow, which also carries the shared Functions
 * object. A row can be built from the network with toDatabase(NetworkOutgoingOrderRow), read with
 * toParcelable, written back with toDatabase(OutgoingOrderRow) and turned into a network row with
 * toNetwork. Only the database and parcelable shapes hold the local ids and the picking state, so
 * the way in from the network sets them to defaults and toNetwork drops them. Most fields are
 * copied one to one; the renames and null defaults are listed on each method.
 */
package com.zendaren.qapp.pickingprod.model

import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowP
import com.zendaren.qapp.common.entity.DatabaseNetworkEntityMapper
import com.zendaren.qapp.common.entity.DatabaseParcelableEntityMapper
import com.zendaren.qapp.common.entity.ParcelableDatabaseEntityMapper
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.pickingprod.entity.NetworkOutgoingOrderRow
import com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingprod.entity.QuantityState

/**
 * The only field, functions, plays no part in any conversion itself; toParcelable hands this same
 * instance to every OutgoingOrderRow it builds, so all rows made by one mapper share it.
 */
class OutgoingOrderRowsMapper(val functions: Functions)
    : DatabaseParcelableEntityMapper<DatabaseOutgoingOrderRowP, OutgoingOrderRow>,
        ParcelableDatabaseEntityMapper<OutgoingOrderRow, DatabaseOutgoingOrderRowP>,
        DatabaseNetworkEntityMapper<DatabaseOutgoingOrderRowP, NetworkOutgoingOrderRow> {

    /**
     * Builds a new database row from a row received from the service. Having no override modifier,
     * it implements no interface method; Kotlin picks it over toDatabase(OutgoingOrderRow) by the
     * argument's type.
     */
    fun toDatabase(networkEntity: NetworkOutgoingOrderRow): DatabaseOutgoingOrderRowP {
        // id and orderId are both 0 because the network row is not read for them, so the result is
        // not yet tied to a stored order. A null articleVariant becomes an empty string and unipro
        // is stored as cunipro. Every new row starts in QuantityState.NotWorkedOn whatever else
        // the service reports, while quantityReadFromTerminal and isClosed are copied as received.
        return DatabaseOutgoingOrderRowP(
                id                      = 0L,
                orderId                 = 0L,
                companyId               = networkEntity.companyId,
                documentTypeId          = networkEntity.documentTypeId,
                fiscalYear              = networkEntity.fiscalYear,
                siteId                  = networkEntity.siteId,
                documentNumber          = networkEntity.documentNumber,
                rowNumber               = networkEntity.rowNumber,
                rowNumberSub            = networkEntity.rowNumberSub,
                orderNumber             = networkEntity.orderNumber,
                articleType             = networkEntity.articleType,
                articleCode             = networkEntity.articleCode,
                articleVariant          = networkEntity.articleVariant ?: "",
                orderQuantity           = networkEntity.orderQuantity,
                unitOfMeasurementCode   = networkEntity.unitOfMeasurementCode,
                warehouseId             = networkEntity.warehouseId,
                documentDate            = networkEntity.documentDate,
                cunipro                 = networkEntity.unipro,
                flagNoLocationRules     = networkEntity.flagNoLocationRules,
                nfatt                   = networkEntity.nfatt,
                lotId                   = networkEntity.lotId,
                packageNumber           = networkEntity.packageNumber,
                locationId              = networkEntity.locationId,
                derivedLocationId       = networkEntity.derivedLocationId,
                companyName             = networkEntity.companyName,
                barcode                 = networkEntity.barcode,
                externalBarcode         = networkEntity.externalBarcode,
                internalBarcode         = networkEntity.internalBarcode,
                articleBarcode          = networkEntity.articleBarcode,
                articleDescription      = networkEntity.articleDescription,
                articleVariantDescription = networkEntity.articleVariantDescription,
                quantityReadFromTerminal  = networkEntity.quantityReadFromTerminal,
                isClosed                  = networkEntity.isClosed,
                state                   = QuantityState.NotWorkedOn
        )
    }

    /**
     * Copies every database column into the app row, renaming id to dbId and lotId to lotCode. The
     * stored state is kept, so progress saved in the database carries over into the parcelable
     * row.
     */
    override fun toParcelable(databaseEntity: DatabaseOutgoingOrderRowP): OutgoingOrderRow {
        // functions is not a column but the mapper's own instance, so every row built here refers
        // to the same object.
        return OutgoingOrderRow(
                dbId                        = databaseEntity.id,
                orderId                     = databaseEntity.orderId,
                companyId                   = databaseEntity.companyId,
                documentTypeId              = databaseEntity.documentTypeId,
                fiscalYear                  = databaseEntity.fiscalYear,
                siteId                      = databaseEntity.siteId,
                documentNumber              = databaseEntity.documentNumber,
                rowNumber                   = databaseEntity.rowNumber,
                rowNumberSub                = databaseEntity.rowNumberSub,
                orderNumber                 = databaseEntity.orderNumber,
                barcode                     = databaseEntity.barcode,
                externalBarcode             = databaseEntity.externalBarcode,
                internalBarcode             = databaseEntity.internalBarcode,
                articleBarcode              = databaseEntity.articleBarcode,
                articleType                 = databaseEntity.articleType,
                articleCode                 = databaseEntity.articleCode,
                articleVariant              = databaseEntity.articleVariant,
                orderQuantity               = databaseEntity.orderQuantity,
                unitOfMeasurementCode       = databaseEntity.unitOfMeasurementCode,
                warehouseId                 = databaseEntity.warehouseId,
                documentDate                = databaseEntity.documentDate,
                cunipro                     = databaseEntity.cunipro,
                lotCode                     = databaseEntity.lotId,
                packageNumber               = databaseEntity.packageNumber,
                locationId                  = databaseEntity.locationId,
                derivedLocationId           = databaseEntity.derivedLocationId,
                quantityReadFromTerminal    = databaseEntity.quantityReadFromTerminal,
                companyName                 = databaseEntity.companyName,
                articleDescription          = databaseEntity.articleDescription,
                articleVariantDescription   = databaseEntity.articleVariantDescription,
                flagNoLocationRules         = databaseEntity.flagNoLocationRules,
                nfatt                       = databaseEntity.nfatt,
                state                       = databaseEntity.state,
                isClosed                    = databaseEntity.isClosed,
                functions                   = functions
        )
    }

    /**
     * Inverse of toParcelable: dbId becomes id, so the row keeps the id it was read with, and
     * state is copied back so picking progress is stored too.
     */
    override fun toDatabase(parcelableEntity: OutgoingOrderRow): DatabaseOutgoingOrderRowP {
        // Three parcelable fields are nullable here. A null lotCode is stored as an empty string,
        // while a null packageNumber or quantityReadFromTerminal throws NullPointerException from
        // the !! operator before any row is built. Both must therefore be set before calling.
        return DatabaseOutgoingOrderRowP(
                id                          = parcelableEntity.dbId,
                orderId                     = parcelableEntity.orderId,
                companyId                   = parcelableEntity.companyId,
                documentTypeId              = parcelableEntity.documentTypeId,
                fiscalYear                  = parcelableEntity.fiscalYear,
                siteId                      = parcelableEntity.siteId,
                documentNumber              = parcelableEntity.documentNumber,
                rowNumber                   = parcelableEntity.rowNumber,
                rowNumberSub                = parcelableEntity.rowNumberSub,
                orderNumber                 = parcelableEntity.orderNumber,
                articleType                 = parcelableEntity.articleType,
                articleCode                 = parcelableEntity.articleCode,
                articleVariant              = parcelableEntity.articleVariant,
                orderQuantity               = parcelableEntity.orderQuantity,
                unitOfMeasurementCode       = parcelableEntity.unitOfMeasurementCode,
                warehouseId                 = parcelableEntity.warehouseId,
                documentDate                = parcelableEntity.documentDate,
                cunipro                     = parcelableEntity.cunipro,
                flagNoLocationRules         = parcelableEntity.flagNoLocationRules,
                nfatt                       = parcelableEntity.nfatt,
                lotId                       = parcelableEntity.lotCode ?: "",
                packageNumber               = parcelableEntity.packageNumber!!,
                locationId                  = parcelableEntity.locationId,
                derivedLocationId           = parcelableEntity.derivedLocationId,
                companyName                 = parcelableEntity.companyName,
                barcode                     = parcelableEntity.barcode,
                externalBarcode             = parcelableEntity.externalBarcode,
                internalBarcode             = parcelableEntity.internalBarcode,
                articleBarcode              = parcelableEntity.articleBarcode,
                articleDescription          = parcelableEntity.articleDescription,
                articleVariantDescription   = parcelableEntity.articleVariantDescription,
                quantityReadFromTerminal    = parcelableEntity.quantityReadFromTerminal!!,
                isClosed                    = parcelableEntity.isClosed,
                state                       = parcelableEntity.state
        )
    }

    /**
     * Builds the row sent to the service from a stored row. id, orderId and state have no network
     * counterpart and are left out, and cunipro goes back under the name unipro. Round trip
     * example: a network row with articleVariant null is stored as "" by toDatabase and comes back
     * from here as "", so the service then sees an empty string instead of null.
     */
    override fun toNetwork(databaseEntity: DatabaseOutgoingOrderRowP): NetworkOutgoingOrderRow {
        return NetworkOutgoingOrderRow(
            companyId                   = databaseEntity.companyId,
            documentTypeId              = databaseEntity.documentTypeId,
            fiscalYear                  = databaseEntity.fiscalYear,
            siteId                      = databaseEntity.siteId,
            documentNumber              = databaseEntity.documentNumber,
            rowNumber                   = databaseEntity.rowNumber,
            rowNumberSub                = databaseEntity.rowNumberSub,
            orderNumber                 = databaseEntity.orderNumber,
            articleType                 = databaseEntity.articleType,
            articleCode                 = databaseEntity.articleCode,
            articleVariant              = databaseEntity.articleVariant,
            orderQuantity               = databaseEntity.orderQuantity,
            unitOfMeasurementCode       = databaseEntity.unitOfMeasurementCode,
            warehouseId                 = databaseEntity.warehouseId,
            documentDate                = databaseEntity.documentDate,
            unipro                      = databaseEntity.cunipro,
            flagNoLocationRules         = databaseEntity.flagNoLocationRules,
            nfatt                       = databaseEntity.nfatt,
            lotId                       = databaseEntity.lotId,
            packageNumber               = databaseEntity.packageNumber,
            locationId                  = databaseEntity.locationId,
            derivedLocationId           = databaseEntity.derivedLocationId,
            companyName                 = databaseEntity.companyName,
            barcode                     = databaseEntity.barcode,
            externalBarcode             = databaseEntity.externalBarcode,
            internalBarcode             = databaseEntity.internalBarcode,
            articleBarcode              = databaseEntity.articleBarcode,
            articleDescription          = databaseEntity.articleDescription,
            articleVariantDescription   = databaseEntity.articleVariantDescription,
            quantityReadFromTerminal    = databaseEntity.quantityReadFromTerminal,
            isClosed                    = databaseEntity.isClosed
        )
    }
}
