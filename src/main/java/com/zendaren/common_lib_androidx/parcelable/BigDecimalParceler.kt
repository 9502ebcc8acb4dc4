/*
 * Parcelize Parceler for a nullable BigDecimal: a presence int, then the unscaled value's
 * two's-complement bytes, then the scale.
 */
package com.zendaren.common_lib_androidx.parcelable

import android.os.Parcel
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.parcelize.Parceler

object BigDecimalParceler : Parceler<BigDecimal?> {
    override fun create(parcel: Parcel): BigDecimal? =
            if (parcel.readInt() != 0) BigDecimal(BigInteger(parcel.createByteArray()), parcel.readInt())
            else null

    override fun BigDecimal?.write(parcel: Parcel, flags: Int) {
        if (this != null) {
            parcel.writeInt(1)
            // 12.34 has unscaled value 1234 and scale 2, so it is written as the bytes [4, -46]
            // followed by 2.
            parcel.writeByteArray(unscaledValue().toByteArray())
            parcel.writeInt(scale())
        } else {
            parcel.writeInt(0);
        }
    }
}
