package com.zendaren.qapp.identity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.main.ui.view.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** What the identity, main-menu and scan tests read off the screen and the device. */
object Screen {

    /**
     * A getter, so each read returns the application of the test now running.
     */
    val app get() = RuntimeEnvironment.getApplication()

    fun string(id: Int): String = app.getString(id)

    /** The value the app saved under [key] in its encrypted preferences, or null. */
    fun saved(key: String): String? = runBlocking { EncryptedSharedPrefUtils.getStringOrNull(app, key) }

    /**
     * The helper takes the value before the key, the reverse of this function's parameters.
     */
    fun save(key: String, value: String) = runBlocking { EncryptedSharedPrefUtils.saveString(app, value, key) }

    /** Forgets the activity starts nobody followed, then starts the launcher again, as after a restart. */
    fun relaunch(): Activity {
        // Stale starts are dropped first so that nextStart after the restart cannot return a start
        // asked for before it.
        forgetStarts()
        return AppDriver.launch()
    }

    /** Drops the activity starts the app asked for and nobody followed. */
    fun forgetStarts() {
        // Gives pending work time to record its starts before they are drained.
        AppDriver.settle(100)
        // Each read of nextStartedActivity takes one recorded start off the queue, so the loop
        // ends only when none is left.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** The start the app asked for last (not followed), or fails when it asked for none. */
    fun nextStart(): Intent {
        // The start may be asked for later on the main looper. Peeking does not consume it; the
        // read below does.
        AppDriver.waitUntil(what = "an activity start") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** Taps the main menu's tile of [function] and answers the screen it opens. */
    fun <T : Activity> openTile(main: MainActivity, function: Function, screen: Class<T>): T {
        // The tile's position is the function's index in the view model's list. A function missing
        // from it gives -1.
        Session.tapRow(main.findViewById(R.id.recycler_view), main.viewModel.functions.functions.indexOf(function))
        return AppDriver.waitFor(screen)
    }

    /** Taps an item of the activity's options menu. */
    fun menu(activity: Activity, itemId: Int) {
        shadowOf(activity).clickMenuItem(itemId)
        AppDriver.settle(50)
    }

    /** The alert dialog on screen, once one shows. */
    fun alert(): AlertDialog {
        // The latest dialog may be one already dismissed, so only a showing one counts.
        AppDriver.waitUntil(what = "an alert dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    fun title(dialog: AlertDialog) = shadowOf(dialog).title.toString()

    fun message(dialog: AlertDialog) = shadowOf(dialog).message.toString()

    /** The entries a dropdown offers. */
    fun entries(field: AutoCompleteTextView): List<String> =
        (0 until (field.adapter?.count ?: 0)).map { field.adapter.getItem(it).toString() }

    /**
     * Null when the layout shows no error.
     */
    fun error(activity: Activity, layoutId: Int): String? =
        activity.findViewById<TextInputLayout>(layoutId).error?.toString()
}
