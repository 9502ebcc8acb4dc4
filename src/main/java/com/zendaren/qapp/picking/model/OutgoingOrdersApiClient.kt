/*
 * Builds the request route for outgoing orders. with() fills either the list template or the
 * single-order template and returns the same client so calls can be chained.
 */
package com.zendaren.qapp.picking.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.picking.entity.NetworkOutgoingOrder

class OutgoingOrdersApiClient: NetworkApiClient<NetworkOutgoingOrder, QuantoApiError>() {
    private val listUrl = "/api/v${Constants.WS_VERSION}/Buoni/:companyId/:siteId/:terminalId"
    private val singleUrl = "/api/v${Constants.WS_VERSION}/Buoni/:companyId/:siteId/:terminalId/:barcode"

    /**
     * route stays empty until with() runs.
     */
    override var route: String = ""
    override val entityClass: Class<NetworkOutgoingOrder> = NetworkOutgoingOrder::class.java
    override val errorClass: Class<QuantoApiError> = QuantoApiError::class.java

    /**
     * Each call overwrites route, so the latest with() decides the next request. A null barcode
     * selects the list URL.
     */
    fun with(companyId: String, siteId: String, terminalId: String, barcode: String? = null) : OutgoingOrdersApiClient {
        val isListCall = barcode == null

        // For example, companyId "1", siteId "2", terminalId "3" and barcode "A/B" give
        // .../Buoni/1/2/3/A§B. The three ids are inserted without any substitution.
        this.route = if (isListCall) {
            listUrl
                .replace(":companyId", companyId)
                .replace(":siteId", siteId)
                .replace(":terminalId", terminalId)
        } else {
            // '/' and '+' in the barcode are substituted with '§' and '£' before going into the path
            singleUrl
                .replace(":companyId", companyId)
                .replace(":siteId", siteId)
                .replace(":terminalId", terminalId)
                .replace(":barcode", barcode!!.replace("/", "\u00a7").replace("+", "\u00a3"))
        }

        return this
    }
}
