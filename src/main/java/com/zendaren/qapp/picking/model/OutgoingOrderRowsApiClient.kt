/*
 * Points a NetworkApiClient at the endpoint that lists outgoing order rows for one scanned
 * barcode. The results are typed as NetworkOutgoingOrderRow and errors as QuantoApiError. Call
 * with() before any request, since route stays empty until then.
 */
package com.zendaren.qapp.picking.model

import android.content.Context

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.common_lib_androidx.extensions.utf8UrlEncoded
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.picking.entity.NetworkOutgoingOrderRow

class OutgoingOrderRowsApiClient: NetworkApiClient<NetworkOutgoingOrderRow, QuantoApiError>() {

    private val listUrl = "/api/v${Constants.WS_VERSION}/RigheBuono/:companyId/:siteId/:terminalId/:barcode"
    /**
     * This is overwritten on every with() call, so a reused instance keeps only the latest route.
     */
    override var route = ""
    override val entityClass = NetworkOutgoingOrderRow::class.java
    override val errorClass = QuantoApiError::class.java

    fun with(context: Context, companyId: String, siteId: String, terminalId: String, barcode: String): OutgoingOrderRowsApiClient {
        // "/" and "+" are swapped for placeholder characters before URL encoding
        val code = barcode.replace("/", "\u00a7")
            .replace("+", "\u00a3").utf8UrlEncoded
        // Each placeholder in listUrl is replaced by its matching argument, and the barcode goes
        // in encoded.
        route = listUrl
            .replace(":companyId", companyId)
            .replace(":siteId", siteId)
            .replace(":terminalId", terminalId)
            .replace(":barcode", code)
        // Returning the same instance lets the call chain straight into the request.
        return this
    }
}
