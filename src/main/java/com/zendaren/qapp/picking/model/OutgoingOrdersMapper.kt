/*
 * Maps outgoing orders. toDatabase turns a network order into a stored order row, and toParcelable
 * joins a stored order with its state record to build the app's OutgoingOrder. Neither method
 * converts back to the database form or to the network form.
 */
package com.zendaren.qapp.picking.model

import com.zendaren.qapp.common.database.DatabaseOutgoingOrder
import com.zendaren.qapp.common.database.OrderAndState
import com.zendaren.qapp.common.entity.DatabaseParcelableEntityMapper
import com.zendaren.qapp.picking.entity.NetworkOutgoingOrder
import com.zendaren.qapp.picking.entity.OutgoingOrder

class OutgoingOrdersMapper: DatabaseParcelableEntityMapper<OrderAndState, OutgoingOrder>{
    /**
     * Order fields come from databaseEntity.order. state is read from databaseEntity.state, while
     * pickedQuantity and packagesNumber come from databaseEntity.orderState, so toParcelable reads
     * both parts of OrderAndState.
     */
    override fun toParcelable(databaseEntity: OrderAndState): OutgoingOrder {
        return OutgoingOrder(
            dbId = databaseEntity.order.id,
            barcode = databaseEntity.order.barcode,
            companyId = databaseEntity.order.companyId,
            documentType = databaseEntity.order.documentType,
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

    /**
     * This method has no override modifier. id is set to 0 instead of being taken from the network
     * order, and no state, picked quantity or package count is set here.
     */
    fun toDatabase(networkEntity: NetworkOutgoingOrder): DatabaseOutgoingOrder {
        return DatabaseOutgoingOrder(
            id = 0,
            barcode = networkEntity.barcode,
            companyId = networkEntity.companyId,
            documentType = networkEntity.documentType,
            documentTypeId = networkEntity.documentTypeId,
            fiscalYear = networkEntity.fiscalYear,
            siteId = networkEntity.siteId,
            documentNumber = networkEntity.documentNumber,
            clientId = networkEntity.clientId,
            documentDate = networkEntity.documentDate,
            companyName = networkEntity.companyName,
            totalQuantity = networkEntity.totalQuantity
        )
    }
}
