/*
 * Restores the saved CompanySite from its JSON in encrypted shared preferences, parsing it with
 * Gson on the IO dispatcher. Returns null when nothing is stored or when the JSON cannot be
 * parsed; a parse error is only printed.
 */
package com.zendaren.qapp.identity.model

import android.content.Context

import com.google.gson.reflect.TypeToken
import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import com.zendaren.common_lib_androidx.gson.GsonHelper
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.identity.entity.CompanySite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 internal suspend fun loadSavedCompanySite(
    context: Context
): CompanySite? = withContext(Dispatchers.IO) {
    val savedSiteJson: String? = EncryptedSharedPrefUtils.getStringOrNull(
        context,
        Constants.COMPANY_SITE_SHARED_PREFS_KEY
    )

    return@withContext if (savedSiteJson == null) {
        null
    } else {
        var result: NetworkEntity? = null
        val dateFormat = NetworkApiClient.dateFormat
        // Date fields use NetworkApiClient.dateFormat when it is set at call time. Otherwise the
        // helper's default Gson is used.
        val gson = if(dateFormat == null) {
            GsonHelper().create()
        } else {
            GsonHelper().create(dateFormat = dateFormat)
        }
        try {
            result = gson.fromJson<CompanySite>(
                savedSiteJson,
                object : TypeToken<CompanySite?>() {}.type
            )
        } catch (e: Exception) {
            // Any exception, such as one from malformed JSON, is printed and swallowed, which
            // leaves result null.
            e.printStackTrace()
        }
        // The cast succeeds for null. Because result is declared NetworkEntity?, CompanySite must
        // be one of its subtypes.
        result as CompanySite?
    }
}
