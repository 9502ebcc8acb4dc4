/*
 * Forwards each received database row list downstream after converting every element with the
 * repository's row mapper.
 */
package com.zendaren.qapp.picking.model

import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRow
import com.zendaren.qapp.picking.entity.OutgoingOrderRow

import kotlinx.coroutines.flow.FlowCollector

class OutgoingOrderRowsMapCollector(
    private val collector: FlowCollector<List<OutgoingOrderRow>>,
    private val repository: OutgoingOrdersRepository
) : FlowCollector<List<DatabaseOutgoingOrderRow>> {
    /**
     * Element order and list size are kept, and an empty list is forwarded as an empty list.
     */
    override suspend fun emit(value: List<DatabaseOutgoingOrderRow>) =
        collector.emit(value.map { repository.orderRowsMapper.toParcelable(it) })
}
