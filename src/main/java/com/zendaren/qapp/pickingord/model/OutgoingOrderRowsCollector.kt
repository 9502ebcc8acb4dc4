package com.zendaren.qapp.pickingord.model

import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowO
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import kotlinx.coroutines.flow.FlowCollector

class OutgoingOrderRowsCollector(
        private val collector: FlowCollector<List<OutgoingOrderRow>>,
        private val repository: OutgoingOrdersRepository
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The unchecked cast means a value that is not a list of DatabaseOutgoingOrderRowO fails
        // here, inside the downstream emit, not at construction.
        collector.emit((value as List<DatabaseOutgoingOrderRowO>).map {
            repository.orderRowsMapper.toParcelable(it)
        })
    }
}
