/*
 * Saves the given id under MOVING_TROVATELOCID in encrypted preferences and logs it; the returned
 * Int comes from Log.d, not from the save.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import android.util.Log

import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

internal suspend fun persistTrovateLocId(context: Context, id: String): Int {
    EncryptedSharedPrefUtils.saveString(context, id, Constants.MOVING_TROVATELOCID)
    return Log.d("WND", "Ho salvato $id")
}
