/*
 * Room type converters that store a Date as epoch milliseconds and read it back, passing null
 * through in both directions.
 */
package com.zendaren.qapp.common.database

import androidx.room.TypeConverter
import com.zendaren.common_lib_androidx.util.TimeHelper
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromLong(value: Long?): Date? {
        return value?.let { TimeHelper.getDateFromMillis(it) }
    }

    @TypeConverter
    fun dateToLong(date: Date?): Long? {
        return date?.time
    }
}
