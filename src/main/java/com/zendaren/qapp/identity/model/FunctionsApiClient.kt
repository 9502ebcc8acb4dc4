/*
 * Client for the enabled-functions endpoint, whose responses parse into NetworkFunctions and whose
 * errors parse into QuantoApiError.
 */
package com.zendaren.qapp.identity.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.identity.entity.NetworkFunctions

class FunctionsApiClient : NetworkApiClient<NetworkFunctions, QuantoApiError>()  {

    override var route = "/api/v${Constants.WS_VERSION}/DittaSede/funzioni-abilitate/:companyId:/:siteId:"
    override val entityClass = NetworkFunctions::class.java
    override val errorClass = QuantoApiError::class.java

    /**
     * Rewrites route in place and returns the same instance, so with("7", "3") ends the path in
     * /7/3, and a second call finds no placeholders left and keeps the first ids.
     */
    fun with(companyId: String, siteId: String): FunctionsApiClient {
        route = route
            .replace(":companyId:", companyId)
            .replace(":siteId:", siteId)
        return this
    }
}
