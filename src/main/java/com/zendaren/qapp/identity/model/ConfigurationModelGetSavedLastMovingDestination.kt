/*
 * Restores the last moving destination by reading a JSON string from encrypted shared preferences
 * and deserializing it into a MovingLocation with Gson.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.common_lib_androidx.gson.GsonHelper
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.moving.entity.MovingLocation

suspend fun loadSavedLastMovingDestination(context: Context): MovingLocation? {
    return EncryptedSharedPrefUtils.getStringOrNull(
        context, Constants.MOVING_DESTINATION_SHARED_PREFS_KEY_LAST
    )?.let {
        // Uses the network client's date format when it is non-null; otherwise a default Gson is
        // built.
        val gson = NetworkApiClient.dateFormat?.let { GsonHelper().create(dateFormat = it) } ?: GsonHelper().create()
        try {
            gson.fromJson<MovingLocation>(
                it, object : TypeToken<MovingLocation>() {}.type
            )
        } catch (e: Exception) {
            // Unparseable JSON is logged and yields null, the same result as a missing preference,
            // so callers see one failure value.
            e.printStackTrace()
            null
        }
    }
}
