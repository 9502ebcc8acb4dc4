/*
 * Converts each emitted value from a list of OrderAndStateOrd into a list of outgoing orders,
 * mapping every element through the repository's mapper before passing the list to the wrapped
 * collector.
 */
package com.zendaren.qapp.pickingord.model

import android.util.Log
import com.zendaren.qapp.common.database.OrderAndStateOrd
import com.zendaren.qapp.pickingord.entity.OutgoingOrder
import kotlinx.coroutines.flow.FlowCollector

class OutgoingOrdersCollector(
        private val collector: FlowCollector<List<OutgoingOrder>>,
        private val repository: OutgoingOrdersRepository
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit((value as List<OrderAndStateOrd>).map {
            Log.d("WND", "RESULT TESTARIGHE 2aaa" + it)
            repository.ordersMapper.toParcelable(it)
        })
    }
}
