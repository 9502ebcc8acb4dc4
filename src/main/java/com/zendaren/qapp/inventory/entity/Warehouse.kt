/*
 * Describes a warehouse by its id, a display description, a location-active flag and its list of
 * areas, and moves it through a Parcel. The description is the item's string value. Areas are
 * written as a count followed by each WarehouseArea, and the creator reads that count and then
 * that many areas, so both sides must keep this order.
 */
package com.zendaren.qapp.inventory.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.zendaren.common_lib_androidx.databinding.AdaptableItem
import com.zendaren.qapp.common.entity.ParcelableEntity

import java.util.ArrayList

data class Warehouse(
    val warehouseId: Int,
    val warehouseDescription: String,
    val locationActiveFlag: Boolean,
    val areas: List<WarehouseArea>
) : ParcelableEntity(), AdaptableItem {

    /**
     * Returns the description whatever the context, so no resources are looked up.
     */
    override fun getStringValue(context: Context): String = warehouseDescription

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(warehouseId)
        parcel.writeString(warehouseDescription)
        parcel.writeInt(if (locationActiveFlag) 1 else 0)
        parcel.writeInt(areas.size)
        areas.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<Warehouse> {
        override fun createFromParcel(parcel: Parcel): Warehouse {
            val warehouseId = parcel.readInt()
            val warehouseDescription = parcel.readString()!!
            val locationActiveFlag = parcel.readInt() != 0
            // The count lets the list be allocated at its final capacity. A count of zero gives an
            // empty list.
            val size = parcel.readInt()
            val areas = ArrayList<WarehouseArea>(size)
            repeat(size) {
                areas.add(WarehouseArea.CREATOR.createFromParcel(parcel))
            }
            return Warehouse(warehouseId, warehouseDescription, locationActiveFlag, areas)
        }

        override fun newArray(size: Int): Array<Warehouse?> = arrayOfNulls(size)
    }
}
