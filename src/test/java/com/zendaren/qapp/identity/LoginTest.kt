/*
 * Follows the two-stage login: a central authentication, a lookup of the customer's server, then
 * authentication at that server, whose address and tokens are saved. The failing cases check that
 * a rejected password stops after the first call and that an empty field stops before any call.
 */
package com.zendaren.qapp.identity

import android.util.Base64
import android.view.View
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.ui.view.LoginActivity
import com.zendaren.qapp.stub.StubServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(QAppTestRunner::class)
class LoginTest {

    @Before
    fun resetServer() = StubServer.reset()

    /**
     * Reads the audience of a JWT. It takes the payload (the second dot-separated part), decodes
     * it as URL-safe Base64, and cuts the "aud" string out by text search rather than by JSON
     * parsing. This relies on the value being written as "aud":"..." with no spaces.
     */
    private fun audience(jwt: String) =
        String(Base64.decode(jwt.split(".")[1], Base64.URL_SAFE)).substringAfter("\"aud\":\"").substringBefore("\"")

    @Test
    fun logsInCentrallyThenAtTheCustomerServerAndSavesItsTokens() {
        val login = Session.logIn()
        AppDriver.waitUntil(what = "the company page") { login.findViewById<View>(R.id.company_field) != null }

        // Each call is reduced to its method and path, with everything from "/Configuration/" on
        // cut off, so only the order of the first three calls is compared.
        val calls = StubServer.received().map { "${it.method()} ${it.path().substringBefore("/Configuration/")}" }
        assertEquals(
            listOf("POST /central/api/v1.0/Authentication", "GET /apps/api/v1.0", "POST /api/v1.0/Authentication"),
            calls.take(3)
        )
        // The central call gets the username qualified with the customer; the customer server gets
        // the bare name.
        assertEquals("mario@DEMO", JSONObject(StubServer.received()[0].body()).getString("username"))
        assertEquals("mario", JSONObject(StubServer.received()[2].body()).getString("username"))
        assertEquals(StubServer.customerUrl(), Screen.saved(Constants.CLIENT_SERVER_URL_SHARED_PREFS_KEY))
        // The saved token is the one issued by the customer server, not the central one.
        assertEquals("customer", audience(Screen.saved(Constants.JWT_TOKEN_SHARED_PREFS_KEY)!!))
        assertNotNull(Screen.saved(Constants.JWT_REFRESH_TOKEN_SHARED_PREFS_KEY))
    }

    @Test
    fun wrongPasswordShowsTheServerTitleAndStaysOnTheLoginPage() {
        val login = Session.logIn(password = "sbagliata")

        val alert = Screen.alert()
        assertEquals(Screen.string(R.string.warning_alert_title), Screen.title(alert))
        assertEquals("Nome utente o password non validi", Screen.message(alert))
        // A fixed settle comes before checking that nothing moved on, since an absence cannot be
        // waited for.
        AppDriver.settle(300)
        assertNotNull(login.findViewById<View>(R.id.password_field))
        assertNull(login.findViewById<View>(R.id.company_field))
        assertNull(Screen.saved(Constants.JWT_TOKEN_SHARED_PREFS_KEY))
        // No call reaches the "/apps/" lookup, so a rejected central login ends the flow there.
        assertTrue(StubServer.received().none { it.path().startsWith("/apps/") })
    }

    @Test
    fun emptyFieldsAreFlaggedBeforeAnythingIsSent() {
        AppDriver.launch()
        val login = AppDriver.waitFor(LoginActivity::class.java)
        AppDriver.waitUntil(what = "the login page") { login.findViewById<View>(R.id.password_field) != null }
        Session.type(login, R.id.company_name_field, Session.CUSTOMER)
        // A username made only of spaces counts as empty. The error shows on its layout and the
        // request list stays empty.
        Session.type(login, R.id.username_field, "   ")
        Session.type(login, R.id.password_field, Session.PASSWORD)
        Session.tap(login, R.id.confirm_button)

        assertEquals(Screen.string(R.string.field_mandatory), Screen.error(login, R.id.username_layout))
        assertTrue(StubServer.received().isEmpty())
    }
}
