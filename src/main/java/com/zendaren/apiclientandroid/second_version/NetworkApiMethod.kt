package com.zendaren.apiclientandroid.second_version

/**
 * Methods of a [NetworkApiRequest]
 */
enum class NetworkApiMethod {
    /**
     * Names match the HTTP verbs they describe.
     */
    GET,
    POST,
    PUT,
    PATCH,
    DELETE
}
