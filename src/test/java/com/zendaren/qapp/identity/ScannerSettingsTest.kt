/*
 * Checks the screen for the broadcast a hardware scanner sends, opened from the main menu. The
 * screen shows the saved or default action, category and extra key, and saves trimmed values. A
 * scan screen opened afterwards registers its receiver with those values. The second test shows
 * that a blank action or extra key is refused, field by field, and that nothing is written.
 */
package com.zendaren.qapp.identity

import android.content.Intent
import android.widget.TextView
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.availability.ui.view.AvailabilitySearchActivity
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.identity.ui.view.IntentStringInsertionActivity
import com.zendaren.qapp.main.ui.view.MainActivity
import com.zendaren.qapp.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(QAppTestRunner::class)
class ScannerSettingsTest {

    @Before
    fun resetServer() = StubServer.reset()

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun theSavedActionCategoryAndExtraKeyAreWhatTheScanReceiverListensTo() {
        val main = Session.toMainMenu()
        Screen.menu(main, R.id.action_change_intent)
        val settings = AppDriver.waitFor(IntentStringInsertionActivity::class.java)
        assertEquals(Constants.DEFAULT_INTENT_ACTION, text(settings, R.id.intent_action_field))
        assertEquals(Constants.DEFAULT_INTENT_EXTRA_KEY, text(settings, R.id.intent_extra_key_field))
        // The category has no default, so its field starts empty.
        assertEquals("", text(settings, R.id.intent_category_field))

        // Spaces around the action are trimmed before it is saved.
        Session.type(settings, R.id.intent_action_field, " com.acme.SCAN ")
        Session.type(settings, R.id.intent_category_field, "com.acme.WEDGE")
        Session.type(settings, R.id.intent_extra_key_field, "barcode")
        Session.tap(settings, R.id.confirm_button)
        val menu = AppDriver.waitFor(MainActivity::class.java)
        assertEquals("com.acme.SCAN", Screen.saved(Constants.INTENT_ACTION_SHARED_PREFS_KEY))
        assertEquals("com.acme.WEDGE", Screen.saved(Constants.INTENT_CATEGORY_SHARED_PREFS_KEY))

        val search = Screen.openTile(menu, Function.Disponibilita, AvailabilitySearchActivity::class.java)
        // Opening a scan screen registers the receiver from the saved settings. The settle lets
        // that happen before the shadow's receiver list is read.
        AppDriver.settle(300)
        // The receiver listens to the new action and category only (categories are filtered on the device, not here).
        val filter = shadowOf(Screen.app).registeredReceivers.single { it.intentFilter.hasAction("com.acme.SCAN") }.intentFilter
        assertEquals(listOf("com.acme.WEDGE"), (0 until filter.countCategories()).map(filter::getCategory))
        // A broadcast with the old default action and key is ignored: after the settle, the
        // product field is still empty.
        Screen.app.sendBroadcast(Intent(Constants.DEFAULT_INTENT_ACTION).putExtra(Constants.DEFAULT_INTENT_EXTRA_KEY, "ART002"))
        AppDriver.settle(300)
        assertEquals("", text(search, R.id.product_field))

        // The new action, with its category and the new extra key, delivers the code.
        Screen.app.sendBroadcast(Intent("com.acme.SCAN").addCategory("com.acme.WEDGE").putExtra("barcode", "ART001"))
        AppDriver.waitUntil(what = "the scanned code") { text(search, R.id.product_field) == "ART001" }
    }

    @Test
    fun actionAndExtraKeyAreMandatory() {
        val main = Session.toMainMenu()
        Screen.menu(main, R.id.action_change_intent)
        val settings = AppDriver.waitFor(IntentStringInsertionActivity::class.java)
        // An action made only of spaces counts as empty.
        Session.type(settings, R.id.intent_action_field, "  ")
        Session.tap(settings, R.id.confirm_button)
        AppDriver.waitUntil(what = "the action error") {
            Screen.error(settings, R.id.intent_action_container) == Screen.string(R.string.field_mandatory)
        }

        Session.type(settings, R.id.intent_action_field, "com.acme.SCAN")
        // With the action filled and the extra key cleared, only the extra key error shows; the
        // action error from the first attempt is gone.
        Session.type(settings, R.id.intent_extra_key_field, "")
        Session.tap(settings, R.id.confirm_button)
        AppDriver.waitUntil(what = "the extra key error") {
            Screen.error(settings, R.id.intent_extra_key_container) == Screen.string(R.string.field_mandatory)
        }
        assertEquals(null, Screen.error(settings, R.id.intent_action_container))
        // The stored action is still the default, so neither refused confirm wrote anything.
        assertEquals(Constants.DEFAULT_INTENT_ACTION, Screen.saved(Constants.INTENT_ACTION_SHARED_PREFS_KEY))
    }
}
