package com.zendaren.qapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.identity.ui.view.LoginActivity
import com.zendaren.qapp.identity.ui.view.TerminalSelectionActivity
import com.zendaren.qapp.main.ui.view.MainActivity
import com.zendaren.qapp.stub.StubServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** A person's steps through the app, shared by the tests: typing, choosing, tapping, and the way in. */
object Session {
    const val CUSTOMER = "DEMO"
    const val USER = "mario"
    const val PASSWORD = "mario123"

    /**
     * The stand-in's data as in its file, and the app's tables empty: the app's database is a process-wide
     * singleton, kept from test to test like on a device.
     */
    fun freshStart() {
        StubServer.reset()
        // Room refuses clearAllTables() on the main thread, which is the test's own thread here;
        // join() makes the wipe finish before the test goes on.
        thread { AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }.join()
    }

    /** Follows an open(): the new screen comes on top and the one it covers stops, as on a device (so it stops listening to the scanner). */
    fun <T : Activity> open(from: Activity, next: Class<T>): T {
        // The new screen must have arrived before the old one is paused and stopped, so the two
        // never overlap the wrong way round.
        val reached = AppDriver.waitFor(next)
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(from)
            callActivityOnStop(from)
        }
        return reached
    }

    /** Follows a backTo() (CLEAR_TOP | SINGLE_TOP): the screen on top closes and the open instance below comes back. */
    fun back(from: Activity, to: Activity) {
        val app = RuntimeEnvironment.getApplication()
        // Only peeks, so polling leaves the start queued; the read below takes it off and checks
        // its flags.
        AppDriver.waitUntil(what = "the way back to ${to.javaClass.simpleName}") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == to.javaClass.name
        }
        assertTrue(shadowOf(app).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(from)
            callActivityOnStop(from)
            // The instance below is resumed, not created again, as SINGLE_TOP does on a device.
            from.finish()
            callActivityOnStart(to)
            callActivityOnResume(to)
        }
        // Gives the resumed screen time to react before the test goes on.
        AppDriver.settle(100)
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
        AppDriver.settle(50)
    }

    fun tap(activity: Activity, id: Int) {
        // Waits for the button to be enabled, so the tap comes when the screen accepts it.
        AppDriver.waitUntil(what = "an enabled button") { activity.findViewById<View>(id).isEnabled }
        activity.findViewById<View>(id).performClick()
        AppDriver.settle(50)
    }

    /** Chooses the dropdown entry at [position] (0 is the "select ..." entry) once the list has arrived. */
    fun choose(field: AutoCompleteTextView, position: Int = 1) {
        // The count must be above position: position 1 needs two entries, the "select ..." entry
        // and one real one.
        AppDriver.waitUntil(what = "the dropdown's entries") { (field.adapter?.count ?: 0) > position }
        // filter = false sets the text without filtering the list again or popping the dropdown
        // open.
        field.setText(field.adapter.getItem(position).toString(), false)
        AppDriver.settle(50)
    }

    /** Taps the list row at [position] once the list shows it. */
    fun tapRow(list: RecyclerView, position: Int) {
        AppDriver.waitUntil(what = "the list's rows") {
            // Without a layout pass the list binds no rows. The tall fixed size lets rows far down
            // be bound too, and it is redone on every poll as data arrives.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            list.findViewHolderForAdapterPosition(position) != null
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppDriver.settle(50)
    }

    /** From the launcher to the company page of the login screen. */
    fun logIn(user: String = USER, password: String = PASSWORD): LoginActivity {
        AppDriver.launch()
        // On a fresh start the app asks for the login screen twice, in either order: the token check sends back to
        // it, and the splash makes it the new root of the task, where the person goes on.
        val login = List(2) { AppDriver.waitFor(LoginActivity::class.java) }
            .single { it.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 }
        // The login page's fields appear only after the screen has filled in its content.
        AppDriver.waitUntil(what = "the login page") { login.findViewById<View>(R.id.password_field) != null }
        type(login, R.id.company_name_field, CUSTOMER)
        type(login, R.id.username_field, user)
        type(login, R.id.password_field, password)
        tap(login, R.id.confirm_button)
        return login
    }

    /** From the launcher to the main menu: log in, choose company, site and terminal. */
    fun toMainMenu(company: Int = 1, site: Int = 1, terminal: Int = 1): MainActivity {
        val login = logIn()
        // The company page replaces the login page on the same screen and reuses confirm_button.
        AppDriver.waitUntil(what = "the company page") { login.findViewById<View>(R.id.company_field) != null }
        choose(login.findViewById(R.id.company_field), company)
        choose(login.findViewById(R.id.location_field), site)
        tap(login, R.id.confirm_button)
        val terminals = AppDriver.waitFor(TerminalSelectionActivity::class.java)
        choose(terminals.findViewById(R.id.terminal_field), terminal)
        tap(terminals, R.id.confirm_button)
        return AppDriver.waitFor(MainActivity::class.java)
    }
}
