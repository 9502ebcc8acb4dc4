/*
 * Checks the main menu under QAppTestRunner: its tiles, the screen each tile starts, and its menu
 * actions. Tile starts are read from the intents Screen records, so screenOfTile taps a tile and
 * reports the class it asked for without the package prefix. Values saved through Screen decide
 * whether the moving and inventory tiles go to their choice screens or straight to their lists.
 * The menu tests follow the terminal, location and logout actions to their screens and check which
 * saved session values remain.
 */
package com.zendaren.qapp.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.Screen
import com.zendaren.qapp.identity.ui.view.IntentStringInsertionActivity
import com.zendaren.qapp.identity.ui.view.LoginActivity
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

@RunWith(QAppTestRunner::class)
class MainMenuTest {

    /**
     * Only the server is reset here, not the whole session as in the other test classes.
     */
    @Before
    fun resetServer() = StubServer.reset()

    /** Taps the tile at [position] and answers the screen it asks for, without the app's package. */
    private fun screenOfTile(main: MainActivity, position: Int): String {
        Session.tapRow(main.findViewById(R.id.recycler_view), position)
        // Reads the next recorded start, so starts left over from earlier steps must be cleared
        // first, as the tests do with forgetStarts.
        return Screen.nextStart().component!!.className.removePrefix("com.zendaren.qapp.")
    }

    @Test
    fun showsOneTilePerEnabledFunctionEachOpeningItsScreen() {
        val main = Session.toMainMenu()
        val tiles = main.findViewById<RecyclerView>(R.id.recycler_view)
        // Measuring and laying out in a 1080 x 4000 box creates a view holder for every tile so
        // its title can be read.
        tiles.measure(0, 0); tiles.layout(0, 0, 1080, 4000)
        val titles = (0 until tiles.adapter!!.itemCount).map {
            tiles.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.title).text.toString()
        }
        assertEquals(
            listOf(R.string.picking, R.string.caricoMezzi, R.string.movimentazione, R.string.ricevutoFornitore,
                R.string.inventario, R.string.disponibilita, R.string.pickingprod, R.string.pickingord).map(Screen::string),
            titles
        )
        // Starts recorded while reaching the menu are cleared so nextStart returns the tile's own
        // start.
        Screen.forgetStarts()

        // Each tile, in the order of the titles above, starts its own screen.
        assertEquals(
            listOf(
                "picking.ui.view.PickingActivity", "loading.ui.view.DdtListActivity",
                "moving.ui.view.MovingChoiceActivity", "unloading.ui.view.UnloadingDocumentChoiceActivity",
                "inventory.ui.view.InventoryChoiceActivity", "availability.ui.view.AvailabilitySearchActivity",
                "pickingprod.ui.view.PickingActivity", "pickingord.ui.view.PickingActivity"
            ),
            (0 until tiles.adapter!!.itemCount).map { screenOfTile(main, it) }
        )
    }

    @Test
    fun savedWarehouseAndMovingChoicesOpenTheListsDirectly() {
        val main = Session.toMainMenu()
        Screen.forgetStarts()
        // With only a reason saved, the moving tile still opens the choice screen; once an origin
        // is saved too, it opens the list directly.
        Screen.save(Constants.MOVING_REASON_SHARED_PREFS_KEY, """{"id":"1"}""")
        assertEquals("moving.ui.view.MovingChoiceActivity", screenOfTile(main, 2))
        Screen.save(Constants.MOVING_ORIGIN_SHARED_PREFS_KEY, """{"id":"1"}""")
        assertEquals("moving.ui.view.MovingListActivity", screenOfTile(main, 2))
        Screen.save(Constants.INVENTORY_WAREHOUSE_AREA_SHARED_PREFS_KEY, """{"id":"1"}""")
        // Position 4 is the inventory tile; a saved warehouse and area sends it straight to the
        // list.
        assertEquals("inventory.ui.view.InventoryListActivity", screenOfTile(main, 4))
    }

    @Test
    fun menuItemsOpenScannerSettingsTerminalAndLocation() {
        val main = Session.toMainMenu()
        Screen.forgetStarts()

        Screen.menu(main, R.id.action_change_intent)
        assertEquals(IntentStringInsertionActivity::class.java.name, Screen.nextStart().component!!.className)

        // From the menu, a confirmed terminal goes back to the menu instead of starting a new task.
        Screen.menu(main, R.id.action_change_terminal)
        val terminals = AppDriver.waitFor(TerminalSelectionActivity::class.java)
        AppDriver.waitUntil(what = "the saved terminal") {
            // The terminal screen is filled with the saved terminal before it is confirmed.
            terminals.findViewById<TextView>(R.id.terminal_field).text.toString() == "Palmare corsia A"
        }
        Session.tap(terminals, R.id.confirm_button)
        val back = Screen.nextStart()
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // CLEAR_TOP without CLEAR_TASK returns to the existing menu instead of starting a new
        // task.
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0)

        Screen.menu(main, R.id.action_change_location)
        val login = AppDriver.waitFor(LoginActivity::class.java)
        // Changing location opens the login screen on its company page.
        AppDriver.waitUntil(what = "the company page") { login.findViewById<View>(R.id.company_field) != null }
    }

    @Test
    fun logoutReturnsToTheLoginPageWithTheSessionCleared() {
        val main = Session.toMainMenu()
        Screen.menu(main, R.id.action_logout)
        val login = AppDriver.waitFor(LoginActivity::class.java)
        AppDriver.waitUntil(what = "the login page") { login.findViewById<View>(R.id.password_field) != null }
        // Logout removes both tokens, the functions and the company but keeps the terminal.
        assertNull(Screen.saved(Constants.JWT_TOKEN_SHARED_PREFS_KEY))
        assertNull(Screen.saved(Constants.JWT_REFRESH_TOKEN_SHARED_PREFS_KEY))
        assertNull(Screen.saved(Constants.FUNCTIONS_SHARED_PREFS_KEY))
        assertNull(Screen.saved(Constants.COMPANY_SHARED_PREFS_KEY))
        assertNotNull(Screen.saved(Constants.TERMINAL_SHARED_PREFS_KEY))
    }
}
