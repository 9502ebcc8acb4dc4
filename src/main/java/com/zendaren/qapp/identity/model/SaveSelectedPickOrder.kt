package com.zendaren.qapp.identity.model

import android.content.Context
import android.util.Log

import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher and returns whatever the Log.d call returns as the Int result.
 */
internal suspend fun persistPickOpSel(
    context: Context,
    pickordSelezionato: String): Int =
    withContext(Dispatchers.IO) {
        EncryptedSharedPrefUtils.saveString(context, pickordSelezionato, Constants.INTENT_PICKORD_SELEZIONATO)
        Log.d("WND", "Ho salvato "+pickordSelezionato)
    }
