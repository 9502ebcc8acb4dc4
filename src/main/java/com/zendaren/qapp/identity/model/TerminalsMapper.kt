/*
 * Converts terminals both ways between the network entity and the parcelable entity, copying only
 * id and description by position.
 */
package com.zendaren.qapp.identity.model

import com.zendaren.qapp.common.entity.NetworkParcelableEntityMapper
import com.zendaren.qapp.common.entity.ParcelableNetworkEntityMapper
import com.zendaren.qapp.identity.entity.NetworkTerminal
import com.zendaren.qapp.identity.entity.Terminal

class TerminalsMapper : NetworkParcelableEntityMapper<NetworkTerminal, Terminal>,
    ParcelableNetworkEntityMapper<Terminal, NetworkTerminal> {
    /**
     * Builds a new Terminal from the network entity's id and description, in that argument order.
     */
    override fun toParcelable(networkEntity: com.zendaren.qapp.identity.entity.NetworkTerminal): com.zendaren.qapp.identity.entity.Terminal {
        return com.zendaren.qapp.identity.entity.Terminal(networkEntity.id, networkEntity.description)
    }

    /**
     * Inverse of toParcelable, so a round trip keeps id and description unchanged.
     */
    override fun toNetwork(parcelableEntity: com.zendaren.qapp.identity.entity.Terminal): com.zendaren.qapp.identity.entity.NetworkTerminal {
        return com.zendaren.qapp.identity.entity.NetworkTerminal(
            parcelableEntity.id,
            parcelableEntity.description
        )
    }
}
