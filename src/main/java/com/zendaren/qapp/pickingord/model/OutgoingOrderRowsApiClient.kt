/*
 * Builds the route for fetching outgoing order rows for one scanned barcode by filling company,
 * site, terminal and barcode into a versioned path template. route starts empty until with() sets
 * it, and with() changes and returns the same instance, so calls can chain.
 */
package com.zendaren.qapp.pickingord.model

import android.content.Context

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.common_lib_androidx.extensions.utf8UrlEncoded
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.pickingord.entity.NetworkOutgoingOrderRow

class OutgoingOrderRowsApiClient:
    NetworkApiClient<NetworkOutgoingOrderRow, QuantoApiError>() {

    override var route: String = ""

    private val listUrl =
        "/api/v" + Constants.WS_VERSION + "/CarProR/:companyId/:siteId/:terminalId/:barcode"

    override val errorClass: Class<QuantoApiError>
        get() = QuantoApiError::class.java

    override val entityClass: Class<NetworkOutgoingOrderRow>
        get() = NetworkOutgoingOrderRow::class.java

    fun with(context:Context, companyId:String, siteId:String, terminalId:String, barcode: String):OutgoingOrderRowsApiClient{
        // "/" and "+" in the barcode are swapped for "§" and "£" before URL encoding
        route = listUrl
            .replace(":companyId",companyId)
            .replace(":siteId",siteId)
            .replace(":terminalId",terminalId)
            .replace(":barcode", barcode.replace("/","§").replace("+","£").utf8UrlEncoded)
        return@with this
    }
}
