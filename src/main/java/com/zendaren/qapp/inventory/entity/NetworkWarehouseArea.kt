/*
 * Maps one area record from JSON via Gson; warehouseId reads the same N_ID_MAGAZZINO key as
 * NetworkWarehouse, which ties each area to a warehouse.
 */
package com.zendaren.qapp.inventory.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class NetworkWarehouseArea(
        @Expose @SerializedName("N_ID_MAGAZZINO") val warehouseId: Int,
        @Expose @SerializedName("AreInv") val areaCode: String,
        @Expose @SerializedName("AreDes") val areaDescription: String
) : NetworkEntity
