/*
 * Builds the route that lists suppliers for a company, site and reason, and gives the
 * NetworkApiClient base the entity and error classes. The reason comes in as an object, and its id
 * is inserted as text.
 */
package com.zendaren.qapp.unloading.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.unloading.entity.NetworkSupplier
import com.zendaren.qapp.unloading.entity.ReasonForOrder

class UnloadingSuppliersApiClient: NetworkApiClient<NetworkSupplier, QuantoApiError>(){
    override var route: String = ""
    override val entityClass: Class<NetworkSupplier> get() = NetworkSupplier::class.java
    override val errorClass: Class<QuantoApiError> get() = QuantoApiError::class.java

    private val listUrl = "/api/v${Constants.WS_VERSION}/Ricevuto/Fornitori/:companyId/:siteId/:reasonId"

    fun with(companyId: String, siteId: String, reason: ReasonForOrder): UnloadingSuppliersApiClient{
        // For example, companyId "01", siteId "S1" and a reason with id 4 give a route ending in
        // "/Fornitori/01/S1/4".
        route = listUrl.replace(":companyId", companyId)
            .replace(":siteId", siteId)
            .replace(":reasonId", reason.id.toString())
        return this
    }
}
