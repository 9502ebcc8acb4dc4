/*
 * Keeps the chosen warehouse area in encrypted preferences as JSON under one key, returning the
 * helper's Boolean result for the write or removal.
 */
package com.zendaren.qapp.identity.model

import android.content.Context

import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.inventory.entity.WarehouseArea

internal suspend fun persistWarehouse(area: WarehouseArea?, context: Context): Boolean {

    // A null area removes the stored one instead of writing anything.
    if(area == null)
        return EncryptedSharedPrefUtils.removeValue(context, Constants.INVENTORY_WAREHOUSE_AREA_SHARED_PREFS_KEY)

    return EncryptedSharedPrefUtils.saveString(
        context,
        area.encodeToJson(),
        Constants.INVENTORY_WAREHOUSE_AREA_SHARED_PREFS_KEY
    )
}
