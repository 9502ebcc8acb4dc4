package com.zendaren.apiclientandroid.second_version

/**
 * Network API exception
 */
sealed class NetworkApiException constructor(message: String) : Exception(message) {

    /**
     * The route used by the API request is a bad URL
     */
    class NetworkBadUrlException : NetworkApiException("Problem parsing url string")

    /**
     * Missing multipart components in an entity.
     * The entity you are trying to upload should implement it's own [multipartComponents] method.
     */
    class NetworkMultipartBodyMissingException : NetworkApiException("Entity must override method multipartComponents()")

    /**
     * Wrong method at network API error
     */
    class NetworkWrongMethodApiException(val expected: String, val found: String) : NetworkApiException("Expected Method: ${expected}, found: $found")
}
