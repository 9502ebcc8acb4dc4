/*
 * Adapts a downstream collector of OutgoingOrder lists to accept database rows, mapping each
 * emitted list element by element with the repository's ordersMapper.
 */
package com.zendaren.qapp.picking.model

import com.zendaren.qapp.common.database.OrderAndState
import com.zendaren.qapp.picking.entity.OutgoingOrder

import kotlinx.coroutines.flow.FlowCollector

class ParcelableOrdersCollector(
    private val collector: FlowCollector<List<OutgoingOrder>>,
    private val repository: OutgoingOrdersRepository,
) : FlowCollector<List<OrderAndState>> {
    override suspend fun emit(value: List<OrderAndState>) {
        collector.emit(value.map { repository.ordersMapper.toParcelable(it) })
    }
}
