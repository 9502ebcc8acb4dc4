/*
 * Reads a JSON string from encrypted shared preferences and turns it into a WarehouseArea with
 * Gson, giving null if no string is stored or parsing throws.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.common_lib_androidx.gson.GsonHelper
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.inventory.entity.WarehouseArea

suspend fun loadSavedWarehouseArea(context: Context): WarehouseArea? {
	// A null stored string returns null at once, so no Gson instance is built.
	val jsonArea = EncryptedSharedPrefUtils.getStringOrNull(context, Constants.INVENTORY_WAREHOUSE_AREA_SHARED_PREFS_KEY) ?: return null

	var warehouseArea: WarehouseArea? = null
	// Use the API client's date format when one is configured
	val gson = NetworkApiClient.dateFormat?.let {
		GsonHelper().create(dateFormat = it)
	} ?: GsonHelper().create()

	// Any parsing exception is printed and swallowed, so warehouseArea stays null.
	try{
		warehouseArea = gson.fromJson(jsonArea,object : TypeToken<WarehouseArea>(){}.type)
	}catch (e:Exception){
		e.printStackTrace()
	}

	return warehouseArea
}
