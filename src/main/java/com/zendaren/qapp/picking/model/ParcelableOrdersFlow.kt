/*
 * Presents a flow of database order rows as a flow of OutgoingOrder lists; each collection
 * collects the source through ParcelableOrdersCollector, so mapping runs per emission.
 */
package com.zendaren.qapp.picking.model

import com.zendaren.qapp.common.database.OrderAndState
import com.zendaren.qapp.picking.entity.OutgoingOrder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParcelableOrdersFlow(
    private val source: Flow<List<OrderAndState>>,
    private val repository: OutgoingOrdersRepository,
) : Flow<List<OutgoingOrder>> {
    override suspend fun collect(collector: FlowCollector<List<OutgoingOrder>>) {
        source.collect(ParcelableOrdersCollector(collector, repository))
    }
}
