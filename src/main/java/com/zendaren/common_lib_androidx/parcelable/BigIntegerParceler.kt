/*
 * Parcelize Parceler for a nullable BigInteger: a presence int, then the two's-complement byte
 * array that create reads back.
 */
package com.zendaren.common_lib_androidx.parcelable

import android.os.Parcel
import java.math.BigInteger
import kotlinx.parcelize.Parceler

object BigIntegerParceler : Parceler<BigInteger?> {
    override fun create(parcel: Parcel): BigInteger? =
            if (parcel.readInt() != 0) BigInteger(parcel.createByteArray()) else null

    override fun BigInteger?.write(parcel: Parcel, flags: Int) {
        if (this != null) {
            parcel.writeInt(1)
            // Zero is written as the single byte [0].
            parcel.writeByteArray(toByteArray())
        } else {
            parcel.writeInt(0);
        }

    }
}
