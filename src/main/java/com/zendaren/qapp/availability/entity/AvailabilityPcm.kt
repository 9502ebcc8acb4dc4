/*
 * Pairs idPcm with its description and carries both across Android components as a Parcel, written
 * as an int and then a string.
 */
package com.zendaren.qapp.availability.entity

import android.os.Parcel
import android.os.Parcelable
import com.zendaren.qapp.common.entity.ParcelableEntity

data class AvailabilityPcm(
    val idPcm: Int,
    val pcmDesc: String
) : ParcelableEntity() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idPcm)
        parcel.writeString(pcmDesc)
    }

    class Creator : Parcelable.Creator<AvailabilityPcm> {
        override fun createFromParcel(parcel: Parcel): AvailabilityPcm {
            // Reads in the order writeToParcel writes, and a null pcmDesc throws at !!.
            return AvailabilityPcm(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AvailabilityPcm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailabilityPcm> = Creator()
    }
}
