/*
 * Checks the three ways a code reaches a scan screen's product field, with the availability search
 * as the screen under test: a scanner broadcast, the manual entry sheet, and the camera scanner
 * started for a result. Each test resets the stub server, reaches the screen through the main menu
 * with scanScreen, and reads the field with code. The expectations show that a code is normalised
 * before it is shown: a trailing underscore is dropped, and typed text is trimmed and put in
 * capitals.
 */
package com.zendaren.qapp.common

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.journeyapps.barcodescanner.CaptureActivity
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.availability.ui.view.AvailabilitySearchActivity
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.common.ui.view.InsertCodeManuallyBottomSheet
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.Screen
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Scan input shared by every scan screen, seen on the availability search (a ScanActivity). */
@RunWith(QAppTestRunner::class)
class ScanInputTest {

    @Before
    fun resetServer() = StubServer.reset()

    /**
     * The camera feature is set before the screen opens, so it decides whether the scan button
     * shows. forgetStarts then drops the starts made on the way, so later checks see only the
     * starts this screen makes.
     */
    private fun scanScreen(camera: Boolean = false): AvailabilitySearchActivity {
        shadowOf(Screen.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, camera)
        val search = Screen.openTile(Session.toMainMenu(), Function.Disponibilita, AvailabilitySearchActivity::class.java)
        Screen.forgetStarts()
        return search
    }

    private fun code(screen: Activity) = screen.findViewById<TextView>(R.id.product_field).text.toString()

    @Test
    fun aScannerBroadcastReachesTheOpenScanScreen() {
        val search = scanScreen()
        // Uses the default action and extra key, which the receiver listens to while no others are
        // saved. "ART001_" must show as "ART001".
        Screen.app.sendBroadcast(
            Intent(Constants.DEFAULT_INTENT_ACTION).putExtra(Constants.DEFAULT_INTENT_EXTRA_KEY, "ART001_")
        )
        AppDriver.waitUntil(what = "the scanned code") { code(search) == "ART001" }
    }

    @Test
    fun theManualEntrySheetSendsANonBlankCodeInCapitals() {
        val search = scanScreen()
        Screen.menu(search, R.id.action_manual_code_insertion)
        AppDriver.waitUntil(what = "the manual entry sheet") {
            (search.supportFragmentManager.findFragmentByTag("manualInsertion") as? InsertCodeManuallyBottomSheet)?.dialog?.isShowing == true
        }
        val sheet = search.supportFragmentManager.findFragmentByTag("manualInsertion") as InsertCodeManuallyBottomSheet
        val dialog = sheet.requireDialog()

        // A blank entry is refused: after a fixed settle the sheet is still open and the field is
        // still empty. A fixed settle is used because a refusal has nothing to wait for.
        dialog.findViewById<TextView>(R.id.product_field).text = "   "
        dialog.findViewById<View>(R.id.manual_insertion_confirm_button).performClick()
        AppDriver.settle(200)
        assertTrue(dialog.isShowing)
        assertEquals("", code(search))

        // Surrounding spaces are trimmed and letters are put in capitals, so " art002 " shows as
        // "ART002" and the sheet closes.
        dialog.findViewById<TextView>(R.id.product_field).text = " art002 "
        dialog.findViewById<View>(R.id.manual_insertion_confirm_button).performClick()
        AppDriver.waitUntil(what = "the typed code") { code(search) == "ART002" }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theCameraButtonStartsTheZxingScannerAndItsResultIsTheScan() {
        val search = scanScreen(camera = true)
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.scan_button).visibility)
        // Drains this activity's own queue of starts for a result, which forgetStarts does not
        // touch, so the peek below sees only the camera start.
        while (shadowOf(search).nextStartedActivityForResult != null) Unit
        Session.tap(search, R.id.scan_button)
        AppDriver.waitUntil(what = "the camera scanner") { shadowOf(search).peekNextStartedActivityForResult() != null }
        val scan = shadowOf(search).nextStartedActivityForResult.intent
        assertEquals("com.google.zxing.client.android.SCAN", scan.action)
        assertEquals(CaptureActivity::class.java.name, scan.component!!.className)
        assertEquals(Screen.string(R.string.scan_code), scan.getStringExtra("PROMPT_MESSAGE"))
        // Camera id 0, a beep, and no SCAN_FORMATS extra, so no format list is passed to the
        // scanner.
        assertEquals(0, scan.getIntExtra("SCAN_CAMERA_ID", -1))
        assertTrue(scan.getBooleanExtra("BEEP_ENABLED", false))
        assertFalse(scan.hasExtra("SCAN_FORMATS"))

        // Hands back a successful result as the scanner would. The same trailing-underscore rule
        // applies, so "ART003_" shows as "ART003".
        shadowOf(search).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "ART003_"))
        AppDriver.waitUntil(what = "the camera's code") { code(search) == "ART003" }
    }
}
