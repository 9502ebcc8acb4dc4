package com.zendaren.qapp.picking

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.Session.back
import com.zendaren.qapp.Session.open
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.picking.ui.view.PickingActivity
import com.zendaren.qapp.picking.ui.view.PickingRowActivity
import com.zendaren.qapp.picking.ui.view.PickingRowDetailActivity
import com.zendaren.qapp.stub.StubServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** Picking of sales orders (Buoni / RigheBuono), from the menu tile to the completed order. */
@RunWith(QAppTestRunner::class)
class PickingTest {

    /**
     * Dialogs already returned by `nextDialog`, so one still showing is never taken twice.
     */
    private val shown = mutableSetOf<Dialog>()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetServer() {
        Session.freshStart()
    }

    @Test
    fun picksAnOrderFromTheTileToOrderCompleted() {
        val list = openPickingList()
        val orders = list.findViewById<RecyclerView>(R.id.recycler_view)
        // Company 1 / site 1 / terminal T01 sees its two open orders; the T02 and site 2 orders are not offered.
        AppDriver.waitUntil(what = "the order list") { orders.adapter!!.itemCount == 2 }

        Session.tapRow(orders, 0)
        val rows = open(list, PickingRowActivity::class.java)
        assertTrue(AppDriver.screenText(rows).any { it.contains("Ferramenta Rossi") })
        waitForRows(rows, 2)

        // Location and a product/lot/quantity label select the first row; the detail proposes the 40.
        scan("01A0101"); scan("ART001_L2401_40")
        var detail = open(rows, PickingRowDetailActivity::class.java)
        // `compareTo` ignores scale, so "40" and "40.000" both match.
        assertEquals(0, BigDecimal(40).compareTo(BigDecimal(detail.findViewById<EditText>(R.id.picked_quantity).text.toString())))
        Session.tap(detail, R.id.confirm_button)
        back(detail, rows)

        // Second row by tapping it: 2 of 2 picked in package 1.
        waitForRows(rows, 2)
        Session.tapRow(rows.findViewById(R.id.recycler_view), 1)
        detail = open(rows, PickingRowDetailActivity::class.java)
        Session.tap(detail, R.id.confirm_button)
        back(detail, rows)
        waitForRows(rows, 2)
        // Both rows show as picked in full.
        assertEquals(listOf(colour(rows, R.attr.quantityStateCorrect), colour(rows, R.attr.quantityStateCorrect)), rowStateColours(rows))

        // Complete: the package dimensions are asked first, then the rows are sent.
        Session.tap(rows, R.id.complete_button)
        val dims = nextDialog()
        dims.findViewById<EditText>(R.id.Lunghezza).setText("40")
        dims.findViewById<EditText>(R.id.Larghezza).setText("30")
        dims.findViewById<EditText>(R.id.Profondita).setText("20")
        dims.findViewById<EditText>(R.id.NPallet).setText("1")
        press(dims, DialogInterface.BUTTON_POSITIVE)
        val done = nextDialog()
        assertTrue(dialogText(done).contains(rows.getString(R.string.order_completed)))

        val sent = sentRows()!!
        assertEquals(2, sent.size)
        assertEquals(setOf("BV24000101"), sent.map { it.getString("BARCOD") }.toSet())
        // Sorted by row id so the send order does not matter: 40 for the first row, then 2.
        assertEquals(listOf(40, 2), sent.sortedBy { it.getInt("N_ID_R_DOCV") }.map { it.getDouble("TER_QTA").toInt() })
        assertTrue(sent.all { it.getString("NumCol") == "1\u00a740\u00a730\u00a720\u00a71" })

        press(done, DialogInterface.BUTTON_POSITIVE)
        back(rows, list)
        val left = list.findViewById<RecyclerView>(R.id.recycler_view)
        // The device dropped the completed order, and the server no longer offers it.
        AppDriver.waitUntil(what = "the completed order to go") { left.adapter!!.itemCount == 1 }
        scan("BV24000101")
        // The completed order's barcode is now refused like an unknown one.
        assertTrue(dialogText(nextDialog()).contains(list.getString(R.string.invalid_ddt_barcode)))
    }

    @Test
    fun anUnknownOrderBarcodeShowsItsError() {
        val list = openPickingList()
        scan("BV99999999")
        assertTrue(dialogText(nextDialog()).contains(list.getString(R.string.invalid_ddt_barcode)))
        // No order opens.
        assertTrue(startedActivities().none { it == PickingRowActivity::class.java.name })
    }

    @Test
    fun aScanWithAnotherLotOffersACopyAndAScanMatchingNoRowOffersCreation() {
        val rows = openOrder()

        // ART001 is ordered with lot L2401: lot L9999 offers a copy of the untouched row, with the scanned lot.
        scan("01A0101"); scan("ART001_L9999")
        val copy = nextDialog()
        assertTrue(dialogText(copy).contains("lotto non presente"))
        press(copy, DialogInterface.BUTTON_POSITIVE)
        val detail = open(rows, PickingRowDetailActivity::class.java)
        assertEquals("L9999", detail.findViewById<EditText>(R.id.lot_number).text.toString())
        Session.tap(detail, R.id.confirm_button)
        back(detail, rows)
        waitForRows(rows, 3)
        val texts = rowTexts(rows)
        assertTrue(texts.toString(), texts.any { it.contains("L9999") } && texts.any { it.contains("L2401") })

        // ART002 is in no row of this order: creating a row is offered, and confirming adds it.
        scan("01A0101"); scan("ART002")
        val create = nextDialog()
        assertTrue(dialogText(create), dialogText(create).contains(rows.getString(R.string.rowCreation)))
        press(create, DialogInterface.BUTTON_POSITIVE)
        open(rows, PickingRowDetailActivity::class.java)
        waitForRows(rows, 4)
    }

    @Test
    fun aPartialPickLeavesARemainderRowAndCompletingWithOpenRowsAsksFirst() {
        val rows = openOrder()
        scan("01A0101"); scan("ART001_L2401")
        val detail = open(rows, PickingRowDetailActivity::class.java)
        val picked = detail.findViewById<EditText>(R.id.picked_quantity)
        picked.requestFocus()
        picked.setText("12,5")                                // a decimal comma is a quantity too
        picked.setText("30")
        AppDriver.settle(50)
        // 30 at 100 a box is one box.
        assertEquals("1", detail.findViewById<EditText>(R.id.quantity_conversion_field).text.toString())
        Session.tap(detail, R.id.confirm_button)
        back(detail, rows)
        // The third row is the remainder: 40 ordered − 30 picked = 10.
        waitForRows(rows, 3)

        // The complete button refuses an order with open rows, and sends nothing.
        Session.tap(rows, R.id.complete_button)
        // Answering no here gives the not-completed message, and no rows are sent.
        press(nextDialog(), DialogInterface.BUTTON_NEGATIVE)
        assertTrue(dialogText(nextDialog()).contains(rows.getString(R.string.order_not_completed)))
        assertNull(sentRows())

        // Closing all asks first; confirmed, every row goes out: 30 of 30 picked, the remainder of 10 untouched.
        shadowOf(rows).clickMenuItem(R.id.action_force_all)
        AppDriver.settle(200)
        press(nextDialog(), DialogInterface.BUTTON_NEGATIVE)
        val ask = nextDialog()
        assertTrue(dialogText(ask).contains(rows.getString(R.string.force_all_closed)))
        assertNull(sentRows())
        press(ask, DialogInterface.BUTTON_POSITIVE)
        AppDriver.waitUntil(what = "the rows sent") { sentRows() != null }
        val art1 = sentRows()!!.filter { it.getInt("N_ID_R_DOCV") == 1 }
            .map { it.getDouble("N_QTA_USR_R_DOCV").toInt() to it.getDouble("TER_QTA").toInt() }
        // Row 1 goes out twice: 30 of 30 picked, and the remainder row of 10 with 0 picked.
        assertEquals(setOf(30 to 30, 10 to 0), art1.toSet())
        assertTrue(dialogText(nextDialog()).contains(rows.getString(R.string.order_completed)))
    }

    // ------------------------------------------------------------------ steps

    /** The first order (BV24000101: ART001 lot L2401 at 01A0101, 40; ART003 at 01B0101, 2), opened by its barcode. */
    private fun openOrder(): PickingRowActivity {
        val list = openPickingList()
        AppDriver.waitUntil(what = "the order list") { list.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 2 }
        scan("BV24000101")
        val rows = open(list, PickingRowActivity::class.java)
        waitForRows(rows, 2)
        return rows
    }

    private fun openPickingList(company: Int = 1, site: Int = 1, terminal: Int = 1): PickingActivity {
        val main = Session.toMainMenu(company, site, terminal)
        val tiles = main.findViewById<RecyclerView>(R.id.recycler_view)
        // The tile position comes from the saved functions, which give the menu its order.
        val position = ConfigurationModel().getSavedFunctions(main)!!.functions.indexOf(Function.Picking)
        Session.tapRow(tiles, position)
        return open(main, PickingActivity::class.java)
    }

    /** What the terminal's scanner broadcasts for a read code. */
    private fun scan(code: String) {
        app.sendBroadcast(
            Intent(Constants.DEFAULT_INTENT_ACTION).putExtra(Constants.DEFAULT_INTENT_EXTRA_KEY, code)
        )
        AppDriver.settle(200)
    }

    /** The activities asked for since the last look, by class name. */
    private fun startedActivities(): List<String> =
        generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    private fun waitForRows(activity: Activity, count: Int) {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        AppDriver.waitUntil(what = "$count rows") { list.adapter!!.itemCount == count }
    }

    /** The next dialog shown that was not looked at before. */
    private fun nextDialog(): Dialog {
        var dialog: Dialog? = null
        AppDriver.waitUntil(what = "a dialog") {
            // Takes the newest dialog that is showing and was not returned before.
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it !in shown }
            dialog != null
        }
        shown.add(dialog!!)
        return dialog!!
    }

    private fun press(dialog: Dialog, which: Int) {
        // Both AlertDialog types can appear; any other Dialog fails the cast.
        val button: Button = when (dialog) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(which)
            else -> (dialog as android.app.AlertDialog).getButton(which)
        }
        button.performClick()
        AppDriver.settle(200)
    }

    private fun dialogText(dialog: Dialog) = textsOf(dialog.window!!.decorView).joinToString("\n")

    /** The texts of each row shown in the activity's list. */
    private fun rowTexts(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Laid out so every row is attached as a child; rows left unattached would be missing from
        // the result.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { textsOf(list.getChildAt(it)).joinToString(" ") }
    }

    /** The tint of each shown row's state icon. */
    private fun rowStateColours(activity: Activity): List<Int> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<ImageView>(R.id.state_picture).imageTintList!!.defaultColor }
    }

    private fun colour(activity: Activity, attr: Int): Int =
        TypedValue().also { activity.theme.resolveAttribute(attr, it, true) }.data

    private fun textsOf(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // Buttons are skipped so the texts hold labels and messages, not button captions.
            if (view is TextView && view !is Button) texts.add(view.text.toString())
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
        return texts
    }

    /** The rows the stand-in last received to complete a sales order, or null. */
    private fun sentRows(): List<JSONObject>? =
        StubServer.received().lastOrNull { it.method() == "PUT" && it.path().startsWith("/api/v1.0/Buoni/") }
            ?.let { JSONArray(it.body()) }?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
}
