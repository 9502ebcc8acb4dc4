package com.zendaren.qapp.pickingord

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.ui.view.PickingActivity
import com.zendaren.qapp.pickingord.ui.view.PickingRowActivity
import com.zendaren.qapp.pickingord.ui.view.PickingRowDetailActivity
import com.zendaren.qapp.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/**
 * Production order declaration (tile PickO): order list, parent rows, the parent's detail, its components and the
 * PUT of one parent with its components to CarProR. Stand-in order OP24000401: parent 1 (ART003, 10) with components
 * ART001 and ART002 (40 each), parent 4 (ART005, 20, 4 already declared) with component ART004 (2, 0.4 done).
 */
@RunWith(QAppTestRunner::class)
class ProductionOrderPickingTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        Session.freshStart()
    }

    @Test
    fun declaresAParentAndSendsItWithItsComponentsThenShowsTheParentRowsLeft() {
        val (orders, rows) = openOrder()
        assertTrue(AppDriver.screenText(orders).contains("CM-2024-015 / 401"))
        assertEquals(listOf("ART003", "ART005"), shown(rows))

        declare(rows, 0, "5", labels = "2" to "Lotto A")
        assertEquals(listOf("ART003", "ART001", "ART002"), shown(rows))

        send(rows)
        val sent = sentRows()
        assertEquals(3, sent.size)
        val parent = sent.getValue(1)
        assertEquals("ART003", parent["C_ID_ARTICOLO"].asString)
        assertEquals(0, parent["N_ID_R_DOCP_SUP"].asInt)
        assertQuantity("5", parent)
        assertFalse(parent["TER_SALDO"].asBoolean)
        // Components are consumed in proportion: 40 per 10 produced, 5 produced.
        for (component in listOf(sent.getValue(2), sent.getValue(3))) {
            assertEquals(1, component["N_ID_R_DOCP_SUP"].asInt)
            assertQuantity("20", component)
            assertFalse(component["TER_SALDO"].asBoolean)
        }
        assertEquals("2|Lotto A|Lotto A", parent["NUM_ETICHE"].asString)
        assertQuantity("5", serverRow(1), "QTA_DONE")

        // Back on the order list; the order opens again on its parent rows, the sent one gone.
        val again = reopen(orders)
        assertEquals(listOf("ART005"), shown(again))
    }

    @Test
    fun forcedCloseAtBillOfMaterialsClosesTheParentAndItsComponentsAtTheOrderedQuantity() {
        val (orders, rows) = openOrder()
        declare(rows, 0, "5", forcedAnswer = DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf("ART003", "ART001", "ART002"), shown(rows))
        assertEquals(listOf("40", "40"), quantities(rowsOf(rows).drop(1)))

        // Back to the parent rows: the closed parent no longer opens its detail, it shows its components.
        rows.onBackPressed()
        val parents = reopen(orders)
        assertEquals(listOf("ART003", "ART005"), shown(parents))
        Session.tapRow(parents.findViewById(R.id.recycler_view), 0)
        AppDriver.waitUntil(what = "the closed parent's components") { shown(parents) == listOf("ART003", "ART001", "ART002") }
        assertNull(shadowOf(app).nextStartedActivity)

        send(parents)
        val sent = sentRows()
        assertTrue(sent.getValue(1)["TER_SALDO"].asBoolean)
        assertQuantity("5", sent.getValue(1))
        for (component in listOf(sent.getValue(2), sent.getValue(3))) {
            assertTrue(component["TER_SALDO"].asBoolean)
            assertQuantity("40", component)
        }
        assertTrue(serverRow(1)["_closed"].asBoolean)
        assertTrue(serverRow(2)["_closed"].asBoolean)
    }

    @Test
    fun aPartlyDeclaredParentProposesWhatIsLeftAndSendsTheRunningTotal() {
        val (_, rows) = openOrder()
        // Parent 4 has 4 of 20 already declared (QTA_DONE), its component 0.4 of 2: confirmed as proposed.
        val detail = declare(rows, 1, quantity = null)
        assertEquals("16", BigDecimal(detail.findViewById<EditText>(R.id.picked_quantity).text.toString()).stripTrailingZeros().toPlainString())
        assertEquals(listOf("ART005", "ART004"), shown(rows))
        assertEquals(listOf("16", "1.6"), quantities(rowsOf(rows)))

        send(rows)
        val sent = sentRows()
        assertQuantity("20", sent.getValue(4))
        assertQuantity("2", sent.getValue(5))
        assertTrue(serverRow(4)["_closed"].asBoolean)
    }

    @Test
    fun sendingNeedsAChosenParentAndARefusalKeepsTheDeclaration() {
        val (_, rows) = openOrder()
        Session.tap(rows, R.id.complete_button)
        assertEquals(app.getString(R.string.production_submission_invalid), answerDialog(DialogInterface.BUTTON_POSITIVE))
        assertTrue(StubServer.received().none { it.method() == "PUT" })

        declare(rows, 1, "10")
        assertEquals(listOf("ART005", "ART004"), shown(rows))
        // The order was closed on the server meanwhile: the refusal's title is shown and nothing local is dropped.
        closeOrderOnServer()
        Session.tap(rows, R.id.complete_button)
        assertEquals("Ordine non trovato o gi\u00e0 evaso", answerDialog(DialogInterface.BUTTON_POSITIVE))
        assertEquals(listOf("ART005", "ART004"), shown(rows))
        assertEquals(listOf("10", "1"), quantities(rowsOf(rows)))
    }

    // ------------------------------------------------------------------ steps

    /** From the launcher to the rows of the first production order, through the PickO tile. */
    private fun openOrder(): Pair<PickingActivity, PickingRowActivity> {
        val main = Session.toMainMenu()
        val functions = ConfigurationModel().getSavedFunctions(main)!!.functions
        Session.tapRow(main.findViewById(R.id.recycler_view), functions.indexOf(Function.PickingOrd))
        val orders = AppDriver.waitFor(PickingActivity::class.java)
        return orders to reopen(orders)
    }

    /** Taps the order on the order list and waits for its parent rows. */
    private fun reopen(orders: PickingActivity): PickingRowActivity {
        Session.tapRow(orders.findViewById(R.id.recycler_view), 0)
        val rows = AppDriver.waitFor(PickingRowActivity::class.java)
        AppDriver.waitUntil(what = "the parent rows") { shown(rows).isNotEmpty() }
        return rows
    }

    /**
     * Opens the row at [position], types [quantity] (null keeps the proposal) and confirms; [labels] fills the first
     * label pair (count, content); [forcedAnswer] ticks the forced close and answers the bill-of-materials question
     * with that button. The detail goes back to the rows screen, which then shows the parent with its components.
     */
    private fun declare(
        rows: PickingRowActivity, position: Int, quantity: String?, forcedAnswer: Int? = null, labels: Pair<String, String>? = null
    ): PickingRowDetailActivity {
        Session.tapRow(rows.findViewById(R.id.recycler_view), position)
        val detail = AppDriver.waitFor(PickingRowDetailActivity::class.java)
        if (quantity != null) {
            val field = detail.findViewById<EditText>(R.id.picked_quantity)
            field.requestFocus()
            field.performClick()
            field.setText(quantity)
            AppDriver.settle(50)
        }
        if (labels != null) {
            Session.type(detail, R.id.labels_quantity_field1, labels.first)
            Session.type(detail, R.id.labels_val_field1, labels.second)
        }
        if (forcedAnswer != null) {
            detail.findViewById<TextView>(R.id.forced_checkbox).performClick()
            answerDialog(forcedAnswer)
        }
        Session.tap(detail, R.id.confirm_button)
        backTo(PickingRowActivity::class.java, rows)
        detail.finish()
        AppDriver.waitUntil(what = "the chosen parent's components") { rowsOf(rows).any { it.rowNumberSub > 0 } }
        return detail
    }

    /** Completes the shown production, its rows all declared, so with no forced send asked: the success message, back to the order list. */
    private fun send(rows: PickingRowActivity) {
        Session.tap(rows, R.id.complete_button)
        assertEquals(app.getString(R.string.order_completed), answerDialog(DialogInterface.BUTTON_POSITIVE))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PickingActivity::class.java.name, intent.component!!.className)
        rows.finish()
    }

    /** The app went back to [target] (CLEAR_TOP|SINGLE_TOP): the system hands the intent to that existing screen. */
    private fun backTo(target: Class<out Activity>, existing: Activity) {
        var intent: Intent? = null
        AppDriver.waitUntil(what = "the way back to ${target.simpleName}") {
            intent = shadowOf(app).nextStartedActivity; intent != null
        }
        assertEquals(target.name, intent!!.component!!.className)
        assertTrue(intent!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(existing, intent)
        AppDriver.settle(100)
    }

    private var answered: Dialog? = null

    /** Waits for a new dialog, presses [button] and answers the dialog's message. */
    private fun answerDialog(button: Int): String {
        var dialog: Dialog? = null
        AppDriver.waitUntil(what = "a dialog") {
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it !== answered && it.isShowing }; dialog != null
        }
        answered = dialog
        val message = dialog!!.findViewById<TextView>(android.R.id.message)?.text?.toString()
        val press: Button = when (val d = dialog) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(button)
            is android.app.AlertDialog -> d.getButton(button)
            else -> throw AssertionError("not an alert: $d")
        }
        press.performClick()
        AppDriver.settle(100)
        return message.orEmpty()
    }

    private fun rowsOf(rows: PickingRowActivity) = rows.viewModel.filteredOutgoingOrderRows.value.orEmpty()

    /** The article barcodes the rows screen shows, top to bottom. */
    private fun shown(rows: PickingRowActivity): List<String> {
        val list = rows.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).mapNotNull { position ->
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.barcode)?.text?.toString()
        }
    }

    /** The rows of the last CarProR PUT, by row number. */
    private fun sentRows(): Map<Int, JsonObject> {
        val put = StubServer.received().last { it.method() == "PUT" }
        assertEquals("/api/v1.0/CarProR/1/1/T01/", put.path())
        return JsonParser.parseString(put.body()).asJsonArray
            .map { it.asJsonObject }.associateBy { it["N_ID_R_DOCP"].asInt }
    }

    // The stand-in's live data is held outside the sandbox, with that side's Gson classes: read as text, changed by reflection.
    private fun serverOrder(): Any {
        val data = StubServer::class.java.getMethod("data").invoke(null)
        val orders = data.javaClass.getMethod("getAsJsonArray", String::class.java).invoke(data, "orderPicking")
        return orders.javaClass.getMethod("get", Int::class.javaPrimitiveType).invoke(orders, 0)
    }

    private fun serverRow(number: Int): JsonObject =
        JsonParser.parseString(serverOrder().toString()).asJsonObject.getAsJsonArray("_rows")
            .map { it.asJsonObject }.first { it["N_ID_R_DOCP"].asInt == number }

    private fun closeOrderOnServer() {
        val order = serverOrder()
        order.javaClass.getMethod("addProperty", String::class.java, java.lang.Boolean::class.java).invoke(order, "_done", true)
    }

    private fun assertQuantity(expected: String, row: JsonObject, key: String = "TER_QTA") =
        assertEquals(expected, row[key].asBigDecimal.stripTrailingZeros().toPlainString())

    private fun quantities(rows: List<OutgoingOrderRow>) = rows.map { it.quantityReadFromTerminal!!.stripTrailingZeros().toPlainString() }
}
