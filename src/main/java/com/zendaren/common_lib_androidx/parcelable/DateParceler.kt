/*
 * Parcelize Parceler for a nullable Date that delegates to readDate and writeDate, so it uses
 * their flag-plus-milliseconds layout.
 */
package com.zendaren.common_lib_androidx.parcelable

import android.os.Parcel
import java.util.Date
import kotlinx.parcelize.Parceler

object DateParceler : Parceler<Date?> {
    override fun create(parcel: Parcel): Date? {
        return parcel.readDate()
    }

    override fun Date?.write(parcel: Parcel, flags: Int) {
        parcel.writeDate(this)
    }
}
