/*
 * Builds the request route for a network client of movement rows by filling colon-delimited
 * placeholders in one of two URL templates. Each `with` overload overwrites the mutable `route`
 * and returns the same instance, so the route reflects only the most recent call.
 */
package com.zendaren.qapp.moving.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.common_lib_androidx.extensions.utf8UrlEncoded
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.moving.entity.MovingLocation
import com.zendaren.qapp.moving.entity.MovingReason
import com.zendaren.qapp.moving.entity.NetworkMovementRow

class MovingArticlesApiClient : NetworkApiClient<NetworkMovementRow, QuantoApiError>() {

    /**
     * Starts empty and is set by a `with` call, so a route should be built before the client is
     * used.
     */
    override var route: String = ""

    override val entityClass: Class<NetworkMovementRow>
        get() = NetworkMovementRow::class.java

    override val errorClass: Class<QuantoApiError>
        get() = QuantoApiError::class.java

    val getUrl = "/api/v${Constants.WS_VERSION}/Movimento/Articolo/:companyId:/:siteId:/:barcode:/:reasonId:/:originId:/:destinationId:"
    val putUrl = "/api/v${Constants.WS_VERSION}/Movimento/:companyId:/:siteId:/:terminalId:/:originId:/:destinationId:/:reasonId:"

    /**
     * For example, the barcode "A/B+1" becomes "A§B£1" before URL-encoding, so its slash cannot
     * add a path segment. Only the barcode is encoded; the other values are inserted unchanged.
     */
    fun with(companyId:String, siteId: String, barcode: String, reason: MovingReason, origin:MovingLocation, destination: MovingLocation?): MovingArticlesApiClient {
        // '/' and '+' in the barcode are replaced before URL-encoding; a missing destination becomes "-1"
        route = getUrl
            .replace(":companyId:", companyId)
            .replace(":siteId:", siteId)
            .replace(":barcode:", barcode.replace("/", "§").replace("+", "£").utf8UrlEncoded)
            .replace(":reasonId:", reason.id.toString())
            .replace(":originId:", origin.warehouseCode.toString())
            .replace(":destinationId:", destination?.warehouseCode?.toString() ?: "-1")

        return this
    }

    /**
     * Fills the put template with a terminal id and no barcode. Its parameter order differs from
     * the get overload, so arguments must follow this signature.
     */
    fun with(companyId: String, siteId: String, terminalId: String, origin: MovingLocation, destination: MovingLocation?, reason: MovingReason): MovingArticlesApiClient {
        route = putUrl
            .replace(":companyId:", companyId)
            .replace(":siteId:", siteId)
            .replace(":terminalId:", terminalId)
            .replace(":originId:", origin.warehouseCode.toString())
            .replace(":destinationId:", destination?.warehouseCode?.toString() ?: "-1")
            .replace(":reasonId:", reason.id.toString())

        return this
    }

}
