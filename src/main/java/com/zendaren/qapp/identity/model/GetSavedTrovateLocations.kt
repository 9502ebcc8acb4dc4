/*
 * Reads the value stored under Constants.MOVING_TROVATELOCATIONS from encrypted shared preferences
 * and returns the nullable result unchanged.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

suspend fun loadSavedTrovateLocations(context: Context) : String?{
	return EncryptedSharedPrefUtils.getStringOrNull(
		context,
		Constants.MOVING_TROVATELOCATIONS
	)
}
