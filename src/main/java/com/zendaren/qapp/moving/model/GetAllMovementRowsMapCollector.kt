/*
 * Adapts a collector of parcelable movement rows so it can receive database lists, converting each
 * element with the repository's mapper before forwarding the whole list downstream.
 */
package com.zendaren.qapp.moving.model

import com.zendaren.qapp.common.database.MovementRowAndQuantities
import com.zendaren.qapp.moving.entity.MovementRow
import kotlinx.coroutines.flow.FlowCollector

internal class GetAllMovementRowsMapCollector(
    private val collector: FlowCollector<List<MovementRow>>,
    private val repository: MovingRepository
) : FlowCollector<List<MovementRowAndQuantities>> {
    override suspend fun emit(value: List<MovementRowAndQuantities>) {
        return collector.emit(value.map { repository.movementRowMapper.toParcelable(it) })
    }
}
