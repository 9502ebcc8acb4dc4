/*
 * Converts a network reason for order into the parcelable ReasonForOrder by copying its id and
 * description; OrderChoiceModel applies it to each fetched reason.
 */
package com.zendaren.qapp.unloading.model

import com.zendaren.qapp.common.entity.NetworkParcelableEntityMapper
import com.zendaren.qapp.unloading.entity.NetworkReasonForOrder
import com.zendaren.qapp.unloading.entity.ReasonForOrder

class ReasonsMapper : NetworkParcelableEntityMapper<NetworkReasonForOrder, ReasonForOrder> {

    override fun toParcelable(networkEntity: NetworkReasonForOrder) = ReasonForOrder(
        networkEntity.id,
        networkEntity.description
    )
}
