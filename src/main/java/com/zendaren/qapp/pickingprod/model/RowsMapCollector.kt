/*
 * Wraps a downstream collector so that lists of database rows are converted element by element,
 * through the repository's row mapper, before being emitted onward.
 */
package com.zendaren.qapp.pickingprod.model

import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowP
import com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow

import kotlinx.coroutines.flow.FlowCollector

class RowsMapCollector(
    private val collector: FlowCollector<List<OutgoingOrderRow>>,
    private val mapper: OutgoingOrdersRepository
) : FlowCollector<List<DatabaseOutgoingOrderRowP>> {
    override suspend fun emit(value: List<DatabaseOutgoingOrderRowP>) {
        // An empty list is forwarded as an empty list.
        collector.emit(value.map { mapper.orderRowsMapper.toParcelable(it) })
    }
}
