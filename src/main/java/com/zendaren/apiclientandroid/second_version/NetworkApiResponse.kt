/*
 * Holds a received response: status code, header map and optional body text.
 */
package com.zendaren.apiclientandroid.second_version

class NetworkApiResponse(
        val status: Int,
        val headers: Map<String, String>,
        val body: String?
)
