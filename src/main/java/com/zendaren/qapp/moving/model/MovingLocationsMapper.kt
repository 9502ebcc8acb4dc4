/*
 * Converts a network location into a MovingLocation by copying its eleven fields one to one, with
 * no checks or defaults.
 */
package com.zendaren.qapp.moving.model

import com.zendaren.qapp.common.entity.NetworkParcelableEntityMapper
import com.zendaren.qapp.moving.entity.MovingLocation
import com.zendaren.qapp.moving.entity.NetworkMovingLocation

class MovingLocationsMapper : NetworkParcelableEntityMapper<NetworkMovingLocation, MovingLocation> {
    override fun toParcelable(networkEntity: NetworkMovingLocation): MovingLocation {
        // The arguments are positional and must follow the MovingLocation constructor order. Two
        // swapped fields of the same type would still compile.
        return MovingLocation(
            networkEntity.warehouseCode,
            networkEntity.warehouseDescription,
            networkEntity.nameId,
            networkEntity.disableFlag,
            networkEntity.updVer,
            networkEntity.flagNoDisp,
            networkEntity.viewOrder,
            networkEntity.flagNoDispVend,
            networkEntity.clientId,
            networkEntity.locationFlag,
            networkEntity.version21
        )
    }
}
