/*
 * Exercises the moving flow under QAppTestRunner: choosing a reason, origin and destination,
 * withdrawing and depositing by scan, the detail screen's quantity checks, and completing or
 * dismissing. The choose, withdraw and deposit helpers chain screens with Session's open and back,
 * and settle after each scan. Results are read from the PUT bodies StubServer recorded and from
 * its stock data, which is fetched by reflection and parsed with Gson. One test seeds extra stock
 * by resetting StubServer with edited data before the flow starts, so stock lookups then offer a
 * choice of lot or location.
 */
package com.zendaren.qapp.moving

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.Session.back
import com.zendaren.qapp.Session.open
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.main.ui.view.MainActivity
import com.zendaren.qapp.moving.ui.view.MovingChoiceActivity
import com.zendaren.qapp.moving.ui.view.MovingDetailActivity
import com.zendaren.qapp.moving.ui.view.MovingListActivity
import com.zendaren.qapp.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.math.BigDecimal

/** Moving: reason, origin and destination, withdrawals and deposits by scan, the detail's checks, complete and dismiss. */
@RunWith(QAppTestRunner::class)
class MovingTest {

    /**
     * A getter, so the application is read again on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetServer() {
        Session.freshStart()
        // Activities get a display as on a device: the choice screen reads it to tell the keyboard is up
        System.setProperty(ACTIVITY_CONTEXTS, "true")
    }

    @After
    fun plainContexts() {
        System.clearProperty(ACTIVITY_CONTEXTS)
    }

    @Test
    fun movesStockFromTheTileToTheServer() {
        val main = Session.toMainMenu()
        val list = choose(main, reason = 0, origin = 0, destination = 1)   // transfer, central -> shipping

        withdraw(list, "ART002", "30")
        // A withdrawal with nothing deposited keeps complete disabled.
        assertFalse(list.findViewById<TextView>(R.id.complete_button).isEnabled)
        // A null quantity keeps the 30 the detail offers, which matches what was withdrawn.
        deposit(list, "02B0101", "ART002", null)
        AppDriver.waitUntil(what = "complete enabled") { list.findViewById<TextView>(R.id.complete_button).isEnabled }
        Session.tap(list, R.id.complete_button)

        AppDriver.waitUntil(what = "the success alert") { alertMessage() == list.getString(R.string.movement_completed) }
        // Exact path of the PUT for this reason, origin and destination; sentBody takes the last
        // PUT to it.
        val sent = sentBody("/api/v1.0/Movimento/1/1/T01/1/2/10")
        assertEquals(1, sent.size())
        val row = sent[0].asJsonObject
        assertEquals("ART002", row["BARCOD_ART"].asString)
        // UBICAZ is the withdrawal location, 01A0201.
        assertEquals("01A0201", row["UBICAZ"].asString)
        assertEquals(listOf("01A0201" to 30), quantities(row, "PRELIEVO"))
        assertEquals(listOf("02B0101" to 30), quantities(row, "DEPOSITO"))
        // The origin had 500 (see the dismiss test), so 500 - 30 = 470 remain, and the destination
        // warehouse now holds 30.
        assertEquals(470, stock(1, "01A0201", "ART002"))
        assertEquals(30, stock(2, "02B0101", "ART002"))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        back(list, main)

        // The tile offers the last choice again; the lookup now answers the stock left after the movement.
        tapTile(main)
        val choice = open(main, MovingChoiceActivity::class.java)
        // The last-choice dialog names the reason chosen before.
        AppDriver.waitUntil(what = "the last-choice dialog") { alertMessage()?.contains("Trasferimento tra magazzini") == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val again = open(choice, MovingListActivity::class.java)
        scan("ART002")
        val detail = open(again, MovingDetailActivity::class.java)
        // The detail's available quantity shows the 470 left after the movement.
        AppDriver.waitUntil(what = "the available quantity") { text(detail, R.id.available_quantity_field).startsWith("470") }
    }

    @Test
    fun detailChecksQuantitiesAndCompleteWaitsForEveryDeposit() {
        val list = choose(Session.toMainMenu(), reason = 0, origin = 0, destination = 1)
        scan("ART003")                                        // 25 at 01B0101
        var detail = open(list, MovingDetailActivity::class.java)
        // The forced checkbox is disabled while withdrawing.
        assertFalse(detail.findViewById<CheckBox>(R.id.forced_checkbox).isEnabled)
        Session.type(detail, R.id.withdrawn_deposited_quantity_field, "26")
        Session.tap(detail, R.id.confirm_button)
        // 26 against 25 available is refused with an excessive withdrawal error; 25 is then
        // accepted.
        assertEquals(detail.getString(R.string.excessive_withdrawn_quantity), text(detail, R.id.fields_error))
        Session.type(detail, R.id.withdrawn_deposited_quantity_field, "25")
        Session.tap(detail, R.id.confirm_button)
        back(detail, list)
        AppDriver.settle(300)
        assertFalse("nothing deposited", list.findViewById<TextView>(R.id.complete_button).isEnabled)

        deposit(list, "02B0101", "ART003", "10")
        AppDriver.settle(300)
        // 10 of the 25 withdrawn are deposited, so complete stays disabled.
        assertFalse("10 of 25 deposited", list.findViewById<TextView>(R.id.complete_button).isEnabled)

        Session.tap(list, R.id.deposits)
        scan("02B0102")
        scan("ART003")
        detail = open(list, MovingDetailActivity::class.java)
        Session.type(detail, R.id.withdrawn_deposited_quantity_field, "20")
        Session.tap(detail, R.id.confirm_button)
        // A further 20 would make 30 deposited against 25 withdrawn, so it is refused until
        // forced.
        assertEquals(detail.getString(R.string.excessive_deposited_quantity), text(detail, R.id.fields_error))
        detail.findViewById<CheckBox>(R.id.forced_checkbox).performClick()
        Session.tap(detail, R.id.confirm_button)
        back(detail, list)
        AppDriver.waitUntil(what = "complete enabled") { list.findViewById<TextView>(R.id.complete_button).isEnabled }
        // Complete becomes enabled but is never tapped, so no PUT is sent.
        assertTrue(StubServer.received().none { it.method() == "PUT" })
    }

    @Test
    fun severalLotsOrLocationsOfferAChoice() {
        // Two lots of ART004 at one location of the origin
        val data = serverData()
        // Two lots of ART004 at 01A0301 are added to the server's stock, then StubServer is reset
        // with that data.
        for ((lot, quantity) in listOf("LA" to 10, "LB" to 20)) {
            data.getAsJsonArray("stock").add(JsonParser.parseString(
                """{"_company":"1","_site":"1","N_ID_MAGAZZINO":1,"UBICAZ":"01A0301","_art":"ART004","C_ID_LTT":"$lot","N_QTA_PRO_MAG":$quantity}"""))
        }
        StubServer.reset(data.toString())
        val list = choose(Session.toMainMenu(), reason = 0, origin = 0, destination = 1)

        // Location scanned: the lots there
        scan("01A0301")
        scan("ART004")
        var dialog = choiceDialog()
        // With the location known, the dialog lists the lots there; picking the second chooses LB,
        // which has 20.
        assertEquals(listOf("LA", "LB"), shadowOf(dialog).items.map { it.toString() })
        shadowOf(dialog).clickOnItem(1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var detail = open(list, MovingDetailActivity::class.java)
        assertEquals("LB", text(detail, R.id.lot))
        AppDriver.waitUntil(what = "the available quantity") { text(detail, R.id.available_quantity_field).startsWith("20") }
        Session.tap(detail, R.id.confirm_button)
        back(detail, list)

        // No location yet: the locations holding the article, then the location scanned
        scan("ART001")                                        // lot L2401 at 01A0101, lot L2402 at 01A0102
        dialog = choiceDialog()
        // Without a location, the dialog lists each location and lot holding the article with its
        // quantity to three decimals.
        assertEquals(listOf("01A0101 - L2401 (120.000)", "01A0102 - L2402 (80.000)"), shadowOf(dialog).items.map { it.toString() })
        shadowOf(dialog).clickOnItem(1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle(300)
        // After the choice, the location is still scanned before the detail opens.
        scan("01A0102")
        detail = open(list, MovingDetailActivity::class.java)
        assertEquals("L2402", text(detail, R.id.lot))
        AppDriver.waitUntil(what = "the available quantity") { text(detail, R.id.available_quantity_field).startsWith("80") }
    }

    @Test
    fun dismissClearsTheMovementsWithoutSending() {
        val main = Session.toMainMenu()
        val list = choose(main, reason = 0, origin = 0, destination = 1)
        withdraw(list, "ART002", "5")
        shadowOf(list).clickMenuItem(R.id.action_dismiss_moving)
        AppDriver.waitUntil(what = "the confirmation") { alertMessage() == list.getString(R.string.confirm_dismiss_moving) }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        back(list, main)
        assertTrue(StubServer.received().none { it.method() == "PUT" })
        // Dismissing leaves the origin stock at 500.
        assertEquals(500, stock(1, "01A0201", "ART002"))

        tapTile(main)                                         // nothing current: the choice screen, and the last choice has no rows
        val choice = open(main, MovingChoiceActivity::class.java)
        AppDriver.waitUntil(what = "the last-choice dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val again = open(choice, MovingListActivity::class.java)
        AppDriver.settle(500)
        // The last choice reopens an empty list because the dismissed movements were cleared.
        assertEquals(0, again.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun reasonWithoutDestinationMovesOnlyFromTheOrigin() {
        val main = Session.toMainMenu()
        tapTile(main)
        val choice = open(main, MovingChoiceActivity::class.java)
        Session.choose(choice.findViewById(R.id.reason_field), 1)          // breakage: no destination
        Session.choose(choice.findViewById(R.id.origin_field), 0)
        AppDriver.settle(300)
        // A reason with no destination disables the destination field and never asks the server
        // for destinations.
        assertFalse(choice.findViewById<View>(R.id.destination_container).isEnabled)
        assertTrue(StubServer.received().none { it.path().contains("Movimento/Destinazioni") })
        Session.tap(choice, R.id.confirm_button)
        val list = open(choice, MovingListActivity::class.java)

        withdraw(list, "ART002", "12")
        // A null location means only the article is scanned on the deposits tab.
        deposit(list, null, "ART002", null)
        AppDriver.waitUntil(what = "complete enabled") { list.findViewById<TextView>(R.id.complete_button).isEnabled }
        Session.tap(list, R.id.complete_button)
        AppDriver.waitUntil(what = "the success alert") { alertMessage() == list.getString(R.string.movement_completed) }
        val row = sentBody("/api/v1.0/Movimento/1/1/T01/1/-1/11")[0].asJsonObject
        assertEquals(listOf("01A0201" to 12), quantities(row, "PRELIEVO"))
        assertEquals(488, stock(1, "01A0201", "ART002"))
        // Only one ART002 stock record exists for site 1, so the movement created no destination
        // record.
        assertEquals(1, serverStock().count { (it as JsonObject)["_art"].asString == "ART002" && it["_site"].asString == "1" })
    }

    // ------------------------------------------------------------------ steps

    /** From the main menu through the choice screen (dropdown positions) to the movement list. */
    private fun choose(main: MainActivity, reason: Int, origin: Int, destination: Int): MovingListActivity {
        // The destination is picked even when a reason disables it; the reason-only test goes
        // through the choice screen itself.
        tapTile(main)
        val choice = open(main, MovingChoiceActivity::class.java)
        Session.choose(choice.findViewById(R.id.reason_field), reason)
        Session.choose(choice.findViewById(R.id.origin_field), origin)
        Session.choose(choice.findViewById(R.id.destination_field), destination)
        Session.tap(choice, R.id.confirm_button)
        return open(choice, MovingListActivity::class.java)
    }

    /**
     * The tile index comes from the main screen's view model functions rather than the saved
     * configuration.
     */
    private fun tapTile(main: MainActivity) =
        Session.tapRow(main.findViewById(R.id.recycler_view), main.viewModel.functions.functions.indexOf(Function.Movimentazione))

    private fun withdraw(list: MovingListActivity, code: String, quantity: String) {
        // The withdrawals tab is selected first so the scan counts as a withdrawal.
        Session.tap(list, R.id.withdrawals)
        scan(code)
        val detail = open(list, MovingDetailActivity::class.java)
        Session.type(detail, R.id.withdrawn_deposited_quantity_field, quantity)
        Session.tap(detail, R.id.confirm_button)
        back(detail, list)
    }

    /** Deposits tab: scan the destination location (if any), then the article; a null quantity keeps the one offered. */
    private fun deposit(list: MovingListActivity, location: String?, code: String, quantity: String?) {
        Session.tap(list, R.id.deposits)
        location?.let { scan(it) }
        scan(code)
        val detail = open(list, MovingDetailActivity::class.java)
        quantity?.let { Session.type(detail, R.id.withdrawn_deposited_quantity_field, it) }
        Session.tap(detail, R.id.confirm_button)
        back(detail, list)
    }

    /** The hardware scanner's broadcast, with the default action and extra. */
    private fun scan(code: String) {
        // The 300 ms settle lets the screen handle the scan before the next step.
        app.sendBroadcast(Intent(Constants.DEFAULT_INTENT_ACTION).putExtra(Constants.DEFAULT_INTENT_EXTRA_KEY, code))
        AppDriver.settle(300)
    }

    /**
     * Waits for the latest dialog that is showing and has list items, which tells a choice list
     * apart from a message alert.
     */
    private fun choiceDialog(): AlertDialog {
        AppDriver.waitUntil(what = "the choice dialog") {
            ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).items != null } == true
        }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /**
     * Returns the message of the latest dialog only while it shows, otherwise null.
     */
    private fun alertMessage(): String? {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() ?: return null
        return if (dialog.isShowing) shadowOf(dialog).message?.toString() else null
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private companion object {
        const val ACTIVITY_CONTEXTS = "robolectric.createActivityContexts"
    }

    /**
     * Pairs each location with its TER_QTA as an int; intValueExact throws on a fractional
     * quantity, so 30.000 gives 30 but 30.5 fails the test.
     */
    private fun quantities(row: JsonObject, key: String) =
        row.getAsJsonArray(key).map { it.asJsonObject }.map { it["UBICAZ"].asString to BigDecimal(it["TER_QTA"].asString).intValueExact() }

    // The stand-in lives outside the sandbox with its own Gson classes, so its JSON is read back as text.
    private fun sentBody(path: String) =
        JsonParser.parseString(StubServer.received().last { it.method() == "PUT" && it.path() == path }.body()).asJsonArray

    /**
     * data() is called by reflection and its text is parsed again with this sandbox's Gson.
     */
    private fun serverData() =
        JsonParser.parseString(StubServer::class.java.getMethod("data").invoke(null).toString()).asJsonObject

    private fun serverStock() = serverData().getAsJsonArray("stock")

    /** The stand-in's stock of company 1, site 1 at a warehouse location, or null. */
    private fun stock(warehouse: Int, location: String, article: String): Int? =
        serverStock().map { it.asJsonObject }.firstOrNull {
            // All five fields must match: company 1, site 1, warehouse, location and article; with
            // no match the result is null.
            it["_company"].asString == "1" && it["_site"].asString == "1" && it["N_ID_MAGAZZINO"].asInt == warehouse &&
                it["UBICAZ"].asString == location && it["_art"].asString == article
        }?.let { BigDecimal(it["N_QTA_PRO_MAG"].asString).intValueExact() }
}
