package com.zendaren.qapp.pickingord.model

import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowO
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the database flow so each emitted list is mapped to OutgoingOrderRow lazily, only while a
 * collector is collecting.
 */
class OutgoingOrderRowsFlow(
        private val upstream: Flow<List<DatabaseOutgoingOrderRowO>>,
        private val repository: OutgoingOrdersRepository
) : Flow<List<OutgoingOrderRow>> {

    override suspend fun collect(collector: FlowCollector<List<OutgoingOrderRow>>) {
        upstream.collect(OutgoingOrderRowsCollector(collector, repository))
    }
}
