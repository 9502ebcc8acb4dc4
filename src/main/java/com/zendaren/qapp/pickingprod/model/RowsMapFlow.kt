/*
 * Presents a flow of database row lists as a flow of mapped order rows, converting each emitted
 * list only while the flow is being collected.
 */
package com.zendaren.qapp.pickingprod.model

import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowP
import com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RowsMapFlow(
    private val flow: Flow<List<DatabaseOutgoingOrderRowP>>,
    private val mapper: OutgoingOrdersRepository
) : Flow<List<OutgoingOrderRow>> {
    override suspend fun collect(collector: FlowCollector<List<OutgoingOrderRow>>) {
        // Each collect call collects the upstream flow again, using a new converting collector.
        flow.collect(RowsMapCollector(collector, mapper))
    }
}
