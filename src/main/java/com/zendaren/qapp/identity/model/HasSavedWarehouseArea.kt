/*
 * Checks only that the warehouse area key exists, so a stored value that loadSavedWarehouseArea
 * cannot parse still gives true.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

suspend fun loadHasSavedWarehouseArea(context: Context): Boolean {
	return EncryptedSharedPrefUtils.contains(context, Constants.INVENTORY_WAREHOUSE_AREA_SHARED_PREFS_KEY)
}
