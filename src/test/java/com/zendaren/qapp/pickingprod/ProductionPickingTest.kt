/*
 * Drives the production-picking screens end to end under Robolectric: each test opens the order
 * list from the main menu's tile, enters an order by tapping it or by sending the scanner's
 * broadcast, picks rows in the row detail and completes the order, then checks the rows the
 * screens hold and the requests StubServer received. Session.freshStart runs before each test.
 * Activity starts and dialogs are followed through AppDriver, which runs the main looper, so each
 * step that opens a screen or a dialog waits before the next one reads it. Server records are
 * edited in place by reflection, and the rows are read from the adapter's AsyncListDiffer.
 */
package com.zendaren.qapp.pickingprod

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import android.app.AlertDialog
import android.app.Dialog
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingprod.entity.QuantityState
import com.zendaren.qapp.pickingprod.ui.view.PickingActivity
import com.zendaren.qapp.pickingprod.ui.view.PickingRowActivity
import com.zendaren.qapp.pickingprod.ui.view.PickingRowDetailActivity
import com.zendaren.qapp.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

@RunWith(QAppTestRunner::class)
class ProductionPickingTest {

    @Before
    fun resetServerAndDevice() {
        Session.freshStart()
    }

    @Test
    fun picksAnOrderFromTheTileToItsCompletion() {
        val list = openOrderList()
        // shown lays the list out 4000 pixels tall first, so both texts are read even when their
        // row would fall below a normal screen.
        assertTrue(shown(list).containsAll(listOf("PP24000301", "Reparto montaggio")))

        scan("PP24000301")
        val rows = Session.open(list, PickingRowActivity::class.java)
        waitForRows(rows, 2)
        // The list stored the order, so the scan found it without asking the server.
        assertTrue(StubServer.received().none { it.path().endsWith("/PreProT/1/1/T01/PP24000301") })

        scan("01A0102")
        // The barcode's quantity becomes the ordered one (50); typed, the picked one takes three decimals
        // (50.000): equal in value, the row is Correct.
        scan("ART001_L2402_50")
        val detail = AppDriver.waitFor(PickingRowDetailActivity::class.java)
        // compareTo rather than equals: BigDecimal equals also compares scale, so 50 and 50.000
        // are unequal there, while compareTo gives 0.
        assertEquals(0, BigDecimal(50).compareTo(detail.findViewById<TextView>(R.id.picked_quantity).text.toString().toBigDecimal()))
        detail.findViewById<EditText>(R.id.picked_quantity).apply { requestFocus(); setText("50") }
        confirm(detail)
        // first throws when no row has number 1, which ends the wait with that exception at once
        // instead of a timeout.
        AppDriver.waitUntil(what = "row 1 picked") { rowsOf(rows).first { it.rowNumber == 1 }.state == QuantityState.Correct }

        scan("01A0201")
        scan("ART002")
        // Confirmed without typing a quantity; the sent rows later show 50/50 for row 2, so the
        // detail's default picked quantity is the ordered one.
        confirm(AppDriver.waitFor(PickingRowDetailActivity::class.java))
        AppDriver.waitUntil(what = "row 2 picked") { rowsOf(rows).all { it.state == QuantityState.Correct } }

        Session.tap(rows, R.id.complete_button)
        answer(R.string.order_completed)
        val after = AppDriver.waitFor(PickingActivity::class.java)
        // The list reloads after the completion, so it is given time before its count is read.
        AppDriver.settle(500)
        assertEquals(0, after.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        val sent = sentRows()
        // Each entry is row id/ordered/picked as built by rowQuantities, for example 50.000
        // becomes "50".
        assertEquals(listOf("1/50/50", "2/50/50"), sent.map(::rowQuantities))
        assertEquals(setOf("PP24000301"), sent.map { it["BARCOD"].asString }.toSet())
        // The list asked again after the completion, and the server no longer offers the order.
        assertTrue(StubServer.received().last().path() == "/api/v1.0/PreProT/1/1/T01")
    }

    @Test
    fun aShortPickLeavesARemainderRowKeptOnReturnAndCompletingWithOpenRowsAsksToForce() {
        val list = openOrderList()
        val rows = openOrder(list, 2)
        scan("01A0102")
        scan("ART001_L2402")
        val detail = AppDriver.waitFor(PickingRowDetailActivity::class.java)
        // A decimal comma is a quantity too.
        detail.findViewById<EditText>(R.id.picked_quantity).apply { requestFocus(); setText("12,5"); setText("30") }
        confirm(detail)
        // The state appears as a third row: 50 ordered minus 30 picked leaves the 20 of the new
        // row.
        AppDriver.waitUntil(what = "the remainder row") { rowsOf(rows).size == 3 }
        // Line 1 keeps the 30 picked; the 20 still to pick is a new, untouched row of the same line.
        assertEquals(listOf("1/30/30/Correct", "2/50/0/NotWorkedOn", "1/20/0/NotWorkedOn"), rowsOf(rows).map {
            "${it.rowNumber}/${it.orderQuantity.stripTrailingZeros().toPlainString()}/" +
                "${it.quantityReadFromTerminal!!.stripTrailingZeros().toPlainString()}/${it.state}"
        })

        // Out to the list and in again: the rows and what was picked stay; the server is not asked again.
        rows.finish()
        Session.tapRow(list.findViewById(R.id.recycler_view), 0)
        val again = AppDriver.waitFor(PickingRowActivity::class.java)
        waitForRows(again, 3)
        // One PreProR request in all, the one made on the first opening.
        assertEquals(1, StubServer.received().count { it.path().startsWith("/api/v1.0/PreProR/") })

        Session.tap(again, R.id.complete_button)
        // With open rows the app asks to force the closing first; only after that comes the
        // completion message. The untouched rows are sent too, with 0 picked.
        answer(R.string.force_all_closed_prod)
        answer(R.string.order_completed)
        assertEquals(listOf("1/30/30", "2/50/0", "1/20/0"), sentRows().map(::rowQuantities))
    }

    @Test
    fun theRowDetailTakesTheStoredPackageFromTheProductionRows() {
        // Set before the list is opened, so row 1 arrives with package 3 when the rows are
        // downloaded.
        onServer(row(1), "NumCol", "3")
        val list = openOrderList()
        val rows = openOrder(list, 2)
        val header = rows.findViewById<android.view.View>(R.id.header)
        AppDriver.waitUntil(what = "package 3") { header.findViewById<TextView>(R.id.package_number).text.toString() == "3" }
        // Adding a package moves the header's package from 3 to 4.
        Session.tap(rows, R.id.add_package_button)
        AppDriver.waitUntil(what = "package 4") { header.findViewById<TextView>(R.id.package_number).text.toString() == "4" }

        // Row 1 was stored in package 3: its detail shows that, not the package being filled.
        Session.tapRow(rows.findViewById(R.id.recycler_view), 0)
        var detail = AppDriver.waitFor(PickingRowDetailActivity::class.java)
        assertEquals("3", detail.findViewById<TextView>(R.id.package_number).text.toString())
        detail.finish()
        // Row 2 has no package yet: it goes into the current one.
        Session.tapRow(rows.findViewById(R.id.recycler_view), 1)
        detail = AppDriver.waitFor(PickingRowDetailActivity::class.java)
        assertEquals("4", detail.findViewById<TextView>(R.id.package_number).text.toString())
    }

    @Test
    fun anotherLotCopiesTheRowAndAnotherLocationCreatesOne() {
        val list = openOrderList()
        val rows = openOrder(list, 2)

        scan("01A0102")
        scan("ART001_L9999")
        // Matched by its exact text, so this string must equal the app's message word for word.
        answer("Il codice letto ha un lotto non presente\nVuoi creare una nuova riga?")
        var detail = AppDriver.waitFor(PickingRowDetailActivity::class.java)
        // The lot comes from the part of the scanned code after the article code.
        assertEquals("L9999", detail.findViewById<TextView>(R.id.lot_number).text.toString())
        confirm(detail)
        dismissDialogs()

        // The last scanned location is still 01A0102, where the order has no ART002, so the app
        // offers to create a row.
        scan("ART002")
        answer(R.string.rowCreation)
        detail = AppDriver.waitFor(PickingRowDetailActivity::class.java)
        detail.findViewById<EditText>(R.id.picked_quantity).apply { requestFocus(); setText("5") }
        confirm(detail)
        AppDriver.waitUntil(what = "the created row") { rowsOf(rows).size == 4 }

        // The scanned lot takes the row's place (picked in full); the old lot stays to pick; ART002 was
        // picked at 01A0102, where the order did not have it.
        assertEquals(listOf("ART001/L9999/01A0102/50/Correct", "ART002//01A0201/0/NotWorkedOn",
            "ART001/L2402/01A0102/0/NotWorkedOn", "ART002//01A0102/5/Excessive"), rowsOf(rows).map {
            "${it.articleCode}/${it.lotCode}/${it.locationId}/${it.quantityReadFromTerminal!!.stripTrailingZeros().toPlainString()}/${it.state}"
        })
    }

    @Test
    fun anotherTerminalsOrderIsNotFoundAndARefusedCompletionKeepsTheOrder() {
        val list = openOrderList()
        AppDriver.settle(500)
        // Only one order is listed, so PP24000302 is not among the orders this terminal is
        // offered.
        assertEquals(1, list.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        scan("PP24000302")
        answer(R.string.invalid_order_barcode)
        // No activity was asked for, so the refused scan opened nothing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        val rows = openOrder(list, 2)
        // The order is marked with _done after its rows are loaded; the completion below then ends
        // in generic_error and both rows stay on screen.
        onServer(serverOrder(), "_done", true)
        Session.tap(rows, R.id.complete_button)
        answer(R.string.force_all_closed_prod)
        answer(R.string.generic_error)
        AppDriver.settle(500)
        assertEquals(2, rowsOf(rows).size)
    }

    // region steps

    // The stand-in's live data is reached by reflection: its Gson classes are outside the Robolectric sandbox.
    private fun serverOrder(): Any {
        // data is a static method, hence the null receiver; the first productionPicking order is
        // the one the tests open.
        val data = StubServer::class.java.getMethod("data").invoke(null)
        val orders = data.javaClass.getMethod("getAsJsonArray", String::class.java).invoke(data, "productionPicking")
        return orders.javaClass.getMethod("get", Int::class.javaPrimitiveType).invoke(orders, 0)
    }

    private fun row(number: Int): Any {
        val order = serverOrder()
        val rows = order.javaClass.getMethod("getAsJsonArray", String::class.java).invoke(order, "_rows")
        // Row numbers start at 1, array indexes at 0: row(1) is element 0.
        return rows.javaClass.getMethod("get", Int::class.javaPrimitiveType).invoke(rows, number - 1)
    }

    private fun onServer(record: Any, key: String, value: Any) {
        // The addProperty overload is looked up by the value's exact class: "3" finds the String
        // one and true the Boolean one, but an Int would look for an Integer overload, which
        // Gson's JsonObject does not declare (it takes Number), and fail with
        // NoSuchMethodException.
        record.javaClass.getMethod("addProperty", String::class.java, value.javaClass).invoke(record, key, value)
    }

    /**
     * The last PUT of the rows, with a trailing slash in its path; last throws when no such
     * request was made.
     */
    private fun sentRows() = JsonParser.parseString(
        StubServer.received().last { it.method() == "PUT" && it.path() == "/api/v1.0/PreProR/1/1/T01/" }.body()
    ).asJsonArray.map { it.asJsonObject }

    private fun rowQuantities(r: com.google.gson.JsonObject) =
        listOf("N_ID_R_DOCM", "N_QTA_USR_R_DOCM", "TER_QTA").joinToString("/") {
            // The id is kept as text; the quantities are stripped of trailing zeros, so 50.000
            // gives "50" and 30.000 gives "30".
            if (it == "N_ID_R_DOCM") r[it].asString else r[it].asBigDecimal.stripTrailingZeros().toPlainString()
        }

    /** From the launcher through the main menu's PickiP tile to the order list, once the list has arrived. */
    private fun openOrderList(): PickingActivity {
        val main = Session.toMainMenu()
        val tiles = main.findViewById<RecyclerView>(R.id.recycler_view)
        val functions = ConfigurationModel().getSavedFunctions(RuntimeEnvironment.getApplication())!!.functions
        // The tile's position is taken to be the function's index in the saved list; indexOf gives
        // -1 when the function is missing, which the assertion reports.
        Session.tapRow(tiles, functions.indexOf(Function.PickingProd).also { assertTrue("PickiP tile shown", it >= 0) })
        val list = AppDriver.waitFor(PickingActivity::class.java)
        // Waits until at least one order is listed, so callers can tap position 0.
        AppDriver.waitUntil(what = "the production orders") { list.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount > 0 }
        return list
    }

    private fun openOrder(list: PickingActivity, rowCount: Int): PickingRowActivity {
        Session.tapRow(list.findViewById(R.id.recycler_view), 0)
        val rows = Session.open(list, PickingRowActivity::class.java)
        waitForRows(rows, rowCount)
        return rows
    }

    /** The scanner's broadcast, as the terminal sends it. */
    private fun scan(code: String) {
        val context = RuntimeEnvironment.getApplication()
        // Action, extra key and category come from the saved configuration, so the broadcast
        // matches what the app listens for; with no saved category none is added.
        val intent = Intent(ConfigurationModel().getSavedIntentAction(context))
            .putExtra(ConfigurationModel().getSavedIntentExtraKey(context), code)
        ConfigurationModel().getSavedIntentCategory(context)?.let { intent.addCategory(it) }
        context.sendBroadcast(intent)
        // Gives the receiver and any work it starts time to reach the main looper.
        AppDriver.settle(300)
    }

    @Suppress("UNCHECKED_CAST")
    private fun rowsOf(rows: PickingRowActivity): List<OutgoingOrderRow> {
        AppDriver.settle(100)
        val adapter = rows.findViewById<RecyclerView>(R.id.recycler_view).adapter!!
        // The field is looked up on the adapter's direct superclass only, so the adapter must
        // extend the class that declares differ.
        val field = adapter.javaClass.superclass.getDeclaredField("differ").apply { isAccessible = true }
        // currentList is the list last submitted to the differ, in display order.
        return (field.get(adapter) as androidx.recyclerview.widget.AsyncListDiffer<OutgoingOrderRow>).currentList
    }

    private fun waitForRows(rows: PickingRowActivity, count: Int) =
        AppDriver.waitUntil(what = "$count rows") { rowsOf(rows).size == count }

    /** Confirms the row detail; the app goes back to the rows screen already on the stack. */
    private fun confirm(detail: PickingRowDetailActivity) {
        Session.tap(detail, R.id.confirm_button)
        AppDriver.waitUntil(what = "back to the rows") {
            // Peeks without consuming until the app asks for the rows screen.
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == PickingRowActivity::class.java.name
        }
        // Consumes the request so that a later waitFor does not start a second rows activity; the
        // test then finishes the detail itself and keeps using the rows activity it already has.
        val back = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        detail.finish()
        AppDriver.settle(300)
    }

    /**
     * Only dialogs still showing count, so an answered dialog is not matched again.
     */
    private fun showing(): List<AlertDialog> = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing }

    private fun messageOf(d: Dialog) = d.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Waits for the dialog with this message and presses its positive button. */
    private fun answer(message: String) {
        AppDriver.waitUntil(what = "the dialog \"$message\"") { showing().any { messageOf(it) == message } }
        // The newest matching dialog is answered when several show the same message.
        showing().last { messageOf(it) == message }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.settle(300)
    }

    private fun answer(message: Int) = answer(RuntimeEnvironment.getApplication().getString(message))

    /** Closes what is left open with the dialogs' cancel button. */
    private fun dismissDialogs() {
        // The negative button is clicked when getButton gives one; dismiss is called only when it
        // gives null.
        showing().forEach { it.getButton(AlertDialog.BUTTON_NEGATIVE)?.performClick() ?: it.dismiss() }
        AppDriver.settle(100)
    }

    /** The screen's texts, its list laid out on a tall screen so that every row is drawn. */
    private fun shown(activity: Activity): List<String> {
        // Measured and laid out 1080 by 4000 pixels so the RecyclerView binds every row that fits
        // in that height.
        activity.findViewById<RecyclerView>(R.id.recycler_view).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        AppDriver.settle(100)
        return AppDriver.screenText(activity)
    }
    // endregion
}
