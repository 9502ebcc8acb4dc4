/*
 * Builds the route for a loading request by filling a path template with company, site, terminal
 * and barcode values, and declares NetworkDdtRow and QuantoApiError as the entity and error types
 * of the inherited NetworkApiClient. route starts empty, so with() must run before the route is
 * used.
 */
package com.zendaren.qapp.loading.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.common_lib_androidx.extensions.utf8UrlEncoded
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.loading.entity.NetworkDdtRow

internal class DdtRowsApiClient : NetworkApiClient<NetworkDdtRow, QuantoApiError>() {

    override var route: String = ""
    override val entityClass: Class<NetworkDdtRow> = NetworkDdtRow::class.java
    override val errorClass: Class<QuantoApiError> = QuantoApiError::class.java

    private val listUrl = "/api/v${Constants.WS_VERSION}/Carico/:companyId/:siteId/:terminalId/:barcode"

    fun with(
        companyId: String,
        siteId: String,
        terminalId: String,
        barcode: String
    ): DdtRowsApiClient {

        // Slashes and plus signs in the barcode become § and £ before encoding, so "A/B" turns
        // into "A§B"; the other three values are inserted unencoded.
        route = listUrl
            .replace(":companyId", companyId)
            .replace(":siteId", siteId)
            .replace(
                ":terminalId", terminalId
            )
            .replace(
                ":barcode",
                barcode
                    .replace("/", "§")
                    .replace("+", "£")
                    .utf8UrlEncoded
            )

        return this
    }
}
