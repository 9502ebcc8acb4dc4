/*
 * Covers the terminal screen. Its dropdown is filled from the stub for the saved company and site,
 * and the chosen terminal is saved. Choosing a different terminal from the menu first asks to wipe
 * local data: declining keeps everything, while confirming empties the ddts table and some saved
 * choices before returning to the main menu. ddtCount and pickTerminal let the tests observe the
 * wipe and repeat the change.
 */
package com.zendaren.qapp.identity

import android.app.AlertDialog
import android.widget.AutoCompleteTextView
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.ui.view.TerminalSelectionActivity
import com.zendaren.qapp.main.ui.view.MainActivity
import com.zendaren.qapp.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(QAppTestRunner::class)
class TerminalTest {

    @Before
    fun resetServer() = StubServer.reset()

    /**
     * Counts rows with a raw query through the database's open helper, reading the table directly.
     */
    private fun ddtCount(): Int =
        AppDatabase.getDatabase(Screen.app).openHelper.readableDatabase.query("SELECT COUNT(*) FROM ddts").use {
            it.moveToFirst(); it.getInt(0)
        }

    /**
     * Opens the terminal screen from the menu and waits until the terminal saved by
     * Session.toMainMenu is shown, so the page has loaded before the choice. Returns the screen so
     * a test can confirm on it again.
     */
    private fun pickTerminal(main: MainActivity, position: Int): TerminalSelectionActivity {
        Screen.menu(main, R.id.action_change_terminal)
        val terminals = AppDriver.waitFor(TerminalSelectionActivity::class.java)
        val field = terminals.findViewById<AutoCompleteTextView>(R.id.terminal_field)
        AppDriver.waitUntil(what = "the saved terminal") { field.text.toString() == "Palmare corsia A" }
        Session.choose(field, position)
        Session.tap(terminals, R.id.confirm_button)
        return terminals
    }

    @Test
    fun offersTheSitesTerminalsAndSavesTheOneChosen() {
        Session.logIn().let { login ->
            AppDriver.waitUntil(what = "the company page") { login.findViewById<android.view.View>(R.id.company_field) != null }
            Session.choose(login.findViewById(R.id.company_field))
            Session.choose(login.findViewById(R.id.location_field))
            Session.tap(login, R.id.confirm_button)
        }
        val terminals = AppDriver.waitFor(TerminalSelectionActivity::class.java)
        val field = terminals.findViewById<AutoCompleteTextView>(R.id.terminal_field)
        Session.choose(field, 2)
        // Position 0 is the placeholder prompt, so position 2 is the second terminal.
        assertEquals(listOf(Screen.string(R.string.select_terminal), "Palmare corsia A", "Palmare spedizioni"), Screen.entries(field))
        Session.tap(terminals, R.id.confirm_button)
        AppDriver.waitFor(MainActivity::class.java)

        assertTrue(StubServer.received().any { it.path() == "/api/v1.0/DittaSede/terminali/1/1" })
        // The whole saved value is compared, code and description as JSON.
        assertEquals("""{"Codice":"T02","Descrizione":"Palmare spedizioni"}""", Screen.saved(Constants.TERMINAL_SHARED_PREFS_KEY))
    }

    @Test
    fun anotherTerminalIsTakenOnlyAfterConfirmingTheWipe() {
        val main = Session.toMainMenu()
        // Seeds two choices the wipe should clear, one it should keep, and one ddts row, so each
        // outcome can be seen.
        Screen.save(Constants.INVENTORY_WAREHOUSE_AREA_SHARED_PREFS_KEY, """{"id":"1"}""")
        Screen.save(Constants.MOVING_REASON_SHARED_PREFS_KEY, """{"id":"1"}""")
        Screen.save(Constants.MOVING_REASON_SHARED_PREFS_KEY_LAST, """{"id":"1"}""")
        AppDatabase.getDatabase(Screen.app).openHelper.writableDatabase.execSQL(
            "INSERT INTO ddts (BARCOD, N_ID_DITTA, N_TIPO_DOCV_BASE, N_ID_TP_DOCV, C_ANNO_ESERCIZIO, N_ID_SEDE, N_NUM_DOCV, Ragsoc) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>("DC_1_1_1_2024_1_7", 1, 1, 1, "2024", 1, 7, "Cliente")
        )

        // The same terminal again: no question, nothing wiped.
        pickTerminal(main, 1)
        AppDriver.waitFor(MainActivity::class.java)
        // No alert dialog has been created at all so far in this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(1, ddtCount())

        // Another terminal, question dismissed: nothing changes, the screen stays.
        val terminals = pickTerminal(main, 2)
        val question = Screen.alert()
        assertEquals(Screen.string(R.string.delete_database_terminal_change), Screen.message(question))
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppDriver.settle(300)
        // Declining starts no activity and keeps both terminal T01 and the ddts row.
        assertNull(shadowOf(Screen.app).peekNextStartedActivity())
        assertTrue(Screen.saved(Constants.TERMINAL_SHARED_PREFS_KEY)!!.contains("T01"))
        assertEquals(1, ddtCount())

        // Confirmed: local data wiped, the new terminal saved, back to the menu.
        Session.tap(terminals, R.id.confirm_button)
        Screen.alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.waitFor(MainActivity::class.java)
        assertTrue(Screen.saved(Constants.TERMINAL_SHARED_PREFS_KEY)!!.contains("T02"))
        assertEquals(0, ddtCount())
        // The inventory area and the moving reason are cleared; the last moving reason is kept.
        assertNull(Screen.saved(Constants.INVENTORY_WAREHOUSE_AREA_SHARED_PREFS_KEY))
        assertNull(Screen.saved(Constants.MOVING_REASON_SHARED_PREFS_KEY))
        assertNotNull(Screen.saved(Constants.MOVING_REASON_SHARED_PREFS_KEY_LAST))
    }
}
