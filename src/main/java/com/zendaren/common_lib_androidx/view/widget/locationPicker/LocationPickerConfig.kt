/*
 * Carries the picker's optional starting coordinate and the texts for the search hint, the OK and
 * cancel buttons, and the location permission rationale. It moves them through a Parcel.
 */
package com.zendaren.common_lib_androidx.view.widget.locationPicker

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.zendaren.common_lib_androidx.parcelable.EasyParcelable
import com.zendaren.common_lib_androidx.parcelable.parcelableCreator
import com.zendaren.common_lib_androidx.parcelable.readNullableTypedObject
import com.zendaren.common_lib_androidx.parcelable.writeNullableTypedObject

class LocationPickerConfig(
    val startingLocation: LatLng?,
    val searchPlaceHolder: String,
    val okButtonTitle: String,
    val cancelButtonTitle: String,
    val locationPermissionRationale: String
) : EasyParcelable {

    /**
     * Reads fields in writeToParcel's order. The four strings are required, so a null read throws
     * through !!, while the starting location may be null.
     */
    constructor(p: Parcel) : this(
        p.readNullableTypedObject(LatLng.CREATOR),
        p.readString()!!,
        p.readString()!!,
        p.readString()!!,
        p.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeNullableTypedObject(startingLocation, flags)
        dest.writeString(searchPlaceHolder)
        dest.writeString(okButtonTitle)
        dest.writeString(cancelButtonTitle)
        dest.writeString(locationPermissionRationale)
    }

    companion object {
        /**
         * The Parcel creator is built from the Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocationPickerConfig> = parcelableCreator(::LocationPickerConfig)
    }
}
