/*
 * Supplies the base network client with the configuration route and the classes that responses and
 * errors are parsed into.
 */
package com.zendaren.qapp.identity.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.identity.entity.NetworkConfiguration

internal class ConfigurationApiClient: NetworkApiClient<NetworkConfiguration, QuantoApiError>() {
    /**
     * The path's version segment comes from Constants.WS_VERSION.
     */
    override var route = "/api/v${Constants.WS_VERSION}/Configuration/00000000-0000-0000-0000-000000000000"

    override val entityClass = NetworkConfiguration::class.java

    override val errorClass = QuantoApiError::class.java
}
