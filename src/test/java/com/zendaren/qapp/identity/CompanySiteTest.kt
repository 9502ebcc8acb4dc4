/*
 * Covers the company and site page that the login screen shows after authentication. The dropdowns
 * are filled from the stub server, and confirming fetches the enabled functions for the chosen
 * pair and saves company, site and functions. Empty choices are refused before any such call is
 * made. The third test reaches the same page through the main menu's change-location item: there
 * the saved choice is shown again, and confirming returns to the main menu instead of going on to
 * terminal selection.
 */
package com.zendaren.qapp.identity

import android.view.View
import android.widget.AutoCompleteTextView
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.ui.view.LoginActivity
import com.zendaren.qapp.identity.ui.view.TerminalSelectionActivity
import com.zendaren.qapp.main.ui.view.MainActivity
import com.zendaren.qapp.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(QAppTestRunner::class)
class CompanySiteTest {

    @Before
    fun resetServer() = StubServer.reset()

    @Test
    fun offersTheServersCompaniesAndSitesAndSavesTheChoice() {
        val login = Session.logIn()
        // The login screen replaces its password page with the company page once authentication
        // succeeds, so the field exists only after that.
        AppDriver.waitUntil(what = "the company page") { login.findViewById<View>(R.id.company_field) != null }
        val company = login.findViewById<AutoCompleteTextView>(R.id.company_field)
        // Position 0 of each dropdown is the placeholder prompt, so positions 1 and 2 pick the
        // first company and the second site. The enabled-functions path checked below ends with 1
        // and 2.
        Session.choose(company, 1)
        assertEquals(
            listOf(Screen.string(R.string.select_company), "Alfa Logistica Srl", "Beta Ricambi Spa"),
            Screen.entries(company)
        )
        val site = login.findViewById<AutoCompleteTextView>(R.id.location_field)
        Session.choose(site, 2)
        assertEquals(listOf(Screen.string(R.string.select_location), "Sede di Milano", "Deposito di Bologna"), Screen.entries(site))
        Session.tap(login, R.id.confirm_button)
        AppDriver.waitFor(TerminalSelectionActivity::class.java)

        assertTrue(StubServer.received().any { it.path() == "/api/v1.0/DittaSede/funzioni-abilitate/1/2" })
        // The saved values are checked with contains because each holds more than the description.
        assertTrue(Screen.saved(Constants.COMPANY_SHARED_PREFS_KEY)!!.contains("Alfa Logistica Srl"))
        assertTrue(Screen.saved(Constants.COMPANY_SITE_SHARED_PREFS_KEY)!!.contains("Deposito di Bologna"))
        // Availability brings production and order picking with it.
        assertTrue(Screen.saved(Constants.FUNCTIONS_SHARED_PREFS_KEY)!!.contains("\"Pickin,Invent,Dispon,PickiP,PickO\""))
    }

    @Test
    fun confirmingWithoutACompanyOrSiteIsRefused() {
        val login = Session.logIn()
        AppDriver.waitUntil(what = "the company page") { login.findViewById<View>(R.id.company_field) != null }
        Session.tap(login, R.id.confirm_button)
        assertEquals(Screen.string(R.string.select_company_mandatory), Screen.error(login, R.id.company_container))

        Session.choose(login.findViewById(R.id.company_field), 2)
        Session.tap(login, R.id.confirm_button)
        assertEquals(null, Screen.error(login, R.id.company_container))
        assertEquals(Screen.string(R.string.select_site_mandatory), Screen.error(login, R.id.location_container))
        assertTrue(StubServer.received().none { it.path().contains("funzioni-abilitate") })
    }

    @Test
    fun changeLocationFromTheMenuKeepsTheChoiceShownAndReturnsToTheMenu() {
        val main = Session.toMainMenu()
        Screen.menu(main, R.id.action_change_location)
        val login = AppDriver.waitFor(LoginActivity::class.java)
        AppDriver.waitUntil(what = "the company page") { login.findViewById<View>(R.id.company_field) != null }
        val company = login.findViewById<AutoCompleteTextView>(R.id.company_field)
        val site = login.findViewById<AutoCompleteTextView>(R.id.location_field)
        // The fields are filled after the page loads, so the test waits on the site. The values
        // shown are the ones Session.toMainMenu chose.
        AppDriver.waitUntil(what = "the saved choice") { site.text.toString() == "Sede di Milano" }
        assertEquals("Alfa Logistica Srl", company.text.toString())

        Session.choose(site, 2)
        Session.tap(login, R.id.confirm_button)
        // Confirming from this route leads straight back to the main menu, not to terminal
        // selection.
        AppDriver.waitFor(MainActivity::class.java)
        assertTrue(Screen.saved(Constants.COMPANY_SITE_SHARED_PREFS_KEY)!!.contains("Deposito di Bologna"))
    }
}
