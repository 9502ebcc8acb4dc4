/*
 * Stores an intent category string in encrypted shared preferences, or removes the stored category
 * when null is passed.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

suspend fun persistIntentCategory(
    string: String?,
    context: Context,
): Boolean =
    string?.let {
        EncryptedSharedPrefUtils.saveString(
            context,
            it,
            Constants.INTENT_CATEGORY_SHARED_PREFS_KEY
        )
    } ?: run { EncryptedSharedPrefUtils.removeValue(context, Constants.INTENT_CATEGORY_SHARED_PREFS_KEY) }
