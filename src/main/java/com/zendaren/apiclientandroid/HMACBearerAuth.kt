/*
 * Base for auth schemes that put a digest computed by the subclass into the Authorization header
 * as a Bearer token. applyTo computes the digest on the Default dispatcher, then stores "Bearer "
 * plus the digest under that header name in the request's headers.
 */
package com.zendaren.apiclientandroid

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class HMACBearerAuth(val signature: String) : AuthScheme {
    override val name: String = "Authorization"

    override val type: AuthSchemeType = AuthSchemeType.http

    val scheme = "Bearer"

    override suspend fun applyTo(apiRequest: ApiRequest) {
        withContext(Dispatchers.Default) {
            val message = generateDigest(apiRequest)
            apiRequest.headers[name] = "$scheme $message"
        }
    }

    abstract suspend fun generateDigest(apiRequest: ApiRequest): String
}
