/*
 * Maps each list of database order rows emitted upstream to a list of OutgoingOrderRow, using the
 * repository's orderRowsMapper per element, and passes it to the wrapped downstream collector.
 */
package com.zendaren.qapp.pickingord.model

import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowO
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow

import kotlinx.coroutines.flow.FlowCollector

class GetAllOutgoingOrderRowsCollector(
    private val collector: FlowCollector<List<OutgoingOrderRow>>,
    private val repository: com.zendaren.qapp.pickingord.model.OutgoingOrdersRepository
) : FlowCollector<List<DatabaseOutgoingOrderRowO>> {
    override suspend fun emit(value: List<DatabaseOutgoingOrderRowO>) {
        // Order and size are kept, so an empty list is still emitted downstream as an empty list.
        val mappedValue = value.map { repository.orderRowsMapper.toParcelable(it) }
        collector.emit(mappedValue)
    }
}
