/*
 * Relaunches the app after each setup step and checks where the launcher, the splash screen,
 * routes it. With nothing saved it goes to the login page, after login to the company page, after
 * the site to the terminal screen, and with everything saved to the main menu. Screen.relaunch
 * drops pending starts first, so each waitFor sees only the routing of the new start.
 */
package com.zendaren.qapp.identity

import android.view.View
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.ui.view.LoginActivity
import com.zendaren.qapp.identity.ui.view.SplashscreenActivity
import com.zendaren.qapp.identity.ui.view.TerminalSelectionActivity
import com.zendaren.qapp.main.ui.view.MainActivity
import com.zendaren.qapp.stub.StubServer
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(QAppTestRunner::class)
class SplashTest {

    @Before
    fun resetServer() = StubServer.reset()

    @Test
    fun eachStartResumesAtTheFirstStepNotYetDone() {
        // Nothing saved: the login page.
        val login = Session.logIn()
        AppDriver.waitUntil(what = "the company page") { login.findViewById<View>(R.id.company_field) != null }

        // Logged in, no site chosen: the company page of the login screen.
        assertTrue(Screen.relaunch() is SplashscreenActivity)
        val site = AppDriver.waitFor(LoginActivity::class.java)
        AppDriver.waitUntil(what = "the company page") { site.findViewById<View>(R.id.company_field) != null }
        // Only the company page shows; the password page is skipped once a login has been saved.
        assertNull(site.findViewById<View>(R.id.password_field))
        // Without a position, Session.choose uses its own default entry.
        Session.choose(site.findViewById(R.id.company_field))
        Session.choose(site.findViewById(R.id.location_field))
        Session.tap(site, R.id.confirm_button)
        AppDriver.waitFor(TerminalSelectionActivity::class.java)

        // Site chosen, no terminal: the terminal screen.
        Screen.relaunch()
        val terminals = AppDriver.waitFor(TerminalSelectionActivity::class.java)
        Session.choose(terminals.findViewById(R.id.terminal_field))
        Session.tap(terminals, R.id.confirm_button)
        AppDriver.waitFor(MainActivity::class.java)

        // Everything saved: the main menu.
        Screen.relaunch()
        AppDriver.waitFor(MainActivity::class.java)
    }
}
