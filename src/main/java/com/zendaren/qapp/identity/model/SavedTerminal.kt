/*
 * Reads the saved terminal string, decodes it with Gson into a NetworkTerminal, then maps that
 * through the ConfigurationModel's terminalsMapper into a Terminal. Nothing stored, a failed
 * decode or a null decode result each give null, and the mapper runs only on a decoded value.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.common_lib_androidx.gson.GsonHelper
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.identity.entity.NetworkTerminal
import com.zendaren.qapp.identity.entity.Terminal

// The terminal is stored as JSON and mapped through the model's terminals mapper.
internal suspend fun loadSavedTerminal(context: Context, mModel: ConfigurationModel): Terminal? =
  EncryptedSharedPrefUtils.getStringOrNull(context, Constants.TERMINAL_SHARED_PREFS_KEY).run endLet@ {
    if (this == null) return@endLet null
    // The date format is read on each call, so a format set later on NetworkApiClient applies to
    // later loads.
    val format: String? = NetworkApiClient.dateFormat
    val gson = if (format == null) GsonHelper().create() else GsonHelper().create(dateFormat = format)
    var networkTerminal: NetworkTerminal? = null
    try {
      networkTerminal = gson.fromJson(this, object : TypeToken<NetworkTerminal?>() {}.type)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return@endLet if (networkTerminal != null) mModel.terminalsMapper.toParcelable(networkTerminal) else null
  }
