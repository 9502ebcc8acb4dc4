/*
 * Authentication scheme that puts the username and password into the request as two separate plain
 * headers keyed "username" and "password", overwriting any earlier values.
 */
package com.zendaren.apiclientandroid

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Used to add login/password headers to each request.
 */
class BasicAuth(val username: String, val password: String) : AuthScheme {
    override val name = "Authorization"
    override val type = AuthSchemeType.http
    val scheme = "basic"
    override suspend fun applyTo(apiRequest: ApiRequest) = withContext(Dispatchers.Default) {
        apiRequest.headers["username"] = username
        apiRequest.headers["password"] = password
        Unit
    }
}
