/*
 * Reads the saved moving destination string and rebuilds a MovingLocation from it with Gson,
 * giving null when nothing is stored. Gson uses NetworkApiClient.dateFormat when that is set.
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
internal suspend fun loadSavedMovingDestination(context: Context): MovingLocation? =
  EncryptedSharedPrefUtils.getStringOrNull(context, Constants.MOVING_DESTINATION_SHARED_PREFS_KEY).run endLet@ {
    if (this == null) return@endLet null
    val format: String? = NetworkApiClient.dateFormat
    val gson = if (format == null) GsonHelper().create() else GsonHelper().create(dateFormat = format)
    var destination: MovingLocation? = null
    try {
      destination = gson.fromJson(this, object : TypeToken<MovingLocation?>() {}.type)
    } catch (e: Exception) {
      // The exception is only printed, so a corrupt value looks to the caller just like a missing
      // one.
      e.printStackTrace()
    }
    destination
  }
