/*
 * Contract that converts a database entity into its network counterpart.
 */
package com.zendaren.qapp.common.entity

import com.zendaren.apiclientandroid.second_version.NetworkEntity

interface DatabaseNetworkEntityMapper<D : DatabaseEntity, N : NetworkEntity> {
    fun toNetwork(databaseEntity: D) : N
}
