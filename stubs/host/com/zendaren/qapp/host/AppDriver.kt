// Host side of Robolectric, which stands in for the device: starts activities as the system would when the app
// asks for them, runs the main looper while the app's background work (real threads) finishes, and reads the screen.
package com.zendaren.qapp.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

object AppDriver {

    /** Runs the main looper until [done] holds, or fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 15_000, what: String = "the app", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Runs the main looper for [millis], so that work on other threads can come back to it. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the manifest's launcher activity, as the device's launcher does. */
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        return start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /** Starts the activity the app asked for last, if it asked for one. */
    fun followNext(): Activity? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { start(it) }

    /** Follows the app's activity starts until an activity of [activityClass] is on screen. */
    fun <T : Activity> waitFor(activityClass: Class<T>, timeoutMs: Long = 15_000): T {
        var reached: Activity? = null
        waitUntil(timeoutMs, activityClass.simpleName) {
            followNext()?.let { reached = it }
            activityClass.isInstance(reached)
        }
        return activityClass.cast(reached)!!
    }

    /** The texts a person sees on the activity: shown text views, and the hints of empty fields. */
    fun screenText(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is EditText && view.text.isNullOrEmpty()) {
                view.hint?.let { texts.add("[$it]") }
            } else if (view is TextView && !view.text.isNullOrBlank()) {
                texts.add(view.text.toString())
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
