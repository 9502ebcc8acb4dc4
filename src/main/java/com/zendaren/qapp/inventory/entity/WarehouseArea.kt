/*
 * Holds one warehouse area as received from the network and carries it between Android components
 * as a Parcelable, showing its area description as its display text in adapters. writeToParcel and
 * the private Parcel constructor form a pair that must list the five fields in the same order and
 * with the same types.
 */
package com.zendaren.qapp.inventory.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import com.zendaren.common_lib_androidx.databinding.AdaptableItem
import com.zendaren.qapp.common.entity.ParcelableEntity

data class WarehouseArea (
    @Expose val warehouseId : Int,
    @Expose val areaCode : String,
    @Expose val areaDescription : String,
    @Expose val warehouseDescription : String,
    @Expose val locationActiveFlag : Boolean
) : ParcelableEntity(), NetworkEntity, AdaptableItem {

    override fun getStringValue(context: Context): String
    {
        return areaDescription
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(warehouseId)
        parcel.writeString(areaCode)
        parcel.writeString(areaDescription)
        parcel.writeString(warehouseDescription)
        // Parcel has no Boolean writer here, so the flag travels as an Int: 1 for true, 0 for
        // false.
        parcel.writeInt(if (locationActiveFlag) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WarehouseArea> {
        override fun createFromParcel(parcel: Parcel): WarehouseArea {
            return WarehouseArea(parcel)
        }

        override fun newArray(size: Int): Array<WarehouseArea?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. Any string that arrives as null fails
     * at its !! instead of building an area with a null field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )
}
