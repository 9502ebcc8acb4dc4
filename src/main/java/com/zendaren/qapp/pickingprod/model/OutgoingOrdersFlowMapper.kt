/*
 * Adapts a flow of stored order records into a flow of OutgoingOrder values, passing each element
 * of every emitted list through the repository's ordersMapper.
 */
package com.zendaren.qapp.pickingprod.model

import com.zendaren.qapp.common.database.OrderAndStateProd
import com.zendaren.qapp.pickingprod.entity.OutgoingOrder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OutgoingOrdersFlowMapper(
    flow: Flow<List<OrderAndStateProd>>,
    repo: OutgoingOrdersRepository
) : Flow<List<OutgoingOrder>> by flow.map({ list ->
    list.map {
        repo.ordersMapper.toParcelable(it)
    }
})
