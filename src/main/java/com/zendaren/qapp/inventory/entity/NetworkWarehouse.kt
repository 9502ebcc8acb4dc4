/*
 * Maps one warehouse record from JSON via Gson; as a data class it compares by value, so equal
 * payloads give equal warehouses.
 */
package com.zendaren.qapp.inventory.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class NetworkWarehouse(
        @Expose @SerializedName("N_ID_MAGAZZINO") val warehouseId: Int,
        @Expose @SerializedName("C_DES_MAGAZZINO") val warehouseDescription: String,
        @Expose @SerializedName("N_FLAG_ATTIVA_UBICAZIONE") val locationActiveFlag: Boolean
) : NetworkEntity
