/*
 * Tests the vehicle-loading flow for a delivery document and its packages under QAppTestRunner. A
 * document barcode is scanned on the document list to open its package list, which is filled from
 * a GET to StubServer. Scanning packages or tapping their state icons marks them loaded. Complete
 * then sends a PUT whose rows are checked, along with the data StubServer stored. Activity
 * lifecycles are driven by hand through the instrumentation to check that a partly loaded document
 * stays on the terminal and reopens without another fetch.
 */
package com.zendaren.qapp.loading

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.loading.entity.DdtRow
import com.zendaren.qapp.loading.entity.LoadingState
import com.zendaren.qapp.loading.ui.view.DdtListActivity
import com.zendaren.qapp.loading.ui.view.DdtRowListActivity
import com.zendaren.qapp.main.ui.view.MainActivity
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
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(QAppTestRunner::class)
class DdtLoadingTest {

    /**
     * Document barcode: it is scanned to open the document, and every sent row must carry it as
     * BARCODE.
     */
    private val ddt = "DC_1_2_5_2024_1_15"
    /**
     * The three package barcodes, ending in 1, 2 and 3, in the order the list shows packages 1 to
     * 3.
     */
    private val packages = (1..3).map { "CL_1_2_5_2024_1_15_$it" }

    @Before
    fun reset() {
        Session.freshStart()
    }

    @Test
    fun scannedDdtIsLoadedPackageByPackageAndSent() {
        val rowList = openDdt()
        assertEquals(listOf("1", "2", "3"), rows(rowList).map { it.packageNumberString })
        // Only the end of the path is checked, so any prefix before /Carico/ is accepted.
        assertTrue(StubServer.received().any { it.method() == "GET" && it.path().endsWith("/Carico/1/1/T01/$ddt") })

        // Each package scan marks its row Correct; once all three are loaded, completing needs no
        // confirmation.
        packages.forEach { scan(it) }
        AppDriver.waitUntil(what = "all packages loaded") { rows(rowList).all { it.state == LoadingState.Correct } }

        Session.tap(rowList, R.id.complete_button)
        AppDriver.waitUntil(what = "the success alert") { sent() != null && alert() != null }
        val sent = sent()!!
        // Collo values come back in list order, the same order as the scanned packages.
        assertEquals(packages, sent.map { it.getString("Collo") })
        assertTrue(sent.all { it.getBoolean("TER_SALDO") && it.getString("BARCODE") == ddt })
        // The stand-in stored the packages as loaded.
        val ddts = JSONObject(StubServer::class.java.getMethod("data").invoke(null).toString()).getJSONArray("ddts")
        // single requires exactly one stored document with this barcode.
        val stored = (0 until ddts.length()).map { ddts.getJSONObject(it) }.single { it.getString("BARCODE") == ddt }.getJSONArray("_packages")
        assertTrue((0 until stored.length()).all { stored.getJSONObject(it).getBoolean("TER_SALDO") })

        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val main = AppDriver.waitFor(MainActivity::class.java)
        // The sent document has left the terminal.
        val list = openDdtList(main)
        // ddts stays null until the list has loaded, so the emptiness check waits for that first.
        AppDriver.waitUntil(what = "the stored documents") { list.viewModel.ddts.value != null }
        assertTrue(list.viewModel.ddts.value!!.isEmpty())
    }

    @Test
    fun unknownPackageShowsItsErrorAndTheStateIconToggles() {
        val rowList = openDdt()

        // Suffix 9 is not one of the three packages, so the scan is refused with an error.
        scan("CL_1_2_5_2024_1_15_9")
        AppDriver.waitUntil(what = "the error alert") { alert() != null }
        assertEquals(rowList.getString(R.string.missing_from_list_package_barcode), shadowOf(alert()).message)
        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The refused scan leaves every package untouched.
        assertTrue(rows(rowList).all { it.state == LoadingState.NotWorkedOn })

        // Tapping the state icon of package 2 loads it and a second tap unloads it, so the icon
        // works as a toggle.
        tapStateIcon(rowList, 1)
        AppDriver.waitUntil(what = "package 2 loaded") { rows(rowList)[1].state == LoadingState.Correct }
        tapStateIcon(rowList, 1)
        AppDriver.waitUntil(what = "package 2 unloaded") { rows(rowList)[1].state == LoadingState.NotWorkedOn }
        assertEquals(listOf(LoadingState.NotWorkedOn, LoadingState.NotWorkedOn, LoadingState.NotWorkedOn), rows(rowList).map { it.state })
    }

    @Test
    fun storedDdtIsListedWithItsStateAndCompleteAsksWhilePackagesAreMissing() {
        val list = openDdtList()
        scan(ddt)
        // Scanning the document barcode on the list opens its package list.
        var rowList = Session.open(list, DdtRowListActivity::class.java)
        AppDriver.waitUntil(what = "the packages") { rows(rowList).size == 3 }
        scan(packages[0])
        AppDriver.waitUntil(what = "package 1 loaded") { rows(rowList)[0].state == LoadingState.Correct }

        // Back on the list, the document stays on the terminal, partly loaded; a tap reopens it.
        @Suppress("DEPRECATION") rowList.onBackPressed()
        // The row list is paused and stopped, then the document list is restarted, started and
        // resumed, as when returning to it on a device.
        stop(rowList)
        InstrumentationRegistry.getInstrumentation().run { callActivityOnRestart(list); callActivityOnStart(list); callActivityOnResume(list) }
        // With one of three packages loaded, the stored document is listed as Insufficient.
        AppDriver.waitUntil(what = "the listed document") { list.viewModel.ddts.value?.singleOrNull()?.state == LoadingState.Insufficient }
        assertEquals(3, list.viewModel.ddts.value!!.single().packagesNumber)
        Session.tapRow(list.findViewById(R.id.recycler_view), 0)
        rowList = Session.open(list, DdtRowListActivity::class.java)
        AppDriver.waitUntil(what = "the stored packages") { rows(rowList).map { it.state } == listOf(LoadingState.Correct, LoadingState.NotWorkedOn, LoadingState.NotWorkedOn) }
        // Only one GET to /Carico/ across both openings, so the reopened packages were read from
        // what the terminal stored.
        assertEquals(1, StubServer.received().count { it.method() == "GET" && it.path().contains("/Carico/") })

        Session.tap(rowList, R.id.complete_button)
        AppDriver.waitUntil(what = "the confirmation") { alert() != null }
        // With packages still missing, completing asks whether to send anyway.
        assertEquals(rowList.getString(R.string.ddt_send_anyway), shadowOf(alert()).message)
        AppDriver.settle(300)
        // Nothing is sent while the confirmation is still showing.
        assertNull(sent())

        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil(what = "the sent document") { sent() != null }
        // TER_SALDO follows each package's state: only package 1 was loaded.
        assertEquals(listOf(true, false, false), sent()!!.map { it.getBoolean("TER_SALDO") })
    }

    /** From the main menu's CarMez tile to the package list of the scanned document. */
    private fun openDdt(): DdtRowListActivity {
        val list = openDdtList()
        scan(ddt)
        val rowList = Session.open(list, DdtRowListActivity::class.java)
        // The document is expected to have exactly three packages; any other count makes this wait
        // run out.
        AppDriver.waitUntil(what = "the packages") { rows(rowList).size == 3 }
        return rowList
    }

    /**
     * Taps the vehicle-loading tile, found by its index in the saved function list, and returns
     * the document list after a 200 ms settle.
     */
    private fun openDdtList(main: MainActivity = Session.toMainMenu()): DdtListActivity {
        val tiles = main.findViewById<RecyclerView>(R.id.recycler_view)
        Session.tapRow(tiles, ConfigurationModel().getSavedFunctions(main)!!.functions.indexOf(Function.CaricoMezzi))
        return AppDriver.waitFor(DdtListActivity::class.java).also { AppDriver.settle(200) }
    }

    /** A hardware scanner read, as the device's scanner broadcasts it. */
    private fun scan(code: String) {
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(Constants.DEFAULT_INTENT_ACTION).putExtra(Constants.DEFAULT_INTENT_EXTRA_KEY, code)
        )
        AppDriver.settle(300)
    }

    private fun stop(activity: Activity) {
        // Pause comes before stop, the same order the platform uses.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity)
    }

    /** The packages of the last document the stand-in received. */
    private fun sent(): List<JSONObject>? =
        StubServer.received().lastOrNull { it.method() == "PUT" && it.path().startsWith("/api/v1.0/Carico/") }
            ?.let { JSONArray(it.body()) }?.let { array -> (0 until array.length()).map { array.getJSONObject(it) } }

    /** The packages the list shows. */
    private fun rows(activity: DdtRowListActivity): List<DdtRow> = activity.viewModel.ddtRows.value ?: emptyList()

    /**
     * Taps the state picture of the package row at position and settles 300 ms.
     */
    private fun tapStateIcon(activity: Activity, position: Int) {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        AppDriver.waitUntil(what = "the package rows") {
            // Without a measure and layout pass the RecyclerView has no view holders; the 1080 x
            // 4000 layout makes room for every row, and it is repeated inside the wait because
            // rows may arrive later.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            list.findViewHolderForAdapterPosition(position) != null
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.state_picture).performClick()
        AppDriver.settle(300)
    }

    /**
     * Only a dialog still showing counts, so a dismissed one reads as null.
     */
    private fun alert(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
}
