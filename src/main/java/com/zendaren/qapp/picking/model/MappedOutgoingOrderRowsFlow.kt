/*
 * Presents a flow of database row lists as a flow of order-row lists, converting each list only
 * while it is being collected.
 */
package com.zendaren.qapp.picking.model

import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRow
import com.zendaren.qapp.picking.entity.OutgoingOrderRow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedOutgoingOrderRowsFlow(
    private val upstream: Flow<List<DatabaseOutgoingOrderRow>>,
    private val repository: OutgoingOrdersRepository
) : Flow<List<OutgoingOrderRow>> {
    override suspend fun collect(collector: FlowCollector<List<OutgoingOrderRow>>) {
        // Each collect call subscribes to upstream anew through a fresh mapping collector.
        upstream.collect(OutgoingOrderRowsMapCollector(collector, repository))
    }
}
