/*
 * Places where an API key may go: header, query string or cookie.
 */
package com.zendaren.apiclientandroid

enum class ApiKeyLocation {
    HEADER,
    QUERY,
    COOKIE;
}
