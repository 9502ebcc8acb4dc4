package com.zendaren.qapp.identity.model

/**
 * Thrown when a session refresh is rejected.
 */
class SessionRefreshRejectedException(val statusCode: Int)
    : Exception("Session refresh rejected")
