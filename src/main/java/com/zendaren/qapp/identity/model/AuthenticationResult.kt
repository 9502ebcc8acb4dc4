/*
 * Holds the access and refresh token pair read from authentication response headers.
 */
package com.zendaren.qapp.identity.model

data class AuthenticationResult(
    val jwtToken: String,
    val jwtRefreshToken: String
)
