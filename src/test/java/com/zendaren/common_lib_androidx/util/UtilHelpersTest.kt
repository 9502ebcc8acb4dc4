/*
 * Checks the util helpers under Robolectric: MessageBox dialogs by type, SharedPrefUtils,
 * JSONUtils, PhoneCallUtils, and the Uri and file helpers on a JPEG written by the test. Dialogs
 * are read as ShadowAlertDialog's latest one, and their buttons are tapped with the main looper
 * drained afterwards. Started activities are read from the activity's shadow. The last test runs
 * UriUtils.resizeImage on the IO dispatcher while polling the main looper, then reads the bounds
 * of the rewritten file.
 */
package com.zendaren.common_lib_androidx.util

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.zendaren.qapp.host.QAppTestRunner
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(QAppTestRunner::class)
class UtilHelpersTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun messageBoxShowsItsDialogs() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fun latest() = ShadowAlertDialog.getLatestAlertDialog()
        // Idling after the click lets the dismissal and the click handlers run before the
        // assertions.
        fun tap(button: Int) = latest().getButton(button).performClick().also { shadowOf(Looper.getMainLooper()).idle() }

        MessageBox.showMessageBox(activity, MessageBoxTypes.ALERT, "Attenzione", "Ubicazione piena", true)
        val alert = latest()
        assertEquals(listOf("Attenzione", "Ubicazione piena"), listOf(shadowOf(alert).title, shadowOf(alert).message).map { it.toString() })
        tap(DialogInterface.BUTTON_POSITIVE)
        // OK on a plain ALERT closes the dialog and leaves the activity running, unlike
        // ALERT_AND_CLOSE_ACTIVITY below.
        assertFalse(alert.isShowing || activity.isFinishing)

        MessageBox.showMessageBox(activity, MessageBoxTypes.YES_NO, "Attenzione", "Nulla", true)
        // No new alert dialog is registered for this YES_NO call, so the latest one is still the
        // first alert.
        assertSame(alert, latest())

        MessageBox.showMessageBox(activity, MessageBoxTypes.GPS_ACTION, "GPS", "Attiva la posizione", true)
        tap(DialogInterface.BUTTON_POSITIVE)
        // The GPS_ACTION positive button starts the location source settings screen.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).nextStartedActivity.action)

        val answers = mutableListOf<String>()
        MessageBox.showMessageDialogYesNo(activity, "Logout", "Uscire?", "Sì", "No", { _, _ -> answers += "yes" }, { _, _ -> answers += "no" })
        // The negative button runs only the second listener, which records "no".
        tap(DialogInterface.BUTTON_NEGATIVE)
        MessageBox.showMessageDialogWithList(activity, "Zona", arrayOf("A", "B"), "Chiudi") { _, which -> answers += "zone $which" }
        // Tapping list item 1 passes 1 as which.
        shadowOf(latest()).clickOnItem(1)
        assertEquals(listOf("no", "zone 1"), answers)

        MessageBox.showMessageBox(activity, MessageBoxTypes.ALERT_AND_CLOSE_ACTIVITY, "Errore", "Sessione scaduta", true)
        tap(DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun preferencesJsonAndPhoneCallsKeepTheirRules() {
        SharedPrefUtils.saveString(context, "DEMO", "customer")
        SharedPrefUtils.saveDouble(context, 12.5, "weight")
        assertEquals("DEMO", SharedPrefUtils.getStringOrNull(context, "customer"))
        assertEquals(12.5, SharedPrefUtils.getDouble(context, "weight")!!, 0.0)
        assertNull(SharedPrefUtils.getInt(context, "site"))
        SharedPrefUtils.removeValue(context, "customer")
        assertFalse(SharedPrefUtils.contains(context, "customer"))
        // The secure string reads back equal, but its plain text is not among the values in the
        // SHARED_PREF_UTILS_STRING file.
        SharedPrefUtils.saveSecureString(context, "mario123", "password")
        assertEquals("mario123", SharedPrefUtils.getSecureStringOrNull(context, "password"))
        assertFalse(context.getSharedPreferences("SHARED_PREF_UTILS_STRING", 0).all.values.contains("mario123"))

        val json = JSONObject("""{"unit":"ASC","qty":3,"lot":null,"done":true,"nested":{"a":1}}""")
        assertEquals(com.zendaren.apiclientandroid.OrderMode.ASC, JSONUtils.getEnumOrNull(com.zendaren.apiclientandroid.OrderMode::class.java, "unit", json))
        // Expected results: qty as the Long 3, a JSON null as Kotlin null, done as true, and a
        // missing key as false.
        assertEquals(listOf(3L, null, true, false), listOf(JSONUtils.getLongOrNull(json, "qty"), JSONUtils.getStringOrNull(json, "lot"),
            JSONUtils.getBooleanOrNull(json, "done"), JSONUtils.getBooleanOrFalse(json, "missing")))
        // The value 3 names no enum constant, so the result is null.
        assertNull(JSONUtils.getEnumOrNull(com.zendaren.apiclientandroid.OrderMode::class.java, "qty", json))
        assertEquals(1, JSONUtils.getChildJSONObjectOrNull(json, "nested")!!.getInt("a"))
        assertEquals(mapOf("a" to "1"), JSONUtils.toHashMap(json.getJSONObject("nested")))
        // An empty object yields null, not an empty map.
        assertNull(JSONUtils.toHashMap(JSONObject()))
        // Text that does not parse yields null instead of an exception.
        assertNull(JSONUtils.getJSONObjectOrNull("{not json"))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The number goes into the call URI as written, so its scheme-specific part keeps the
        // spaces and the #.
        PhoneCallUtils.makePhoneCall(activity, "+39 02 1234#5")
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("+39 02 1234#5", call.data!!.schemeSpecificPart)
        // With the mobile network info removed, makePhoneCall starts no activity.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null)
        PhoneCallUtils.makePhoneCall(activity, "112")
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun uriAndFileHelpersWorkOnAWrittenPhoto() {
        val photo = File(context.filesDir, "Label.JPG")
        // Native graphics mode makes this a real 1600x1200 JPEG, so sizes and bounds are real.
        photo.outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val uri = Uri.fromFile(photo)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")

        assertEquals(photo.length(), UriUtils.sizeFor(uri, context))
        assertEquals("Label.JPG", UriUtils.fileNameFor(uri, context))
        assertEquals("image/jpeg", UriUtils.mimeTypeFor(uri, context))
        assertEquals(FileUtils.getReadableFileSize(photo.length()), UriUtils.humanReadableSizeFor(uri, context))
        // A remote https URI gives no size.
        assertNull(UriUtils.sizeFor(Uri.parse("https://example.org/label.jpg"), context))
        // Units step by 1024: 1536 bytes is 1.5 KB and 2 × 1024 × 1024 bytes is 2 MB.
        assertEquals(listOf("0 B", "1.5 KB", "2 MB"), listOf(0L, 1536L, 2L * 1024 * 1024).map { FileUtils.getReadableFileSize(it) })

        assertEquals(photo.path, FileUtils.getPath(context, uri))
        val copy = File(context.cacheDir, "copy.jpg")
        assertTrue(FileUtils.copyFile(photo, copy))
        assertArrayEquals(photo.readBytes(), copy.readBytes())
        // Copying a file that does not exist returns false instead of throwing.
        assertFalse(FileUtils.copyFile(File(context.cacheDir, "missing.jpg"), copy))

        // Both sides above 1080: the shorter becomes 1080 and the ratio stays.
        val resizing = GlobalScope.async(Dispatchers.IO) { UriUtils.resizeImage(context, uri, 1080, 80) }
        val deadline = System.currentTimeMillis() + 20_000
        while (!resizing.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNull(resizing.getCompletionExceptionOrNull())
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        photo.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size, bounds) }
        // The photo file itself was rewritten: 1600x1200 scaled by 1080 / 1200 = 0.9 gives
        // 1440x1080.
        assertEquals(listOf(1440, 1080), listOf(bounds.outWidth, bounds.outHeight))
    }
}
