package com.zendaren.apiclientandroid.second_version

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The network bearer authentication scheme
 */
abstract class NetworkBearerAuth(val signature: String) : NetworkAuthScheme {

    override fun getName(): String {
        return "Authorization"
    }

    override fun getType(): NetworkAuthSchemeType {
        return NetworkAuthSchemeType.http
    }

    fun getScheme(): String {
        return "Bearer"
    }

    /**
     * Apply this auth to a request
     */
    override suspend fun applyTo(apiRequest: NetworkApiRequest) {
        // Digest generation runs on the default dispatcher, so it stays off the caller's thread.
        withContext(Dispatchers.Default) {

            val generatedSignature = generateDigest(apiRequest)

            // Overwrites any existing Authorization header, e.g. "Bearer abc123".
            apiRequest.headers[getName()] = "${getScheme()} $generatedSignature"
        }
    }

    /**
     * Generate the signature from network API request
     */
    abstract suspend fun generateDigest(apiRequest: NetworkApiRequest): String
}
