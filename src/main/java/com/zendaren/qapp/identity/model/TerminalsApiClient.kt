/*
 * Builds the terminal-list route for one company site and gives the generic NetworkApiClient the
 * NetworkTerminal and QuantoApiError classes. The route stays empty until with() sets it.
 */
package com.zendaren.qapp.identity.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.identity.entity.NetworkTerminal

class TerminalsApiClient : NetworkApiClient<NetworkTerminal, QuantoApiError>() {

    /**
     * with() replaces the placeholders literally, so companyId "7" and siteId "2" give
     * /api/v<WS_VERSION>/DittaSede/terminali/7/2.
     */
    private val listUrl = "/api/v${Constants.WS_VERSION}/DittaSede/terminali/:companyId:/:siteId:"

    override var route = ""


    override val entityClass: Class<NetworkTerminal>
        get() = NetworkTerminal::class.java
    override val errorClass: Class<QuantoApiError>
        get() = QuantoApiError::class.java

    /**
     * Overwrites this instance's route and returns the same instance for chaining, and the ids go
     * in without any encoding.
     */
    fun with(companyId: String, siteId: String): TerminalsApiClient {
        this.route = listUrl
            .replace(":companyId:", companyId)
            .replace(":siteId:", siteId)
        return this
    }


}
