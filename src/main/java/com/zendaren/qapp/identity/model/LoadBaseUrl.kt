package com.zendaren.qapp.identity.model

import android.content.Context

import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null when no server URL has been stored under the client server URL key.
 */
internal suspend fun Context.loadBaseUrl(
): String? = withContext(Dispatchers.Main) {
    return@withContext EncryptedSharedPrefUtils.getStringOrNull(this@loadBaseUrl, Constants.CLIENT_SERVER_URL_SHARED_PREFS_KEY)
}
