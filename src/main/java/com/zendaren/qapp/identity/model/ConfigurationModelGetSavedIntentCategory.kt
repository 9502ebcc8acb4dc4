/*
 * Reads the saved intent category from encrypted shared preferences as a nullable string, with no
 * parsing or defaulting.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

suspend fun loadSavedIntentCategory(context: Context): String? {
    return EncryptedSharedPrefUtils.getStringOrNull(context, Constants.INTENT_CATEGORY_SHARED_PREFS_KEY)
}
