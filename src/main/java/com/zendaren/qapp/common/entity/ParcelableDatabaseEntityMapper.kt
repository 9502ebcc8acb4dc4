/*
 * Contract that converts a parcelable entity back into its database counterpart.
 */
package com.zendaren.qapp.common.entity

interface ParcelableDatabaseEntityMapper<P : ParcelableEntity, D : DatabaseEntity>{
    fun toDatabase(parcelableEntity: P) : D
}
