/*
 * Restores the saved Company from JSON kept in encrypted shared preferences, decoding it with Gson
 * on the IO dispatcher. A missing entry and a JSON parse failure both end as null, so callers
 * cannot tell them apart.
 */
package com.zendaren.qapp.identity.model

import android.content.Context

import com.google.gson.reflect.TypeToken
import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import com.zendaren.common_lib_androidx.gson.GsonHelper
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.identity.entity.Company

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 internal suspend fun loadSavedCompany(
    context: Context
): Company? = withContext(Dispatchers.IO) {
    val savedCompanyJson: String? = EncryptedSharedPrefUtils.getStringOrNull(context, Constants.COMPANY_SHARED_PREFS_KEY)

    return@withContext if (savedCompanyJson == null) {
        null
    } else {
        var result: NetworkEntity? = null
        val dateFormat = NetworkApiClient.dateFormat
        // Gson is rebuilt on every call to pick up the current NetworkApiClient.dateFormat. With
        // no format set, the helper's default Gson is used.
        val gson = if(dateFormat == null) {
            GsonHelper().create()
        } else {
            GsonHelper().create(dateFormat = dateFormat)
        }
        try {
            result = gson.fromJson<Company>(savedCompanyJson, object : TypeToken<Company?>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If fromJson threw, result is still null, and casting null to Company? succeeds.
        result as Company?
    }
}
