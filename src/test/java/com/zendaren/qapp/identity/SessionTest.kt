/*
 * Checks token renewal around authorised calls to the customer server, using a stub whose token
 * lifetimes and revocation the tests control. One test shows a refresh placed before a call, with
 * its new tokens used for that call. The other shows that a refused refresh clears the session and
 * returns to the login page.
 */
package com.zendaren.qapp.identity

import android.view.View
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.ui.view.LoginActivity
import com.zendaren.qapp.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(QAppTestRunner::class)
class SessionTest {

    @Before
    fun resetServer() = StubServer.reset()

    @Test
    fun aTokenNearExpiryIsRefreshedBeforeTheCall() {
        // Tokens with less than a minute left are renewed before each authorised call.
        StubServer.setTokenLifetimes(30, 86_400)
        val login = Session.logIn()
        AppDriver.waitUntil(what = "the company list") { login.findViewById<View>(R.id.company_field) != null }
        // The company list is the authorised call this test waits on, so once it is recorded, any
        // refresh before it is in the list too.
        AppDriver.waitUntil(what = "the company list call") { StubServer.received().any { it.path() == "/api/v1.0/DittaSede/" } }

        val calls = StubServer.received()
        val loginReply = calls.indexOfFirst { it.path() == "/api/v1.0/Authentication" }
        val refresh = calls.indexOfFirst { it.path() == "/api/v1.0/Authentication/refresh" }
        val companies = calls.first { it.path() == "/api/v1.0/DittaSede/" }
        // The required order is the login reply, then the refresh, then the company list.
        assertTrue(loginReply in 0 until refresh && refresh < calls.indexOf(companies))
        // The list call carries the token saved after the refresh.
        assertEquals("Bearer " + Screen.saved(Constants.JWT_TOKEN_SHARED_PREFS_KEY), companies.headers()["Authorization"])
        // The refresh sent a refresh token that differs from the one now saved, so the refresh
        // token is replaced as well.
        assertNotEquals(calls[refresh].headers()["X-Refresh-Token"], Screen.saved(Constants.JWT_REFRESH_TOKEN_SHARED_PREFS_KEY))
    }

    @Test
    fun aRefusedRefreshSendsTheUserBackToLogin() {
        StubServer.setTokenLifetimes(30, 86_400)
        val main = Session.toMainMenu()
        // Tokens are revoked after reaching the menu, so the refresh needed by the terminal
        // screen's call is refused.
        StubServer.revokeTokens()

        Screen.menu(main, R.id.action_change_terminal)
        val login = AppDriver.waitFor(LoginActivity::class.java)
        AppDriver.waitUntil(what = "the login page") { login.findViewById<View>(R.id.password_field) != null }
        assertNull(Screen.saved(Constants.JWT_TOKEN_SHARED_PREFS_KEY))
        assertNull(Screen.saved(Constants.FUNCTIONS_SHARED_PREFS_KEY))
    }
}
