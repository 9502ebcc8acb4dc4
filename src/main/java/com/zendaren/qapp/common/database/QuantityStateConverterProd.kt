/*
 * Lets Room store pickingprod QuantityState as its rawValue integer and read it back.
 */
package com.zendaren.qapp.common.database

import androidx.room.TypeConverter
import com.zendaren.qapp.pickingprod.entity.QuantityState

class QuantityStateConverterProd {
    @TypeConverter
    fun fromInt(value: Int?): QuantityState?{
        // Linear search over the values; an int matching no rawValue becomes null.
        return if (value == null) null else QuantityState.values().firstOrNull { it.rawValue == value }
    }

    @TypeConverter
    fun toInt(state: QuantityState?): Int?{
        return state?.rawValue
    }
}
