/*
 * Restores the saved Functions by reading NetworkFunctions JSON from encrypted shared preferences,
 * parsing it with Gson on the IO dispatcher, and converting it with the functionsMapper of the
 * given ConfigurationModel. A missing entry or a parse failure gives null, and in that case the
 * mapper is never called.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import android.util.Log

import com.google.gson.reflect.TypeToken
import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import com.zendaren.common_lib_androidx.gson.GsonHelper
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.identity.entity.NetworkFunctions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 internal suspend fun loadSavedFunctions(
    context: Context,
    model: ConfigurationModel
): Functions? = withContext(Dispatchers.IO) {
    val savedFunctionsRaw: String? = EncryptedSharedPrefUtils.getStringOrNull(context, Constants.FUNCTIONS_SHARED_PREFS_KEY)

    val networkFunctions = if (savedFunctionsRaw == null) {
        null
    } else {
        var result: NetworkEntity? = null
        val dateFormat = NetworkApiClient.dateFormat
        // Uses NetworkApiClient.dateFormat if it is set when the function is called. Otherwise the
        // helper's default Gson is used.
        val gson = if(dateFormat == null) {
            GsonHelper().create()
        } else {
            GsonHelper().create(dateFormat = dateFormat)
        }
        try {
            result = gson.fromJson<NetworkFunctions>(savedFunctionsRaw, object : TypeToken<NetworkFunctions?>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result as NetworkFunctions?
    }

    // Mapping runs only for a successfully parsed value. The labelled return exits withContext
    // with the Functions produced by the mapper.
    networkFunctions?.let {
        val json: String? = EncryptedSharedPrefUtils.getStringOrNull(context, Constants.FUNCTIONS_SHARED_PREFS_KEY)
        Log.d("WND", "AAAresult "+json)
        return@withContext model.functionsMapper.toParcelable(it)

    } ?: run {
        null
    }
}
