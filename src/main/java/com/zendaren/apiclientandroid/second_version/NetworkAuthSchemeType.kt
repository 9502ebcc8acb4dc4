/*
 * Lists auth scheme types; http is the only value, returned by NetworkBearerAuth.
 */
package com.zendaren.apiclientandroid.second_version

enum class NetworkAuthSchemeType {
    http
}
