/*
 * Builds the route that lists the PCM entries of a company as NetworkAvailabilityPcm rows, and
 * errors are read as QuantoApiError.
 */
package com.zendaren.qapp.availability.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.availability.entity.NetworkAvailabilityPcm
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants

class AvailabilityApiClientPcm : NetworkApiClient<NetworkAvailabilityPcm, QuantoApiError>() {
    override val entityClass = NetworkAvailabilityPcm::class.java
    override val errorClass = QuantoApiError::class.java

    override var route: String =
        "/api/v${Constants.WS_VERSION}/Disponibilità/Pcm/:companyId:"

    /**
     * Replaces the placeholder in route itself, so a second call on the same instance leaves the
     * route unchanged.
     */
    fun with(companyId: String): AvailabilityApiClientPcm {

        route = route
            .replace(":companyId:", companyId)

        return this
    }
}
