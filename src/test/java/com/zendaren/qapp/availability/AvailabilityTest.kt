/*
 * Drives the availability screens end to end against StubServer. openSearch logs in through
 * Session to the main menu, taps the availability tile and waits for the PCM filter boxes. A code
 * arrives either by broadcast, as from the scanner, or by typing and confirming, and a result
 * opens AvailabilityListActivity. The lot and location lists there are found by adapter class and
 * read as the texts of each row. availabilityRequests keeps the stub's recorded availability GETs
 * without the PCM ones, so a test can check exactly which paths and queries were sent.
 */
package com.zendaren.qapp.availability

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.availability.ui.adapter.LocationsAdapter
import com.zendaren.qapp.availability.ui.adapter.LotsAdapter
import com.zendaren.qapp.availability.ui.view.AvailabilityListActivity
import com.zendaren.qapp.availability.ui.view.AvailabilitySearchActivity
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Stock availability (tile Dispon), at company 1 / site 1 (ART001: lots L2401 120 and L2402 80). */
@RunWith(QAppTestRunner::class)
class AvailabilityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetServer() = StubServer.reset()

    /** Main menu, Dispon tile, up to the search screen with its PCM filters loaded. */
    private fun openSearch(): AvailabilitySearchActivity {
        val main = Session.toMainMenu()
        // The row index is the tile's position in the menu's functions list, so the tap follows
        // the menu's order.
        Session.tapRow(main.findViewById(R.id.recycler_view), main.viewModel.functions.functions.indexOf(Function.Disponibilita))
        val search = AppDriver.waitFor(AvailabilitySearchActivity::class.java)
        AppDriver.waitUntil(what = "the PCM filters") { search.findViewById<View>(R.id.checkcnt).visibility == View.VISIBLE }
        return search
    }

    private fun search(search: AvailabilitySearchActivity, code: String) {
        Session.type(search, R.id.product_field, code)
        Session.tap(search, R.id.confirm_button)
    }

    private fun availabilityRequests() = StubServer.received()
        .filter { it.method() == "GET" && it.path().startsWith("/api/v1.0/Disponibilità/") && !it.path().contains("/Pcm/") }

    /** The list (inside the pager's current page) whose adapter is of [adapterClass]. */
    private fun list(activity: Activity, adapterClass: Class<*>): RecyclerView {
        // Depth-first search returning the first RecyclerView whose adapter is an instance of
        // adapterClass.
        fun find(view: View): RecyclerView? = when {
            view is RecyclerView && adapterClass.isInstance(view.adapter) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var found: RecyclerView? = null
        AppDriver.waitUntil(what = adapterClass.simpleName) {
            // Waits until that list has at least one item, since the pager page and its data can
            // arrive later.
            found = find(activity.window.decorView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
            found != null
        }
        // A fixed 1080x4000 layout creates the rows as children, which texts() reads through
        // childCount.
        return found!!.also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
    }

    /**
     * One list of non-blank texts per row, in view-tree order.
     */
    private fun texts(list: RecyclerView) = (0 until list.childCount).map { row ->
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && !v.text.isNullOrBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(list.getChildAt(row))
        texts
    }

    @Test
    fun scannedCodeShowsLotsLocationsAndTotalFromTheMenuTile() {
        openSearch()
        // A broadcast with the default action and extra brings the code in as a scan would.
        app.sendBroadcast(Intent(Constants.DEFAULT_INTENT_ACTION).putExtra(Constants.DEFAULT_INTENT_EXTRA_KEY, "ART001"))
        val result = AppDriver.waitFor(AvailabilityListActivity::class.java)
        // The total is 120 + 80 = 200, shown with three decimals.
        assertEquals("200.000", result.findViewById<TextView>(R.id.total_quantity).text.toString())

        val lots = texts(list(result, LotsAdapter::class.java))
        // takeLast(2) compares only each row's last two texts, lot label and quantity.
        assertEquals(listOf(listOf("L2401 - ART001", "120.000"), listOf("L2402 - ART001", "80.000")), lots.map { it.takeLast(2) })

        // Switching to the second page without animation brings up the locations list.
        result.findViewById<ViewPager2>(R.id.pager).setCurrentItem(1, false)
        val locations = texts(list(result, LocationsAdapter::class.java))
        assertEquals(2, locations.size)
        assertTrue(locations[0].toString(), locations[0].containsAll(listOf("L2401", "120.000")) && locations[0].any { "Vite M6x20 zincata" in it })
        assertTrue(locations[1].toString(), locations[1].containsAll(listOf("L2402", "80.000")))
    }

    @Test
    fun unknownCodeFallsBackToTheDescriptionSearchAndItsPickDialog() {
        val search = openSearch()
        search(search, "vite")
        AppDriver.waitUntil(what = "the pick-the-product dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val pick: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        // "vite" is first tried as a code, then by description, in that order.
        assertEquals(listOf("/api/v1.0/Disponibilità/1/1/vite", "/api/v1.0/Disponibilità/Descri/1/1/vite"),
            availabilityRequests().map { it.path() })
        assertEquals(1, pick.listView.adapter.count)
        assertEquals("ART001 - Vite M6x20 zincata", pick.listView.adapter.getItem(0).toString().trim())

        // The positive button takes the only entry and requests ART001 by code.
        pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val result = AppDriver.waitFor(AvailabilityListActivity::class.java)
        assertEquals("/api/v1.0/Disponibilità/1/1/ART001", availabilityRequests().last().path())
        assertEquals("200.000", result.findViewById<TextView>(R.id.total_quantity).text.toString())

        // The search screen instance opened earlier is used again; "zzz" ends in the no-result
        // toast.
        search(search, "zzz")
        AppDriver.waitUntil(what = "the no-result toast") { ShadowToast.getTextOfLatestToast() == "Nessun risultato trovato" }
    }

    @Test
    fun searchSendsOnlyTheChosenPcmFilters() {
        val search = openSearch()
        val boxes = listOf(R.id.check1, R.id.check2, R.id.check3).map { search.findViewById<CheckBox>(it) }
        assertEquals(listOf("1 - Minuteria", "2 - Utensili", "3 - Imballi"), boxes.map { it.text.toString() })
        assertTrue(boxes.all { it.isChecked })
        // Unchecking the first two boxes leaves only filter 3, sent as the query pcm=3.
        boxes[0].performClick() // Minuteria and Utensili left out
        boxes[1].performClick()

        search(search, "ART004")
        val result = AppDriver.waitFor(AvailabilityListActivity::class.java)
        // single() requires ART004 to be found with exactly one availability request, with no
        // description fallback.
        val sent = availabilityRequests().single()
        assertEquals("/api/v1.0/Disponibilità/1/1/ART004", sent.path())
        assertEquals("pcm=3", sent.query())
        assertEquals("40.000", result.findViewById<TextView>(R.id.total_quantity).text.toString())
    }
}
