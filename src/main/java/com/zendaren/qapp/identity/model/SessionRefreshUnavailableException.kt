/*
 * Exception for a session refresh that cannot complete for now, optionally carrying a status code
 * and cause.
 */
package com.zendaren.qapp.identity.model

class SessionRefreshUnavailableException(
    val statusCode: Int? = null,
    cause: Throwable? = null,
) : Exception("Session refresh temporarily unavailable", cause)
