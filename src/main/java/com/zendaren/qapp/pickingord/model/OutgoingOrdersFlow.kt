/*
 * Wraps a flow of database order lists so that collectors receive outgoing orders. Each collect
 * call subscribes to the upstream flow and sends every emission through a new
 * OutgoingOrdersCollector.
 */
package com.zendaren.qapp.pickingord.model

import com.zendaren.qapp.common.database.OrderAndStateOrd
import com.zendaren.qapp.pickingord.entity.OutgoingOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OutgoingOrdersFlow(
        private val upstream: Flow<List<OrderAndStateOrd>>,
        private val repository: OutgoingOrdersRepository
) : Flow<List<OutgoingOrder>> {

    override suspend fun collect(collector: FlowCollector<List<OutgoingOrder>>) {
        upstream.collect(OutgoingOrdersCollector(collector, repository))
    }
}
