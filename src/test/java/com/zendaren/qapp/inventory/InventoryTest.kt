/*
 * Drives the inventory flow end to end under QAppTestRunner. Each test goes from the main menu's
 * inventory tile through the warehouse and area choice to the stock rows StubServer returns. It
 * then opens rows by scanning or tapping, enters counts on the detail screen and either completes
 * or dismisses the inventory. Screens are reached with Session and AppDriver, and each screen
 * change is followed by a settle so queued work runs before the next step. Assertions read the
 * list's view model, the dialogs showing and the requests StubServer recorded.
 */
package com.zendaren.qapp.inventory

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.inventory.entity.StockRow
import com.zendaren.qapp.inventory.ui.view.InventoryChoiceActivity
import com.zendaren.qapp.inventory.ui.view.InventoryDetailActivity
import com.zendaren.qapp.inventory.ui.view.InventoryListActivity
import com.zendaren.qapp.main.ui.view.MainActivity
import com.zendaren.qapp.picking.entity.QuantityState
import com.zendaren.qapp.stub.StubServer
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.math.BigDecimal

@RunWith(QAppTestRunner::class)
class InventoryTest {

    /**
     * Exact path the finished count is PUT to; sent() compares paths with equality, so a count
     * sent to any other path reads as null.
     */
    private val put = "/api/v1.0/Esistenza/1/1/T01"

    @Before
    fun reset() {
        Session.freshStart()
        // Activities get a display as on a device: the choice screen reads it to tell the keyboard is up.
        System.setProperty(ACTIVITY_CONTEXTS, "true")
    }

    @After
    fun plainContexts() {
        // System properties are JVM-wide, so the property is cleared after each test and does not
        // carry over into other test classes run in the same process.
        System.clearProperty(ACTIVITY_CONTEXTS)
    }

    @Test
    fun countedAreaIsSentAndBecomesTheStockOfTheNextInventory() {
        // The list is a var because every confirm comes back to a newly opened list activity,
        // which replaces the old reference.
        var list = openArea()
        assertEquals(listOf("01A0101", "01A0102", "01A0201"), rows(list).map { it.locationId })
        // Opening the area must fetch its stock from the server, not only from the local database.
        assertTrue(StubServer.received().any { it.method() == "GET" && it.path() == "/api/v1.0/Esistenza/1/1/T01/1/A" })

        // Location then product/lot opens that row, proposing the accounted quantity.
        scan("01A0102")
        // With the location scanned just before, this article-and-lot scan picks out the single
        // row at 01A0102 and opens it.
        scan("ART001_L2402")
        var detail = next(InventoryDetailActivity::class.java, list)
        assertEquals("01A0102", detail.viewModel.stockRow.value!!.locationId)
        // compareTo rather than equals: BigDecimal.equals also compares scale, so 80 and 80.000
        // would not be equal.
        assertEquals(0, BigDecimal(80).compareTo(detail.viewModel.stockRow.value!!.inventoryQuantity))
        typeInto(detail, R.id.inventory_quantity_field, "78")
        list = confirm(detail)

        // Rows 0 and 2 are opened and confirmed untouched, keeping the quantity the detail
        // proposes.
        for (position in listOf(0, 2)) {
            Session.tapRow(list.findViewById(R.id.recycler_view), position)
            list = confirm(next(InventoryDetailActivity::class.java, list))
        }
        // Row 1 was counted 78 against 80 accounted, so it is Insufficient; rows 0 and 2 keep
        // their proposal, so they are Correct.
        assertEquals(listOf(QuantityState.Correct, QuantityState.Insufficient, QuantityState.Correct), rows(list).map { it.state })

        Session.tap(list, R.id.complete_button)
        AppDriver.waitUntil(what = "the confirmation") { alert() != null }
        // Completing asks for confirmation here because row 1 is not Correct; the positive button
        // goes on to send.
        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Both the recorded PUT and the success alert are awaited, since either can appear first.
        AppDriver.waitUntil(what = "the success alert") { sent() != null && alert() != null }
        val sent = sent()!!
        // Sent rows follow list order: 120 and 500 are the quantities proposed for rows 0 and 2,
        // and 78 is the typed count.
        assertEquals(listOf(120.0, 78.0, 500.0), sent.map { it.getDouble("N_QTA_INV") })
        assertTrue(sent.none { it.getBoolean("TER_SALDO") })
        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Acknowledging the success alert returns to the main menu.
        val main = AppDriver.waitFor(MainActivity::class.java)

        // The area was cleared: the tile asks for an area again, whose stock is now the count sent.
        list = openArea(main)
        // Row 1 now accounts 78, the count just sent, so the new inventory reads the stock the PUT
        // updated.
        assertEquals(0, BigDecimal(78).compareTo(rows(list)[1].accountedQuantity))
    }

    @Test
    fun rowStateFollowsTheCountAndCompleteAsksWhileRowsAreNotCorrect() {
        var list = openArea()
        // Row 0 (120, 100 a box): one box counted.
        list = count(list, 0) { typeInto(it, R.id.quantity_conversion_field, "1") }
        // 80 equals row 1's accounted quantity, so the row is Correct.
        list = count(list, 1) { typeInto(it, R.id.inventory_quantity_field, "80") }
        // 600 against 500 accounted makes row 2 Excessive.
        list = count(list, 2) { typeInto(it, R.id.inventory_quantity_field, "600") }
        // One box at 100 a box gives 100 counted against 120 accounted, so row 0 is Insufficient.
        assertEquals(0, BigDecimal(100).compareTo(rows(list)[0].inventoryQuantity))
        assertEquals(listOf(QuantityState.Insufficient, QuantityState.Correct, QuantityState.Excessive), rows(list).map { it.state })
        // Row 0 is reopened and only the forced checkbox is ticked, which closes it as
        // ForcedClosed without another count.
        list = count(list, 0) { it.findViewById<CheckBox>(R.id.forced_checkbox).performClick() }
        assertEquals(QuantityState.ForcedClosed, rows(list)[0].state)
        assertTrue(rows(list)[0].isClosed)

        Session.tap(list, R.id.complete_button)
        AppDriver.waitUntil(what = "the confirmation") { alert() != null }
        assertEquals(list.getString(R.string.confirmation_required), shadowOf(alert()).message)
        // The negative button cancels; the 500 ms settle gives any send time to happen before
        // checking that none did.
        alert()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppDriver.settle(500)
        assertNull(sent())
        // Cancelling keeps all three rows on the list.
        assertEquals(3, rows(list).size)
    }

    @Test
    fun scanMatchingNoRowOffersCreationAndDismissClearsWithoutSending() {
        var list = openArea()
        scan("01A0301")
        // This location and article pair matches none of the area's three rows, so the app offers
        // to create one.
        scan("ART002")
        AppDriver.waitUntil(what = "the creation offer") { alert() != null }
        assertEquals(list.getString(R.string.inventoryRowCreation), shadowOf(alert()).message)
        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val detail = next(InventoryDetailActivity::class.java, list)
        val created = detail.viewModel.stockRow.value!!
        assertEquals(listOf("01A0301", "ART002"), listOf(created.locationId, created.articleCode))
        typeInto(detail, R.id.inventory_quantity_field, "5")
        // The created row is added as a fourth row.
        list = confirm(detail)
        assertEquals(4, rows(list).size)
        // A count of 5 on the created row shows Excessive.
        assertEquals(QuantityState.Excessive, rows(list).single { it.locationId == "01A0301" }.state)

        // Dismissing from the menu asks for confirmation; the positive button confirms it.
        shadowOf(list).clickMenuItem(R.id.action_dismiss_inventory)
        AppDriver.waitUntil(what = "the dismiss confirmation") { alert() != null }
        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val main = AppDriver.waitFor(MainActivity::class.java)
        // After dismissing, the saved area is gone, the local rows of warehouse 1 area A are
        // deleted and no PUT was ever sent.
        assertFalse(ConfigurationModel().hasSavedWarehouseArea(main))
        assertTrue(runBlocking { AppDatabase.getDatabase(main).stockRowsDao().getAll(1, "A") }.isEmpty())
        assertTrue(StubServer.received().none { it.method() == "PUT" })
    }

    /** From the main menu's Invent tile, through the choice of warehouse 1 and area A, to its stock rows. */
    private fun openArea(main: MainActivity = Session.toMainMenu()): InventoryListActivity {
        // The tile position is the inventory function's index in the saved function list, so the
        // test does not depend on where that tile sits.
        Session.tapRow(main.findViewById(R.id.recycler_view), ConfigurationModel().getSavedFunctions(main)!!.functions.indexOf(Function.Inventario))
        val choice = AppDriver.waitFor(InventoryChoiceActivity::class.java)
        // The first warehouse and the first area in their dropdowns are picked, which the rest of
        // the test treats as warehouse 1 and area A.
        Session.choose(choice.findViewById(R.id.warehouse_field), 0)
        Session.choose(choice.findViewById(R.id.area_field), 0)
        Session.tap(choice, R.id.confirm_button)
        val list = next(InventoryListActivity::class.java, choice)
        // The area is expected to hold exactly three rows; any other count makes this wait run
        // out.
        AppDriver.waitUntil(what = "the stock rows") { rows(list).size == 3 }
        return list
    }

    /** Opens the row at [position], enters the count with [enter] and confirms. */
    private fun count(list: InventoryListActivity, position: Int, enter: (InventoryDetailActivity) -> Unit): InventoryListActivity {
        // Tapping a row opens its detail screen; enter fills the fields and confirm returns to the
        // list.
        Session.tapRow(list.findViewById(R.id.recycler_view), position)
        val detail = next(InventoryDetailActivity::class.java, list)
        enter(detail)
        return confirm(detail)
    }

    /**
     * Taps confirm on the detail screen and returns the list it goes back to; the 300 ms settle
     * lets the list refresh its rows before callers read them.
     */
    private fun confirm(detail: InventoryDetailActivity): InventoryListActivity {
        Session.tap(detail, R.id.confirm_button)
        val list = next(InventoryListActivity::class.java, detail)
        AppDriver.settle(300)
        return list
    }

    /** The next screen; the one left behind stops, as on the device, so it no longer hears the scanner. */
    private fun <T : Activity> next(screen: Class<T>, from: Activity): T = Session.open(from, screen).also { AppDriver.settle(200) }

    /**
     * The field takes focus before the text is set, as when a user types into it; the short settle
     * lets the screen react before the next step.
     */
    private fun typeInto(activity: Activity, id: Int, text: String) {
        val field = activity.findViewById<EditText>(id)
        field.requestFocus()
        field.setText(text)
        AppDriver.settle(50)
    }

    /** A hardware scanner read, as the device's scanner broadcasts it. */
    private fun scan(code: String) {
        // The broadcast uses the default scanner action and extra key that the screens listen for;
        // the 300 ms settle lets the receiving screen handle the code.
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(Constants.DEFAULT_INTENT_ACTION).putExtra(Constants.DEFAULT_INTENT_EXTRA_KEY, code)
        )
        AppDriver.settle(300)
    }

    /** The rows of the last count the stand-in received. */
    private fun sent(): List<JSONObject>? =
        StubServer.received().lastOrNull { it.method() == "PUT" && it.path() == put }
            ?.let { JSONArray(it.body()) }?.let { array -> (0 until array.length()).map { array.getJSONObject(it) } }

    /** The rows the list shows. */
    private fun rows(list: InventoryListActivity): List<StockRow> = list.viewModel.filteredStockRows.value ?: emptyList()

    /**
     * Only a dialog still showing counts, so a dismissed alert reads as null and the waitUntil
     * loops can tell when the next one appears.
     */
    private fun alert(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    private companion object {
        /**
         * Robolectric property that makes activities get their own context with a display.
         */
        const val ACTIVITY_CONTEXTS = "robolectric.createActivityContexts"
    }
}
