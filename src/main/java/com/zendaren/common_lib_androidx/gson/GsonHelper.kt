/*
 * Builds Gson instances from a fresh GsonBuilder with HTML escaping disabled, optional pretty
 * printing and null serialization, and by default serialization limited to @Expose-annotated
 * fields. The two create overloads share these steps. The second also takes a custom date pattern
 * and passes it to RLog.i before building.
 */
package com.zendaren.common_lib_androidx.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zendaren.common_lib_androidx.util.RLog

class GsonHelper {
    fun create(
        prettyPrinting: Boolean = false,
        includeNulls: Boolean = false,
        excludeReadOnlyFields: Boolean = true
    ): Gson {
        var builder = GsonBuilder().disableHtmlEscaping()
        if (prettyPrinting) builder = builder.setPrettyPrinting()
        if (includeNulls) builder = builder.serializeNulls()
        // Only fields annotated with @Expose are serialized
        if (excludeReadOnlyFields) {
            builder.excludeFieldsWithoutExposeAnnotation()
        }
        // Dates are formatted as date, 'T', time to the second, then a numeric UTC offset such as
        // +0200.
        val dateFormat = "yyyy-MM-dd'T'HH:mm:ssZZZZ"
        builder.setDateFormat(dateFormat)
        return builder.create()
    }

    fun create(
        prettyPrinting: Boolean = false,
        includeNulls: Boolean = false,
        excludeReadOnlyFields: Boolean = true,
        dateFormat: String = "yyyy-MM-dd'T'HH:mm:ssZZZZ"
    ): Gson {
        var builder = GsonBuilder().disableHtmlEscaping()
        if (prettyPrinting) builder = builder.setPrettyPrinting()
        if (includeNulls) builder = builder.serializeNulls()
        // Only fields annotated with @Expose are serialized
        if (excludeReadOnlyFields) {
            builder.excludeFieldsWithoutExposeAnnotation()
        }
        builder.setDateFormat(dateFormat)
        RLog.i("date format $dateFormat")
        return builder.create()
    }
}
