/*
 * Room type converter that stores LoadingState as its rawValue integer and maps it back; null
 * passes through both ways.
 */
package com.zendaren.qapp.common.database

import androidx.room.TypeConverter
import com.zendaren.qapp.loading.entity.LoadingState

class LoadingStateConverter {

    @TypeConverter
    fun fromInt(value: Int?): LoadingState? {
        if (value == null) {
            return null
        }
        // An integer matching no rawValue also yields null.
        return LoadingState.values().firstOrNull { it.rawValue == value }
    }

    @TypeConverter
    fun toInt(state: LoadingState?): Int? {
        return state?.rawValue
    }
}
