package com.zendaren.apiclientandroid.second_version

/**
 * Authentication scheme that can be applied to a [NetworkApiRequest]
 */
interface NetworkAuthScheme {

    /**
     * Apply this auth scheme to a [NetworkApiRequest]
     */
    suspend fun applyTo(apiRequest: NetworkApiRequest)

    /**
     * The network authentication scheme name
     */
    fun getName(): String

    /**
     * The network authentication scheme type. It should one of [NetworkAuthSchemeType] values
     */
    fun getType(): NetworkAuthSchemeType
}
