package com.zendaren.qapp.identity.model

import android.content.Context

import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null when nothing is stored under the saved product key.
 */
internal suspend fun Context.loadSavedCodice(
): String? = withContext(Dispatchers.Main) {
    return@withContext EncryptedSharedPrefUtils.getStringOrNull(this@loadSavedCodice, Constants.INTENT_PRODOTTO_SALVATO)
}
