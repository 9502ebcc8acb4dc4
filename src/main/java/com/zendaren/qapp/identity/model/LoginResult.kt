/*
 * Progress states emitted by login: loading messages, then success.
 */
package com.zendaren.qapp.identity.model

sealed class LoginResult {
    class Success: LoginResult()

    data class Loading(val message: String): LoginResult()
}
