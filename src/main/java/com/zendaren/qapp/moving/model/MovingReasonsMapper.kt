/*
 * Converts a NetworkMovingReason into a MovingReason by copying its id, description and
 * destinationNotNeeded flag unchanged, in that constructor order.
 */
package com.zendaren.qapp.moving.model

import com.zendaren.qapp.common.entity.NetworkParcelableEntityMapper
import com.zendaren.qapp.moving.entity.MovingReason
import com.zendaren.qapp.moving.entity.NetworkMovingReason

class MovingReasonsMapper : NetworkParcelableEntityMapper<NetworkMovingReason, MovingReason> {
    override fun toParcelable(networkEntity: NetworkMovingReason): MovingReason =
            MovingReason(networkEntity.id,
                    networkEntity.description,
                    networkEntity.destinationNotNeeded)
}
