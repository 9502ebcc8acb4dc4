/*
 * Exposes the database row-list flow as a flow of OutgoingOrderRow lists; conversion happens
 * lazily, only while collect runs.
 */
package com.zendaren.qapp.pickingord.model

import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowO
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetAllOutgoingOrderRowsFlow(
    private val flow: Flow<List<DatabaseOutgoingOrderRowO>>,
    private val repository: com.zendaren.qapp.pickingord.model.OutgoingOrdersRepository
) : Flow<List<OutgoingOrderRow>> {

    override suspend fun collect(collector: FlowCollector<List<OutgoingOrderRow>>) {
        // Each collect call collects the source flow again through a new mapping collector, which
        // forwards each converted list to the caller's collector.
        flow.collect(
            GetAllOutgoingOrderRowsCollector(collector, repository)
        )
    }

}
