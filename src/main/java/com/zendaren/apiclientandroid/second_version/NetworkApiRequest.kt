package com.zendaren.apiclientandroid.second_version

import android.net.Uri

/**
 * API request descriptives by network which must be transformed in a real network request.
 */
open class NetworkApiRequest(
        val route: Uri,
        val method: NetworkApiMethod,
        val headers: MutableMap<String, String>,
        val body: String? = null
)
