/*
 * Wraps the JSON response that carries warehouses and areas as two flat lists, linked only through
 * matching warehouseId values rather than by nesting.
 */
package com.zendaren.qapp.inventory.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class NetworkWarehouseAreaResponse(
        @Expose @SerializedName("Magazzini") val warehouses: List<NetworkWarehouse>,
        @Expose @SerializedName("Aree") val areas: List<NetworkWarehouseArea>
) : NetworkEntity
