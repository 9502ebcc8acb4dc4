/*
 * Saves the given string under MOVING_TROVATELOCATIONS in encrypted preferences and logs it; the
 * Int returned is Log.d's result, so it reports nothing about the save.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import android.util.Log

import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

internal suspend fun persistTrovateLocations(context: Context, id: String): Int {
    EncryptedSharedPrefUtils.saveString(context, id, Constants.MOVING_TROVATELOCATIONS)
    return Log.d("WND", "Ho salvato $id")
}
