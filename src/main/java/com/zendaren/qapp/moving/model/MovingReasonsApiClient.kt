/*
 * Configures a network client whose entity type is NetworkMovingReason and whose error type is
 * QuantoApiError. Its route stays empty until with() fills it in.
 */
package com.zendaren.qapp.moving.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.moving.entity.NetworkMovingReason

class MovingReasonsApiClient : NetworkApiClient<NetworkMovingReason, QuantoApiError>() {

    // Route template; placeholders are filled in by with()
    private val listUrl = "/api/v${Constants.WS_VERSION}/Movimento/Causali/" + ":companyId:" + "/" +
            ":siteId:"

    override var route: String = ""

    override val entityClass: Class<NetworkMovingReason>
            = NetworkMovingReason::class.java

    override val errorClass: Class<QuantoApiError>
            = QuantoApiError::class.java

    fun with(companyId: String, siteId: String): MovingReasonsApiClient {
        // Plain text replacement: companyId "7" and siteId "3" give
        // /api/v<WS_VERSION>/Movimento/Causali/7/3. Each call overwrites the route and returns
        // this for chaining.
        route = listUrl.replace(":companyId:", companyId)
                .replace(":siteId:", siteId)
        return this
    }

}
