/*
 * Holds three nullable address parts and moves them through a Parcel. The Parcel constructor
 * rebuilds an instance from what writeToParcel wrote.
 */
package com.zendaren.common_lib_androidx.view.widget.locationPicker

import android.os.Parcel
import android.os.Parcelable

import com.zendaren.common_lib_androidx.parcelable.EasyParcelable
import com.zendaren.common_lib_androidx.parcelable.parcelableCreator
import com.zendaren.common_lib_androidx.parcelable.readNullableString
import com.zendaren.common_lib_androidx.parcelable.writeNullableString

data class LocationAddress(
    val formattedAddress: String?,
    val locality: String?,
    val administrativeArea: String?
) : EasyParcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them. Reordering either side
     * would swap the fields after unparcelling.
     */
    constructor(p: Parcel) : this(p.readNullableString()
            , p.readNullableString()
            , p.readNullableString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeNullableString(formattedAddress)
        dest.writeNullableString(locality)
        dest.writeNullableString(administrativeArea)
    }

    companion object {
        /**
         * The creator is built from the Parcel constructor reference.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocationAddress> = parcelableCreator(::LocationAddress)
    }
}
