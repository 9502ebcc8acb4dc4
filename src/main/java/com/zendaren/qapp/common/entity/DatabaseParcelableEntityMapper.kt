/*
 * Contract that converts a database entity into its parcelable counterpart.
 */
package com.zendaren.qapp.common.entity

interface DatabaseParcelableEntityMapper<D : DatabaseEntity, P : ParcelableEntity> {
    fun toParcelable(databaseEntity: D) : P
}
