/*
 * Addresses the service's PreProT endpoint for outgoing orders, declaring NetworkOutgoingOrder as
 * the entity class and QuantoApiError as the error class. The route is state held on the instance:
 * with fills the path template and returns the same client. It therefore has to be called before
 * each request, and the latest call decides the path.
 */
package com.zendaren.qapp.pickingprod.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.pickingprod.entity.NetworkOutgoingOrder

class OutgoingOrdersApiClient: NetworkApiClient<NetworkOutgoingOrder, QuantoApiError>()
{
    private val listUrl =  "/api/v${Constants.WS_VERSION}/PreProT/:companyId/:siteId/:terminalId"
    private val singleUrl =  "/api/v${Constants.WS_VERSION}/PreProT/:companyId/:siteId/:terminalId/:barcode"

    override var route = ""
    override val entityClass = NetworkOutgoingOrder::class.java
    override val errorClass = QuantoApiError::class.java

    /**
     * Without a barcode the list path is used; with one, the single-order path. Example:
     * with("01", "S1", "T9") gives /api/v<WS_VERSION>/PreProT/01/S1/T9.
     */
    fun with(companyId: String, siteId: String, terminalId: String, barcode: String? = null)
            : OutgoingOrdersApiClient
    {
        route = if (barcode == null) listUrl else singleUrl
        route = route
            .replace(":companyId", companyId)
            .replace(":siteId", siteId)
            .replace(":terminalId", terminalId)
        if(barcode != null){
            // '/' and '+' in the barcode are swapped for placeholder characters before going into the path
            route = route
                .replace(":barcode", barcode.replace("/", "§").replace("+", "£"))
        }
        return this
    }

}
