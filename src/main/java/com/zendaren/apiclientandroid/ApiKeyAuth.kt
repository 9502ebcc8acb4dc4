/*
 * Authentication scheme that writes apiKey into the request headers under the key given by name,
 * replacing any value already stored for that key.
 */
package com.zendaren.apiclientandroid

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Used to add API key to each request.
 */
class ApiKeyAuth(override val name: String, val apiKey: String, location: ApiKeyLocation) : AuthScheme {
    override val type = AuthSchemeType.http
    val apiKeyIn = location
    override suspend fun applyTo(apiRequest: ApiRequest) = withContext(Dispatchers.Default) {
        apiRequest.headers[name] = apiKey
        Unit
    }
}
