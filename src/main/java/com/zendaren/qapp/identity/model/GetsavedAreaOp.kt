/*
 * Returns the nullable string under Constants.AREAOP, the same key persistAreaOp writes, from
 * encrypted shared preferences.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

suspend fun loadSavedAreaOp(context: Context) : String?{
	return EncryptedSharedPrefUtils.getStringOrNull(
		context,Constants.AREAOP
	)
}
