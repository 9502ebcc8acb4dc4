/*
 * Reads the saved client server URL from encrypted shared preferences on the IO dispatcher, so it
 * must be called from a coroutine.
 */
package com.zendaren.qapp.identity.model

import android.content.Context

import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun readBaseUrl(
    context: Context
): String? = withContext(Dispatchers.IO) {
    // No default is applied, so a null from the store reaches the caller unchanged.
    return@withContext EncryptedSharedPrefUtils.getStringOrNull(context, Constants.CLIENT_SERVER_URL_SHARED_PREFS_KEY)
}
