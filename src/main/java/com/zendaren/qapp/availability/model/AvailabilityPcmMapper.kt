/*
 * Converts a network PCM entity into an AvailabilityPcm by copying its id and description.
 */
package com.zendaren.qapp.availability.model

import com.zendaren.qapp.availability.entity.AvailabilityPcm
import com.zendaren.qapp.availability.entity.NetworkAvailabilityPcm
import com.zendaren.qapp.common.entity.NetworkParcelableEntityMapper
import com.zendaren.qapp.identity.entity.Functions

class AvailabilityPcmMapper (val functions: Functions) : NetworkParcelableEntityMapper<NetworkAvailabilityPcm, AvailabilityPcm> {

    /**
     * Only idPcm and pcmDesc are carried over, in that order; no other field is read.
     */
    override fun toParcelable(networkEntity: NetworkAvailabilityPcm): AvailabilityPcm {
        return AvailabilityPcm(
                networkEntity.idPcm,
                networkEntity.pcmDesc
        )
    }
}
