/*
 * Names the kinds of authentication scheme; http is the only one.
 */
package com.zendaren.apiclientandroid

enum class AuthSchemeType {
    http;
}
