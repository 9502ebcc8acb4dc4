/*
 * Client for the inventory warehouse-area request, reading responses as
 * NetworkWarehouseAreaResponse and errors as QuantoApiError; with fills the company, site and
 * terminal placeholders in route.
 */
package com.zendaren.qapp.inventory.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.inventory.entity.NetworkWarehouseAreaResponse

class WarehouseAreaApiClient : NetworkApiClient<NetworkWarehouseAreaResponse, QuantoApiError>() {
    override var route: String = "/api/v" + Constants.WS_VERSION + "/Inventario/:companyId:/:siteId:/:terminalId:"

    override val entityClass: Class<NetworkWarehouseAreaResponse>
        get() = NetworkWarehouseAreaResponse::class.java
    override val errorClass: Class<QuantoApiError>
        get() = QuantoApiError::class.java

    fun with(companyId: String, siteId: String, terminalId: String): WarehouseAreaApiClient {
        // Replaces into the current route, not into a fixed template. After the first call no
        // placeholders remain, so later calls with other ids leave the route unchanged. Each set
        // of ids therefore needs its own instance.
        route = route
            .replace(":companyId:", companyId)
            .replace(":siteId:", siteId)
            .replace(":terminalId:", terminalId)
        return this
    }
}
