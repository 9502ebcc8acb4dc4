/*
 * Keeps the session's access and refresh tokens in encrypted shared preferences behind the
 * SessionTokenStore interface. The two tokens are always written together and removed together,
 * while the server URL is only read here, from its own key.
 */
package com.zendaren.qapp.identity.model

import android.content.Context

import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

class EncryptedSessionTokenStore : SessionTokenStore {

    override suspend fun accessToken(context: Context): String? =
        EncryptedSharedPrefUtils.getStringOrNull(context, Constants.JWT_TOKEN_SHARED_PREFS_KEY)

    override suspend fun refreshToken(context: Context): String? =
        EncryptedSharedPrefUtils.getStringOrNull(
            context,
            Constants.JWT_REFRESH_TOKEN_SHARED_PREFS_KEY,
        )

    override suspend fun serverUrl(context: Context): String? =
        EncryptedSharedPrefUtils.getStringOrNull(
            context,
            Constants.CLIENT_SERVER_URL_SHARED_PREFS_KEY,
        )

    /**
     * saveString takes the value before the key, the reverse of what the parameter names in calls
     * like getStringOrNull might suggest.
     */
    override suspend fun save(context: Context, accessToken: String, refreshToken: String) {
        EncryptedSharedPrefUtils.saveString(context, accessToken, Constants.JWT_TOKEN_SHARED_PREFS_KEY)
        EncryptedSharedPrefUtils.saveString(context, refreshToken, Constants.JWT_REFRESH_TOKEN_SHARED_PREFS_KEY)
    }

    /**
     * Only the two tokens are removed, so serverUrl still returns its stored value after clear.
     */
    override suspend fun clear(context: Context) {
        EncryptedSharedPrefUtils.removeValue(context, Constants.JWT_TOKEN_SHARED_PREFS_KEY)
        EncryptedSharedPrefUtils.removeValue(context, Constants.JWT_REFRESH_TOKEN_SHARED_PREFS_KEY)
    }
}
