/*
 * Configures the generic NetworkApiClient base with the DittaSede route under the current API
 * version, NetworkCompanySiteResponse as the success type and QuantoApiError as the error type.
 */
package com.zendaren.qapp.identity.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.identity.entity.NetworkCompanySiteResponse

class CompanySiteApiClient :
    NetworkApiClient<NetworkCompanySiteResponse, QuantoApiError>() {

    /**
     * Declared as var, so the route can be reassigned after construction.
     */
    override var route: String = "/api/v${Constants.WS_VERSION}/DittaSede/"

    override val entityClass: Class<NetworkCompanySiteResponse> =
        NetworkCompanySiteResponse::class.java

    override val errorClass: Class<QuantoApiError> =
        QuantoApiError::class.java

}
