/*
 * Abstract base for decoded API error bodies, holding an optional, mutable message.
 */
package com.zendaren.apiclientandroid.second_version

abstract class NetworkApiError(var message: String? = null)
