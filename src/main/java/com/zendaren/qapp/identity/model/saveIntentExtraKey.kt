/*
 * Writes the given string unchanged to encrypted shared preferences under the intent extra key and
 * returns the save call's result.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

suspend fun persistIntentExtraKey(context: Context, string: String) = EncryptedSharedPrefUtils.saveString(
    context,
    string,
    Constants.INTENT_EXTRA_KEY_SHARED_PREFS_KEY
)
