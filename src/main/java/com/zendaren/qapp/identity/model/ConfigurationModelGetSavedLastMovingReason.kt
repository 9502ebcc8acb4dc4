/*
 * Restores the last moving reason by reading its JSON from encrypted shared preferences and
 * decoding it into a MovingReason.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.common_lib_androidx.gson.GsonHelper
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.moving.entity.MovingReason

suspend fun loadSavedLastMovingReason(context: Context): MovingReason? {
    // A missing string short-circuits through the safe call and returns null without parsing.
    return EncryptedSharedPrefUtils.getStringOrNull(
        context, Constants.MOVING_REASON_SHARED_PREFS_KEY_LAST
    )?.let {
        // Picks a Gson with the client's date format if one is configured, else a default one.
        val gson = NetworkApiClient.dateFormat?.let { GsonHelper().create(dateFormat = it) } ?: GsonHelper().create()
        try {
            gson.fromJson<MovingReason>(
                it, object : TypeToken<MovingReason>() {}.type
            )
        } catch (e: Exception) {
            // A decoding failure is only logged, and the caller receives null.
            e.printStackTrace()
            null
        }
    }
}
