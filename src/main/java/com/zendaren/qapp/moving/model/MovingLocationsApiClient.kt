/*
 * Sends requests for the origin or destination locations of a moving reason. The route starts
 * empty, and with() overwrites it on every call. It returns the same instance, so the most recent
 * call to with() decides which list a later getAll fetches.
 */
package com.zendaren.qapp.moving.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.moving.entity.MovingReason
import com.zendaren.qapp.moving.entity.NetworkMovingLocation

class MovingLocationsApiClient : NetworkApiClient<NetworkMovingLocation, QuantoApiError>() {
    private val originUrl = "/api/v${Constants.WS_VERSION}/Movimento/Provenienze/:companyId/:siteId/:reasonId"
    private val destinationUrl = "/api/v${Constants.WS_VERSION}/Movimento/Destinazioni/:companyId/:siteId/:reasonId"
    override var route: String = ""
    override val entityClass: Class<NetworkMovingLocation>
        get() = NetworkMovingLocation::class.java
    override val errorClass: Class<QuantoApiError>
        get() = QuantoApiError::class.java

    fun with(companyId: String, siteId: String, reason: MovingReason, origin: Boolean): MovingLocationsApiClient {
        val url = if (origin) {
            originUrl
        } else {
            destinationUrl
        }
        // For example, companyId "C1", siteId "S2", reason id 7 and origin true give "/api/v" plus
        // WS_VERSION, followed by "/Movimento/Provenienze/C1/S2/7".
        route = url
            .replace(":companyId", companyId)
            .replace(":siteId", siteId)
            .replace(":reasonId", "${reason.id}")

        return this
    }
}
