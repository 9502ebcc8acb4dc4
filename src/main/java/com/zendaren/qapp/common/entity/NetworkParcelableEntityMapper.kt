/*
 * Contract that converts a network entity into its parcelable counterpart.
 */
package com.zendaren.qapp.common.entity

import com.zendaren.apiclientandroid.second_version.NetworkEntity

interface NetworkParcelableEntityMapper<N: NetworkEntity, P : ParcelableEntity> {
    fun toParcelable(networkEntity: N) : P
}
