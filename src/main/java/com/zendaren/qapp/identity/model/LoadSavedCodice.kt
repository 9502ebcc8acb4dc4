/*
 * Reads the string stored under INTENT_PRODOTTO_SALVATO from encrypted shared preferences on the
 * IO dispatcher.
 */
package com.zendaren.qapp.identity.model

import android.content.Context

import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadSavedCodice(
    context: Context
): String? = withContext(Dispatchers.IO) {
    // No fallback is applied, so a null from the store is returned as is.
    return@withContext EncryptedSharedPrefUtils.getStringOrNull(context, Constants.INTENT_PRODOTTO_SALVATO)
}
