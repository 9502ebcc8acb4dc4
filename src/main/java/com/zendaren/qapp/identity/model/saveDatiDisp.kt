/*
 * Writes the given string unchanged to encrypted shared preferences under the INTENT_DATIDISP key
 * and returns the save call's result.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

suspend fun persistDatiDisp(context: Context, string: String) = EncryptedSharedPrefUtils.saveString(
    context,
    string,
    Constants.INTENT_DATIDISP
)
