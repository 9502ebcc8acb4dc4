/*
 * Base Parcelable whose parcel form is a single placeholder integer, with a creator that always
 * yields a plain ParcelableEntity, so subclasses with state need their own write method and
 * creator.
 */
package com.zendaren.qapp.common.entity

import android.os.Parcel
import android.os.Parcelable

open class ParcelableEntity : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)  // dummy value
    }

    class Creator : Parcelable.Creator<ParcelableEntity> {
        override fun createFromParcel(parcel: Parcel): ParcelableEntity {
            parcel.readInt() // read the dummy
            return ParcelableEntity() // create an empty object since there's nothing else to init
        }

        override fun newArray(size: Int): Array<ParcelableEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableEntity> = Creator()
    }
}
