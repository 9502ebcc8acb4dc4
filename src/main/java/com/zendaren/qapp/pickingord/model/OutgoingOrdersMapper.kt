/*
 * Maps outgoing order headers in two directions. A network order becomes a stored
 * DatabaseOutgoingOrderO, and a stored order joined with its state record, OrderAndStateOrd,
 * becomes an OutgoingOrder. The two directions use different database types, and no method
 * converts an OutgoingOrder back to the database.
 */
package com.zendaren.qapp.pickingord.model

import com.zendaren.qapp.common.database.DatabaseOutgoingOrderO
import com.zendaren.qapp.common.database.OrderAndStateOrd
import com.zendaren.qapp.common.entity.DatabaseParcelableEntityMapper
import com.zendaren.qapp.pickingord.entity.NetworkOutgoingOrder
import com.zendaren.qapp.pickingord.entity.OutgoingOrder

class OutgoingOrdersMapper:
    DatabaseParcelableEntityMapper<OrderAndStateOrd, OutgoingOrder>
{
    /**
     * Not part of the implemented interface. The new header gets id 0, and picked quantity and
     * package count are not set here, because they are read from the separate orderState record.
     */
    fun toDatabase(networkEntity: NetworkOutgoingOrder): DatabaseOutgoingOrderO
    {
        return DatabaseOutgoingOrderO(
                0,
                    networkEntity.companyId,
                    networkEntity.siteId,
                    networkEntity.documentTypeId,
                    networkEntity.documentTypeIdBase,
                    networkEntity.fiscalYear,
                    networkEntity.documentNumber,
                    networkEntity.documentDate,
                    networkEntity.cunipro,
                    networkEntity.companyName,
                    networkEntity.barcode,
                    networkEntity.totalQuantity,
                    networkEntity.commessa)
    }

    /**
     * Fields with no stored counterpart, the two empty strings, the two "0" strings and false, get
     * fixed defaults, so any value they held is lost after a database round trip.
     */
    override fun toParcelable(databaseEntity: OrderAndStateOrd): OutgoingOrder    {
        // Header fields come from order, while state, pickedQuantity and packagesNumber come from
        // the joined state and orderState parts, so the record passed in must include both.
        return OutgoingOrder(
                databaseEntity.order.id,
                databaseEntity.order.barcode,
                databaseEntity.order.companyId,
                databaseEntity.order.cunipro,
                "",
                "",
                databaseEntity.order.documentTypeId,
                databaseEntity.order.documentTypeIdBase,
                databaseEntity.order.fiscalYear,
                databaseEntity.order.siteId,
                databaseEntity.order.documentNumber,
                databaseEntity.order.documentDate,
                databaseEntity.order.companyName,
                databaseEntity.order.totalQuantity,
                databaseEntity.state,
                databaseEntity.orderState.pickedQuantity,
                databaseEntity.orderState.packagesNumber,
                "0",
                "0",
                false,
                databaseEntity.order.commessa
                )
    }
}
