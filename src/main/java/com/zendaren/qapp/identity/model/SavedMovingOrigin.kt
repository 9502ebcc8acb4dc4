/*
 * Reads the saved moving origin string and rebuilds a MovingLocation from it with Gson. It follows
 * the same steps as loadSavedMovingDestination but uses its own preferences key.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.common_lib_androidx.gson.GsonHelper
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.moving.entity.MovingLocation

// The location is stored as JSON; a failed decode yields null.
internal suspend fun loadSavedMovingOrigin(context: Context): MovingLocation? =
  EncryptedSharedPrefUtils.getStringOrNull(context, Constants.MOVING_ORIGIN_SHARED_PREFS_KEY).run endLet@ {
    // A missing key returns null before any Gson is built.
    if (this == null) return@endLet null
    val format: String? = NetworkApiClient.dateFormat
    // When no date format is configured, Gson comes from the helper's default create() instead.
    val gson = if (format == null) GsonHelper().create() else GsonHelper().create(dateFormat = format)
    var origin: MovingLocation? = null
    try {
      origin = gson.fromJson(this, object : TypeToken<MovingLocation?>() {}.type)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    origin
  }
