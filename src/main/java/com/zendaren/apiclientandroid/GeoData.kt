/*
 * Holds a latitude, longitude and integer radius, and turns them into a JSON string with the Gson
 * instance GsonHelper creates.
 */
package com.zendaren.apiclientandroid

import com.google.gson.annotations.Expose
import com.zendaren.common_lib_androidx.gson.GsonHelper

class GeoData(@Expose val latitude: Double, @Expose val longitude: Double, @Expose val radius: Int) {
    fun encodeToJson(): String? {
        return GsonHelper().create().toJson(this)
    }
}
