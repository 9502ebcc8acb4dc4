/*
 * Builds the route for fetching outgoing order rows by barcode by filling company, site, terminal
 * and barcode into a versioned path template. The route stays empty until with is called, and each
 * call rebuilds it from the template and returns the same client for chaining.
 */
package com.zendaren.qapp.pickingprod.model

import android.content.Context
import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.common_lib_androidx.extensions.utf8UrlEncoded
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.pickingprod.entity.NetworkOutgoingOrderRow

class OutgoingOrderRowsApiClient :
    NetworkApiClient<NetworkOutgoingOrderRow, QuantoApiError>() {

    private val listUrl = "/api/v${Constants.WS_VERSION}/PreProR/:companyId/:siteId/:terminalId/:barcode"

    override var route = ""

    override val entityClass: Class<NetworkOutgoingOrderRow>
        get() = NetworkOutgoingOrderRow::class.java

    override val errorClass: Class<QuantoApiError>
        get() = QuantoApiError::class.java

    fun with(context: Context, companyId: String, siteId: String, terminalId: String, barcode: String): OutgoingOrderRowsApiClient {
        this.route = this.listUrl
            .replace(":companyId", companyId)
            .replace(":siteId", siteId)
            .replace(":terminalId", terminalId)
            .replace(":barcode", barcode.replace("/","§").replace("+","£").utf8UrlEncoded)

        return this
    }
}
