/*
 * Converts outgoing order rows between three forms: the network row exchanged with the server, the
 * stored database row, and the OutgoingOrderRow handed between screens. Every conversion fills the
 * target by constructor position, so each argument list must follow that target's own declaration
 * order, and the three forms do not declare their fields in the same order. A server row enters
 * through toDatabase, is read with toParcelable, saved again from its parcelable form with the
 * other toDatabase, and sent out with toNetwork. The database row is the hub: nothing converts
 * directly between the network and parcelable forms.
 */
package com.zendaren.qapp.pickingord.model

import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowO
import com.zendaren.qapp.common.entity.DatabaseNetworkEntityMapper
import com.zendaren.qapp.common.entity.DatabaseParcelableEntityMapper
import com.zendaren.qapp.common.entity.ParcelableDatabaseEntityMapper
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.pickingord.entity.NetworkOutgoingOrderRow
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.entity.QuantityState

/**
 * The functions object is only passed on to each OutgoingOrderRow that toParcelable creates; no
 * other method here reads it.
 */
class OutgoingOrderRowsMapper(val functions: Functions):
    DatabaseParcelableEntityMapper<DatabaseOutgoingOrderRowO, OutgoingOrderRow>,
    ParcelableDatabaseEntityMapper<OutgoingOrderRow, DatabaseOutgoingOrderRowO>,
    DatabaseNetworkEntityMapper<DatabaseOutgoingOrderRowO, NetworkOutgoingOrderRow>
{
    /**
     * Not an override: it overloads toDatabase by parameter type, so which one runs depends on
     * whether a network row or an OutgoingOrderRow is passed. Each new database row starts with id
     * 0, orderId 0 and state QuantityState.NotWorkedOn, whatever the server sent in qtaDone or
     * isClosed. The server's company value goes into the slot that the other methods read as
     * companyName.
     */
    fun toDatabase(networkEntity: NetworkOutgoingOrderRow): DatabaseOutgoingOrderRowO
    {
        // The network row declares documentTypeId before documentTypeIdBase and externalBarcode
        // before internalBarcode, the reverse of the database row, so each value goes to the
        // position of its own name.
        return DatabaseOutgoingOrderRowO(
                0,
                0,
                networkEntity.companyId,
                networkEntity.documentTypeIdBase,
                networkEntity.documentTypeId,
                networkEntity.fiscalYear,
                networkEntity.siteId,
                networkEntity.documentNumber,
                networkEntity.barcode,
                networkEntity.rowNumber,
                networkEntity.rowNumberSub,
                networkEntity.orderNumber,
                networkEntity.internalBarcode,
                networkEntity.externalBarcode,
                networkEntity.articleBarcode,
                networkEntity.articleType,
                networkEntity.articleCode,
                networkEntity.articleVariant,
                networkEntity.orderQuantity,
                networkEntity.unitOfMeasurementCode,
                networkEntity.warehouseId,
                networkEntity.documentDate,
                networkEntity.cunipro,
                networkEntity.cuniprod,
                networkEntity.cuniprodder,
                networkEntity.lotId,
                networkEntity.packageNumber,
                networkEntity.locationId,
                networkEntity.derivedLocationId,
                networkEntity.quantityReadFromTerminal,
                networkEntity.articleDescription,
                networkEntity.articleVariantDescription,
                networkEntity.flagNoLocationRules,
                networkEntity.nfatt,
                networkEntity.NEtichette,
                networkEntity.qtaDone ,
                networkEntity.isClosed,
                networkEntity.company,
                QuantityState.NotWorkedOn
        )
    }

    /**
     * Copies every stored column, including id, orderId and the picking state, so a row read back
     * keeps the progress saved earlier. It also attaches the mapper's functions object, which the
     * database row does not hold. The stored lotId fills the slot that toDatabase later reads back
     * as lotCode.
     */
    override fun toParcelable(databaseEntity: DatabaseOutgoingOrderRowO): OutgoingOrderRow    {
        // Here documentTypeIdBase comes before documentTypeId and externalBarcode before
        // internalBarcode; reordering either pair silently swaps the values.
        return OutgoingOrderRow(
                databaseEntity.id,
                databaseEntity.orderId,
                databaseEntity.companyId,
                databaseEntity.documentTypeIdBase,
                databaseEntity.documentTypeId,
                databaseEntity.fiscalYear,
                databaseEntity.siteId,
                databaseEntity.documentNumber,
                databaseEntity.barcode,
                databaseEntity.rowNumber,
                databaseEntity.rowNumberSub,
                databaseEntity.orderNumber,
                databaseEntity.externalBarcode,
                databaseEntity.internalBarcode,
                databaseEntity.articleBarcode,
                databaseEntity.articleType,
                databaseEntity.articleCode,
                databaseEntity.articleVariant,
                databaseEntity.orderQuantity,
                databaseEntity.unitOfMeasurementCode,
                databaseEntity.warehouseId,
                databaseEntity.documentDate,
                databaseEntity.cunipro,
                databaseEntity.cuniprod,
                databaseEntity.cuniprodder,
                databaseEntity.lotId,
                databaseEntity.packageNumber,
                databaseEntity.locationId,
                databaseEntity.derivedLocationId,
                databaseEntity.quantityReadFromTerminal,
                databaseEntity.articleDescription,
                databaseEntity.articleVariantDescription,
                databaseEntity.flagNoLocationRules,
                databaseEntity.nfatt,
                databaseEntity.NEtichette,
                databaseEntity.qtaDone ,
                databaseEntity.isClosed,
                databaseEntity.companyName,
                databaseEntity.state,
                functions
        )
    }

    /**
     * Inverse of toParcelable: dbId is written back as the row id, so the row keeps the id it was
     * read with. A null lotCode is stored as an empty string, so a missing lot comes back as ""
     * rather than null. packageNumber and quantityReadFromTerminal must be non-null here, because
     * the !! operator throws a NullPointerException otherwise; for example, a row whose
     * quantityReadFromTerminal was never set cannot be saved through this method.
     */
    override fun toDatabase(parcelableEntity: OutgoingOrderRow): DatabaseOutgoingOrderRowO
    {
        return DatabaseOutgoingOrderRowO(
                parcelableEntity.dbId,
                parcelableEntity.orderId,
                parcelableEntity.companyId,
                parcelableEntity.documentTypeIdBase,
                parcelableEntity.documentTypeId,
                parcelableEntity.fiscalYear,
                parcelableEntity.siteId,
                parcelableEntity.documentNumber,
                parcelableEntity.barcode,
                parcelableEntity.rowNumber,
                parcelableEntity.rowNumberSub,
                parcelableEntity.orderNumber,
                parcelableEntity.internalBarcode,
                parcelableEntity.externalBarcode,
                parcelableEntity.articleBarcode,
                parcelableEntity.articleType,
                parcelableEntity.articleCode,
                parcelableEntity.articleVariant,
                parcelableEntity.orderQuantity,
                parcelableEntity.unitOfMeasurementCode,
                parcelableEntity.warehouseId,
                parcelableEntity.documentDate,
                parcelableEntity.cunipro,
                parcelableEntity.cuniprod,
                parcelableEntity.cuniprodder,
                parcelableEntity.lotCode ?: "",
                parcelableEntity.packageNumber!!,
                parcelableEntity.locationId,
                parcelableEntity.derivedLocationId,
                parcelableEntity.quantityReadFromTerminal!!,
                parcelableEntity.articleDescription,
                parcelableEntity.articleVariantDescription,
                parcelableEntity.flagNoLocationRules,
                parcelableEntity.nfatt,
                parcelableEntity.nEtichette,
                parcelableEntity.qtaDone ,
                parcelableEntity.isClosed,
                parcelableEntity.companyName,
                parcelableEntity.state
        )
    }

    /**
     * Builds the row sent to the server in the network declaration order, which differs from the
     * database order: documentTypeId comes before documentTypeIdBase, externalBarcode before
     * internalBarcode, and barcode follows the location ids. id, orderId and state are not passed,
     * so a row converted back with toDatabase gets 0, 0 and NotWorkedOn again.
     */
    override fun toNetwork(databaseEntity: DatabaseOutgoingOrderRowO): NetworkOutgoingOrderRow
    {
        return NetworkOutgoingOrderRow(
                databaseEntity.companyId,
                databaseEntity.documentTypeId,
                databaseEntity.documentTypeIdBase,
                databaseEntity.fiscalYear,
                databaseEntity.siteId,
                databaseEntity.documentNumber,
                databaseEntity.rowNumber,
                databaseEntity.rowNumberSub,
                databaseEntity.orderNumber,
                databaseEntity.articleType,
                databaseEntity.articleCode,
                databaseEntity.articleVariant,
                databaseEntity.orderQuantity,
                databaseEntity.unitOfMeasurementCode,
                databaseEntity.warehouseId,
                databaseEntity.documentDate,
                databaseEntity.cunipro,
                databaseEntity.cuniprod,
                databaseEntity.flagNoLocationRules,
                databaseEntity.nfatt,
                databaseEntity.lotId,
                databaseEntity.packageNumber,
                databaseEntity.locationId,
                databaseEntity.derivedLocationId,
                databaseEntity.barcode,
                databaseEntity.externalBarcode,
                databaseEntity.internalBarcode,
                databaseEntity.articleBarcode,
                databaseEntity.articleDescription,
                databaseEntity.articleVariantDescription,
                databaseEntity.quantityReadFromTerminal,
                databaseEntity.NEtichette,
                databaseEntity.qtaDone ,
                databaseEntity.isClosed,
                databaseEntity.companyName
        )
    }
}
