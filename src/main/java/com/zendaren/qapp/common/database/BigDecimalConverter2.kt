/*
 * Room converters between BigDecimal and Long that log each value under the tag WND.
 */
package com.zendaren.qapp.common.database

import android.util.Log
import androidx.room.TypeConverter
import java.math.BigDecimal

class BigDecimalConverter2 {
    @TypeConverter
    fun fromLong(value: Long?): BigDecimal? {

        Log.d("WND", "Converter -> $value")
        // No scale is set here, so a stored 5 comes back as 5, not 5.000.
        return value?.let { BigDecimal(it) }
    }

    @TypeConverter
    fun toLong(bigDecimal: BigDecimal?): Long? {
        Log.d("WND", "Converter2 -> $bigDecimal")
        return bigDecimal?.toLong()
    }
}
