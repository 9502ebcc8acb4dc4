/*
 * Maps outgoing order headers from the service into database rows, and stored orders joined with
 * their state into the app's OutgoingOrder. DatabaseOutgoingOrderP holds only header data.
 * OrderAndStateProd adds the state plus the picked quantity and package count, and toParcelable
 * merges all of these into one object.
 */
package com.zendaren.qapp.pickingprod.model

import com.zendaren.qapp.common.database.DatabaseOutgoingOrderP
import com.zendaren.qapp.common.database.OrderAndStateProd
import com.zendaren.qapp.common.entity.DatabaseParcelableEntityMapper
import com.zendaren.qapp.pickingprod.entity.NetworkOutgoingOrder
import com.zendaren.qapp.pickingprod.entity.OutgoingOrder

class OutgoingOrdersMapper : DatabaseParcelableEntityMapper<OrderAndStateProd, OutgoingOrder>
{
    /**
     * Not an interface method. A new header gets id 0 and copies the service fields unchanged,
     * including totalQuantity. It carries no state, since state and picking progress are held
     * outside DatabaseOutgoingOrderP.
     */
    fun toDatabase(networkEntity: NetworkOutgoingOrder) : DatabaseOutgoingOrderP
    {
        return DatabaseOutgoingOrderP(
            id = 0L,
            companyId = networkEntity.companyId,
            documentTypeId = networkEntity.documentTypeId,
            fiscalYear = networkEntity.fiscalYear,
            siteId = networkEntity.siteId,
            documentNumber = networkEntity.documentNumber,
            documentDate = networkEntity.documentDate,
            clientId = networkEntity.clientId,
            cunipro = networkEntity.cunipro,
            companyName = networkEntity.companyName,
            barcode = networkEntity.barcode,
            totalQuantity = networkEntity.totalQuantity
        )
    }

    /**
     * Reads header fields from order, state from the wrapper itself, and pickedQuantity and
     * packagesNumber from orderState. The result therefore reflects progress stored apart from the
     * header, and order.id becomes dbId.
     */
    override fun toParcelable(databaseEntity: OrderAndStateProd) : OutgoingOrder
    {
        return OutgoingOrder(
            dbId = databaseEntity.order.id,
            barcode = databaseEntity.order.barcode,
            companyId = databaseEntity.order.companyId,
            cunipro = databaseEntity.order.cunipro,
            documentTypeId = databaseEntity.order.documentTypeId,
            fiscalYear = databaseEntity.order.fiscalYear,
            siteId = databaseEntity.order.siteId,
            documentNumber = databaseEntity.order.documentNumber,
            clientId = databaseEntity.order.clientId,
            documentDate = databaseEntity.order.documentDate,
            companyName = databaseEntity.order.companyName,
            totalQuantity = databaseEntity.order.totalQuantity,
            state = databaseEntity.state,
            pickedQuantity = databaseEntity.orderState.pickedQuantity,
            packagesNumber = databaseEntity.orderState.packagesNumber
        )
    }
}
