/*
 * Reports whether encrypted preferences contain both the moving reason key and the moving origin
 * key.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

suspend fun loadHasSavedMovingData(context: Context): Boolean {
	// A missing reason key returns false before the origin key is checked.
	if (!EncryptedSharedPrefUtils.contains(context, Constants.MOVING_REASON_SHARED_PREFS_KEY)) return false
	return EncryptedSharedPrefUtils.contains(context, Constants.MOVING_ORIGIN_SHARED_PREFS_KEY)
}
