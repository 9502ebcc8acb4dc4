/*
 * Wraps a flow of stored rows with quantities so collectors receive parcelable movement rows; each
 * collect call subscribes to the source through a new mapping collector.
 */
package com.zendaren.qapp.moving.model

import com.zendaren.qapp.common.database.MovementRowAndQuantities
import com.zendaren.qapp.moving.entity.MovementRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetAllMovementRowsMapFlow(
    private val source: Flow<List<MovementRowAndQuantities>>,
    private val repository: MovingRepository
) : Flow<List<MovementRow>> {
    override suspend fun collect(collector: FlowCollector<List<MovementRow>>) {
        source.collect(GetAllMovementRowsMapCollector(collector, repository))
    }
}
