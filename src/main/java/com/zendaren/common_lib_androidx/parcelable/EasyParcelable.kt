package com.zendaren.common_lib_androidx.parcelable

import android.os.Parcel
import android.os.Parcelable

interface EasyParcelable : Parcelable {
    /**
     * Zero means no file descriptors are written; implementers that write them must override this.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
}
