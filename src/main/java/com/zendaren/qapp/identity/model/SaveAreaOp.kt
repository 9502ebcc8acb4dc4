/*
 * Writes areaOp under Constants.AREAOP, the key loadSavedAreaOp reads, passing the value before
 * the key, and returns saveString's Boolean.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

suspend fun persistAreaOp(context: Context, areaOp: String): Boolean {
	return EncryptedSharedPrefUtils.saveString(
		context,
		areaOp,
		Constants.AREAOP
	)
}
