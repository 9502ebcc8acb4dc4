package com.zendaren.apiclientandroid

/**
 * Used to add basicAuth or apiKey header to the each request.
 */
interface AuthScheme {
    /**
     * The header or parameter name that applyTo writes.
     */
    val name: String
    val type: AuthSchemeType
    suspend fun applyTo(apiRequest: ApiRequest)
}
