/*
 * Builds the request route for stock-row calls on a generic client that reads responses as
 * NetworkStockRow and errors as QuantoApiError. Both with overloads overwrite the same mutable
 * route, choosing one of two templates. The most recent with call therefore decides which endpoint
 * the next request uses.
 */
package com.zendaren.qapp.inventory.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.common_lib_androidx.extensions.utf8UrlEncoded
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.inventory.entity.NetworkStockRow

class StockRowsApiClient : NetworkApiClient<NetworkStockRow, QuantoApiError>() {
    override var route: String = ""
    /**
     * Only the area value is passed through utf8UrlEncoded; the company, site, terminal and
     * warehouse values are substituted as given.
     */
    private val listUrl = "/api/v" + Constants.WS_VERSION + "/Esistenza/:companyId:/:siteId:/:terminalId:/:warehouseId:/:areaId:"
    private val putUrl = "/api/v" + Constants.WS_VERSION + "/Esistenza/:companyId:/:siteId:/:terminalId:"

    override val entityClass: Class<NetworkStockRow>
        get() = NetworkStockRow::class.java
    override val errorClass: Class<QuantoApiError>
        get() = QuantoApiError::class.java

    fun with(companyId: String, siteId: String, terminalId: String, warehouseId: Int, warehouseAreaId: String): StockRowsApiClient {
        // Starts from the listing template, not from the current route, so repeated calls with new
        // ids always get fresh placeholders to replace.
        route = listUrl
            .replace(":companyId:", companyId)
            .replace(":siteId:", siteId)
            .replace(":terminalId:", terminalId)
            .replace(":warehouseId:", warehouseId.toString())
            .replace(":areaId:", warehouseAreaId.utf8UrlEncoded)
        return this
    }

    fun with(companyId: String, siteId: String, terminalId: String): StockRowsApiClient {
        // The shorter template has no warehouse or area segments; it likewise starts from its
        // template on every call.
        route = putUrl
            .replace(":companyId:", companyId)
            .replace(":siteId:", siteId)
            .replace(":terminalId:", terminalId)
        return this
    }
}
