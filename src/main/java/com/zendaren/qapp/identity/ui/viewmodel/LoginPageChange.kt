/*
 * Pairs a target login page with whether the move to it goes forward.
 */
package com.zendaren.qapp.identity.ui.viewmodel

data class LoginPageChange(val state: LoginPage, val forward: Boolean)
