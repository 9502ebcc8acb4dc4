/*
 * Reports whether encrypted preferences contain both the last moving reason key and the last
 * moving origin key.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

suspend fun loadHasSavedMovingDataLast(context: Context): Boolean {
	// A missing last reason key returns false before the last origin key is checked.
	if (!EncryptedSharedPrefUtils.contains(context, Constants.MOVING_REASON_SHARED_PREFS_KEY_LAST)) return false
	return EncryptedSharedPrefUtils.contains(context, Constants.MOVING_ORIGIN_SHARED_PREFS_KEY_LAST)
}
