/*
 * Contract that converts a parcelable entity into its network counterpart.
 */
package com.zendaren.qapp.common.entity

import com.zendaren.apiclientandroid.second_version.NetworkEntity

interface ParcelableNetworkEntityMapper<P : ParcelableEntity, N: NetworkEntity> {
    fun toNetwork(parcelableEntity: P) : N
}
