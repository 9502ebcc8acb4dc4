/*
 * Drives goods receiving from a supplier through the app's screens against StubServer.
 * openDocument goes from the main menu tile through the choice screen (reason, supplier, document)
 * to the rows screen. editRow and confirmDetail edit one row on the detail screen and return to
 * that same rows activity. Assertions read the rows view model, the rows stored in AppDatabase,
 * the requests StubServer received and its data. Because choice is set only by openDocument,
 * reopen must come after it. The system property set before each test is cleared after it.
 */
package com.zendaren.qapp.unloading

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.main.ui.view.MainActivity
import com.zendaren.qapp.picking.entity.QuantityState
import com.zendaren.qapp.stub.StubServer
import com.zendaren.qapp.unloading.ui.view.UnloadingDocumentChoiceActivity
import com.zendaren.qapp.unloading.ui.view.UnloadingDocumentRowDetailActivity
import com.zendaren.qapp.unloading.ui.view.UnloadingDocumentRowsActivity
import kotlinx.coroutines.runBlocking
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
import java.time.Duration

/** Goods received from a supplier (tile RicFor), on document 2024/15 of Acme (rows ART001 and ART002, 500 each). */
@RunWith(QAppTestRunner::class)
class UnloadingTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by openDocument and reused by reopen; reading it before openDocument throws, as lateinit
     * does.
     */
    private lateinit var choice: UnloadingDocumentChoiceActivity

    @Before
    fun resetServer() {
        // Each test starts from a fresh session.
        Session.freshStart()
        // Activities get a display as on a device: the choice and detail screens read it to tell the keyboard is up
        System.setProperty(ACTIVITY_CONTEXTS, "true")
    }

    @After
    fun plainContexts() {
        // Clears the property so test classes that run later get plain contexts.
        System.clearProperty(ACTIVITY_CONTEXTS)
    }

    /** Main menu, RicFor tile, then the first reason, supplier and document, up to the listed rows. */
    private fun openDocument(): UnloadingDocumentRowsActivity {
        val main = Session.toMainMenu()
        // The tile position is looked up from the configured functions, so the test does not
        // depend on the tile order.
        Session.tapRow(main.findViewById(R.id.recycler_view), main.viewModel.functions.functions.indexOf(Function.RicevutoDaFornitore))
        choice = AppDriver.waitFor(UnloadingDocumentChoiceActivity::class.java)
        return reopen()
    }

    /** Confirms the choice screen's selection again: a new rows screen fetches the rows anew. */
    private fun reopen(): UnloadingDocumentRowsActivity {
        // Picks the first entry of each of the three fields before confirming.
        Session.choose(choice.findViewById(R.id.reason_field), 0)
        Session.choose(choice.findViewById(R.id.supplier_field), 0)
        Session.choose(choice.findViewById(R.id.document_field), 0)
        Session.tap(choice, R.id.confirm_button)
        val rows = AppDriver.waitFor(UnloadingDocumentRowsActivity::class.java)
        // The wait ends only when the view model holds the document's two rows.
        AppDriver.waitUntil(what = "the document's rows") { rows.viewModel.documentRows.value?.size == 2 }
        return rows
    }

    /** Taps the row, edits the detail screen and confirms it; back on the (still open) rows screen. */
    private fun editRow(rows: UnloadingDocumentRowsActivity, position: Int, edit: (UnloadingDocumentRowDetailActivity) -> Unit = {}) {
        Session.tapRow(rows.findViewById(R.id.recycler_view), position)
        confirmDetail(AppDriver.waitFor(UnloadingDocumentRowDetailActivity::class.java), edit)
    }

    private fun confirmDetail(detail: UnloadingDocumentRowDetailActivity, edit: (UnloadingDocumentRowDetailActivity) -> Unit) {
        // The edits go first, so the pause below covers the label count they trigger.
        edit(detail)
        // the label count is taken after a 500 ms pause on the main looper, whose clock moves only when told
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        AppDriver.settle(50)
        Session.tap(detail, R.id.confirm_button)
        // backTo brings the rows screen on top again (CLEAR_TOP): it is still the open instance
        AppDriver.waitUntil(what = "the way back to the rows") {
            // Peeks instead of popping, so a check that fails inside the wait does not consume the
            // start.
            shadowOf(app).peekNextStartedActivity()?.component?.className == UnloadingDocumentRowsActivity::class.java.name
        }
        // Pops the start that was peeked, so later checks, such as the null peek after a failed
        // scan, see only new starts.
        shadowOf(app).nextStartedActivity
        // The test ends the detail itself, since Robolectric does not finish it on the way back.
        detail.finish()
    }

    private companion object {
        const val ACTIVITY_CONTEXTS = "robolectric.createActivityContexts"
    }

    /**
     * Reads the rows stored on the device for the rows screen's current document; the document
     * must already be loaded.
     */
    private fun stored(rows: UnloadingDocumentRowsActivity) = runBlocking {
        AppDatabase.getDatabase(app).documentRowsDao().getAll(rows.viewModel.document.value!!.identifier)
    }

    /**
     * Compares the states in row order; the wait ends only on an exact match.
     */
    private fun waitForStates(rows: UnloadingDocumentRowsActivity, vararg states: QuantityState) =
        AppDriver.waitUntil(what = "the rows' states ${states.toList()}") {
            rows.viewModel.documentRows.value?.map { it.state } == states.toList()
        }

    /**
     * Waits until the latest alert dialog is showing, then returns it.
     */
    private fun dialog(): AlertDialog {
        AppDriver.waitUntil(what = "a dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    // The stand-in lives outside the sandbox with its own Gson classes, so its JSON is read back as text.
    private fun sentRows() = StubServer.received().lastOrNull { it.method() == "PUT" && it.path() == "/api/v1.0/Ricevuto/1/1/T01/1" }
        ?.let { put -> JsonParser.parseString(put.body()).asJsonArray.map { it.asJsonObject } }

    /**
     * Finds the server's receiving document by number and by company "1".
     */
    private fun serverDocument(number: Int) =
        JsonParser.parseString(StubServer::class.java.getMethod("data").invoke(null).toString()).asJsonObject
            .getAsJsonArray("receivingDocuments").map { it.asJsonObject }
            .first { it.get("N_NUM_DOCA").asInt == number && it.get("_company").asString == "1" }

    private fun serverRow(number: Int, row: Int): JsonObject = serverDocument(number).getAsJsonArray("_rows")
        .map { it.asJsonObject }.first { it.get("N_ID_R_DOCA").asInt == row }

    @Test
    fun receivesTheDocumentFromTheMenuTileAndSendsItsRows() {
        val rows = openDocument()
        assertTrue(AppDriver.screenText(rows).contains("Acme Forniture Srl"))
        // The row's article line shows the article with its description, not the barcode again.
        val list = rows.findViewById<RecyclerView>(R.id.recycler_view)
        // Measures and lays the list out on each try, so view holders exist before the first one
        // is read.
        AppDriver.waitUntil(what = "the first row") { list.measure(0, 0); list.layout(0, 0, 1080, 4000); list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(rows.viewModel.documentRows.value!!.first().getArticleNameAndDescription(),
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.artdesc).text.toString())
        // Two labels on row 0: the sent NUM_ETICHE below is "2|250|250", meaning 500 split into
        // two labels of 250.
        editRow(rows, 0) { Session.type(it, R.id.labels_quantity_field, "2") }
        // Row 1 is confirmed without edits, yet it ends Correct and is sent with 500, so the
        // quantity read equals the ordered quantity.
        editRow(rows, 1)
        waitForStates(rows, QuantityState.Correct, QuantityState.Correct)

        Session.tap(rows, R.id.complete_button)
        val done = dialog()
        assertEquals(app.getString(R.string.unloading_completed), shadowOf(done).message)
        val sent = sentRows()!!
        assertEquals(listOf(1, 2), sent.map { it.get("N_ID_R_DOCA").asInt })
        assertTrue(sent.all { BigDecimal(500).compareTo(it.get("TER_QTA").asBigDecimal) == 0 })
        assertEquals("2|250|250", sent[0].get("NUM_ETICHE").asString)
        assertEquals("L2405", sent[0].get("C_ID_LTT").asString)
        // the stand-in received both rows in full: the document is no longer offered; the terminal removed its rows
        assertTrue(serverDocument(15).get("_done").asBoolean)
        assertTrue(stored(rows).isEmpty())

        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.waitFor(MainActivity::class.java)
    }

    @Test
    fun completeWithRowsNotCorrectAsksFirstThenSendsWhatWasRead() {
        val rows = openDocument()
        // 120 of 500 makes row 0 Insufficient, while the untouched row 1 stays NotWorkedOn.
        editRow(rows, 0) { Session.type(it, R.id.delivered_quantity_field, "120") }
        waitForStates(rows, QuantityState.Insufficient, QuantityState.NotWorkedOn)

        Session.tap(rows, R.id.complete_button)
        val ask = dialog()
        assertEquals(app.getString(R.string.confirmation_required), shadowOf(ask).message)
        assertNull("nothing is sent before the confirmation", sentRows())

        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil(what = "the sent rows") { sentRows() != null }
        assertEquals(0, BigDecimal(120).compareTo(sentRows()!![0].get("TER_QTA").asBigDecimal))
        // the stand-in keeps what is left to receive: the document stays open with 380 of row 1
        assertEquals(0, BigDecimal(380).compareTo(serverRow(15, 1).get("QTA_RES").asBigDecimal))
        assertFalse(serverDocument(15).has("_done"))
    }

    @Test
    fun rowStateFollowsReadAgainstOrderedQuantityAndForcedClose() {
        val rows = openDocument()
        // More than the ordered 500 is Excessive, and exactly 500 is Correct.
        editRow(rows, 0) { Session.type(it, R.id.delivered_quantity_field, "600") }
        editRow(rows, 1) { Session.type(it, R.id.delivered_quantity_field, "500") }
        waitForStates(rows, QuantityState.Excessive, QuantityState.Correct)
        // 499.5 is Insufficient, so the comparison keeps the decimal part.
        editRow(rows, 1) { Session.type(it, R.id.delivered_quantity_field, "499.5") }
        waitForStates(rows, QuantityState.Excessive, QuantityState.Insufficient)
        // Ticking forced close turns an excessive row into ForcedClosed and stores the row as
        // closed.
        editRow(rows, 0) { it.findViewById<CheckBox>(R.id.forced_checkbox).performClick() }
        waitForStates(rows, QuantityState.ForcedClosed, QuantityState.Insufficient)
        assertTrue(stored(rows).single { it.rowNumber == 1 }.isClosed)
    }

    @Test
    fun scanOpensTheMatchingRowWithItsLotOrReportsNoMatchAndRowsCanBeAddedByHand() {
        val rows = openDocument()
        fun scan(code: String) {
            // Sends the scan the way the app's scanner broadcast arrives: the default action with
            // the code in the default extra.
            app.sendBroadcast(Intent(Constants.DEFAULT_INTENT_ACTION).putExtra(Constants.DEFAULT_INTENT_EXTRA_KEY, code))
            AppDriver.settle(50)
        }

        // An article not in the document shows the invalid-product dialog and opens no screen.
        scan("ART999")
        assertEquals(app.getString(R.string.invalid_product_barcode), shadowOf(dialog()).message)
        assertNull(shadowOf(app).peekNextStartedActivity())
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // A scan of article plus lot opens that article's row with the scanned lot filled in.
        scan("ART002_L77")
        val detail = AppDriver.waitFor(UnloadingDocumentRowDetailActivity::class.java)
        val row = detail.viewModel.documentRow.value!!
        assertEquals("ART002" to "L77", row.articleCode to row.lotId)
        detail.finish()

        Session.tap(rows, R.id.add_row_button)
        val added = AppDriver.waitFor(UnloadingDocumentRowDetailActivity::class.java)
        // Confirming a row added by hand with no article sets the mandatory-field error instead of
        // leaving the screen.
        Session.tap(added, R.id.confirm_button)
        AppDriver.waitUntil(what = "the article error") { added.viewModel.articleError.value != null }
        assertEquals(app.getString(R.string.one_field_mandatory), added.viewModel.articleError.value)
        confirmDetail(added) {
            Session.type(it, R.id.internal_article_number_field_editable, "ART003")
            Session.type(it, R.id.delivered_quantity_field, "5")
        }
        // The row added by hand becomes the third row and is stored as user-created with the typed
        // quantity.
        AppDriver.waitUntil(what = "the added row") { rows.viewModel.documentRows.value?.size == 3 }
        val byHand = stored(rows).single { it.userCreated }
        assertEquals("ART003", byHand.articleCode)
        assertEquals(0, BigDecimal(5).compareTo(byHand.quantityReadFromTerminal))
    }

    @Test
    fun fetchingTheRowsAgainKeepsTheEditsAlreadyMade() {
        var rows = openDocument()
        editRow(rows, 0) { Session.type(it, R.id.delivered_quantity_field, "120") }
        waitForStates(rows, QuantityState.Insufficient, QuantityState.NotWorkedOn)
        rows.finish()

        rows = reopen()
        // Waits until the rows have been fetched a second time, then gives the merge 300 ms.
        AppDriver.waitUntil(what = "the second fetch") {
            StubServer.received().count { it.method() == "GET" && it.path().startsWith("/api/v1.0/Ricevuto/Righe/") } == 2
        }
        AppDriver.settle(300)
        // After the fetch, the stored rows still hold the earlier 120 and the Insufficient state,
        // so fetching again does not overwrite edits made on the device.
        val kept = stored(rows)
        assertEquals(2, kept.size)
        val first = kept.single { it.rowNumber == 1 }
        assertEquals(0, BigDecimal(120).compareTo(first.quantityReadFromTerminal))
        assertEquals(QuantityState.Insufficient, first.state)
    }
}
