/*
 * Room type converters that map BigDecimal to and from Long or String columns, setting three
 * decimal places with half-even rounding on every value read back.
 */
package com.zendaren.qapp.common.database

import androidx.room.TypeConverter
import java.math.BigDecimal
import java.math.RoundingMode

class BigDecimalConverter {
    @TypeConverter
    fun fromLong(value: Long?): BigDecimal? {

        return value?.let { BigDecimal(it).setScale(3, RoundingMode.HALF_EVEN) }
    }

    @TypeConverter
    fun toLong(bigDecimal: BigDecimal?): Long? {

        // toLong drops any fraction, so 12.345 is stored as 12 and read back by fromLong as
        // 12.000, while the String pair keeps 12.345.
        return bigDecimal?.toLong()
    }

    @TypeConverter
    fun fromString(value: String?): BigDecimal? {

        return value?.let { BigDecimal(it).setScale(3, RoundingMode.HALF_EVEN) }
    }

    @TypeConverter
    fun toString(bigDecimal: BigDecimal?): String? {

        return bigDecimal?.toString()
    }


}
