/*
 * Regroups the response's flat lists of areas and warehouses into Warehouse objects, each holding
 * its own areas and the matching warehouse description and flag.
 */
package com.zendaren.qapp.inventory.model

import com.zendaren.qapp.inventory.entity.NetworkWarehouseAreaResponse
import com.zendaren.qapp.inventory.entity.Warehouse
import com.zendaren.qapp.inventory.entity.WarehouseArea

class WarehouseAreaMapper {
    fun toParcelable(networkEntity: NetworkWarehouseAreaResponse): List<Warehouse> {
        val warehouseList = mutableListOf<Warehouse>()

        // groupBy keeps the order in which each warehouse id first appears. For example, areas for
        // warehouses 2, 1, 2 yield Warehouse 2 with two areas, then Warehouse 1. A warehouse with
        // no areas produces no entry.
        for ((warehouseId, areas) in networkEntity.areas.groupBy { it.warehouseId }) {
            warehouseList.add(
                Warehouse(
                    warehouseId = warehouseId,
                    warehouseDescription = networkEntity.warehouses.first { it.warehouseId == warehouseId }.warehouseDescription,
                    locationActiveFlag = networkEntity.warehouses.first { it.warehouseId == warehouseId }.locationActiveFlag,
                    areas = areas.map {
                        WarehouseArea(
                            warehouseId = it.warehouseId,
                            areaCode = it.areaCode,
                            areaDescription = it.areaDescription,
                            warehouseDescription = networkEntity.warehouses.first { it.warehouseId == warehouseId }.warehouseDescription,
                            locationActiveFlag = networkEntity.warehouses.first { it.warehouseId == warehouseId }.locationActiveFlag,
                        )
                    },
                )
            )
        }

        return warehouseList
    }
}
