/*
 * Builds the request route for outgoing orders and gives the NetworkApiClient base the entity and
 * error classes for this endpoint. Callers call with before each request. Without a barcode the
 * route addresses the order list for a company, site and terminal; with one, it addresses a single
 * order.
 */
package com.zendaren.qapp.pickingord.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.pickingord.entity.NetworkOutgoingOrder

class OutgoingOrdersApiClient : NetworkApiClient<NetworkOutgoingOrder, QuantoApiError>()
{
    private val listUrl = "/api/v" + Constants.WS_VERSION + "/CarProT/:companyId/:siteId/:terminalId"
    private val singleUrl = "/api/v" + Constants.WS_VERSION + "/CarProT/:companyId/:siteId/:terminalId/:barcode"

    /**
     * Shared by every request made through this instance: it stays empty until with is called and
     * keeps the last route afterwards.
     */
    override var route: String = ""
    override val entityClass: Class<NetworkOutgoingOrder> = NetworkOutgoingOrder::class.java
    override val errorClass: Class<QuantoApiError> = QuantoApiError::class.java

    fun with(
        companyId: String,
        siteId: String,
        terminalId: String,
        barcode: String? = null
    ): OutgoingOrdersApiClient
    {
        val url = if (barcode == null) listUrl else singleUrl
        var replacedUrl = url.replace(":companyId", companyId, false)
            .replace(":siteId", siteId, false)
            .replace(":terminalId", terminalId, false)

        route = replacedUrl

        if (barcode != null)
        {
            // "/" and "+" would break the route, so they are sent as "§" and "£"
            var cleanBarcode = barcode.replace("/", "§", false).replace("+", "£", false)
            // Example: the barcode "12/7+A" becomes the last route segment "12§7£A".
            replacedUrl = replacedUrl.replace(":barcode", cleanBarcode, false)

            route = replacedUrl
        }

        return this
    }
}
