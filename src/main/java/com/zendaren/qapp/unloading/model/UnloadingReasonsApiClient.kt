/*
 * Builds the route that lists reasons for a company and site, and gives the NetworkApiClient base
 * the entity and error classes to use. route stays empty until with fills it.
 */
package com.zendaren.qapp.unloading.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.unloading.entity.NetworkReasonForOrder

class UnloadingReasonsApiClient: NetworkApiClient<NetworkReasonForOrder, QuantoApiError>(){
    override var route: String = ""
    override val entityClass: Class<NetworkReasonForOrder> get() = NetworkReasonForOrder::class.java
    override val errorClass: Class<QuantoApiError> get() = QuantoApiError::class.java

    private val listUrl = "/api/v${Constants.WS_VERSION}/Ricevuto/Causali/:companyId/:siteId"

    fun with(companyId: String, siteId: String): UnloadingReasonsApiClient{
        // For example, companyId "01" and siteId "S1" give a route ending in "/Causali/01/S1".
        route = listUrl.replace(":companyId", companyId)
            .replace(":siteId", siteId)
        return this
    }
}
