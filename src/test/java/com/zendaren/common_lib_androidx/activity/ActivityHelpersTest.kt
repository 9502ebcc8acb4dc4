/*
 * Tests the activity helpers through PhotoScreen, a KeyboardNotificationActivity built and resumed
 * by Robolectric that records each callback as a string in events. The first test fakes the
 * picker's activity result and checks that the activity hands back a scaled copy of the photo. The
 * second checks editor actions, keyboard state and AnimationUtils expand and collapse on the main
 * looper. Both tests read results only from events and from view and window state.
 */
package com.zendaren.common_lib_androidx.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.zendaren.common_lib_androidx.view.animation.AnimationUtils
import com.zendaren.qapp.host.QAppTestRunner
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(QAppTestRunner::class)
class ActivityHelpersTest {

    /**
     * Callbacks are turned into strings so tests can assert their order and arguments; the picture
     * event ends with the file path.
     */
    class PhotoScreen : KeyboardNotificationActivity() {
        val events = mutableListOf<String>()
        override fun onSelectedPicture(action: Int, file: File?) { events += "picture $action ${file?.path}" }
        override fun onPictureNotSelected(action: Int) { events += "none $action" }
        override fun editTextDidReturn(textView: TextView) { events += "return" }
        override fun editTextDidFinishEditing(textView: TextView) { events += "finish" }
    }

    /**
     * setup() runs the activity through to resumed, so its window exists before any test uses it.
     */
    private val screen = Robolectric.buildActivity(PhotoScreen::class.java).setup().get()

    /**
     * NATIVE graphics mode makes bitmaps really encode and decode, so the size checks see real
     * dimensions.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedPhotoIsCopiedAndScaledToTheScreen() {
        val photo = File(screen.filesDir, "label.jpg")
        photo.outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        screen.getPhoto(ExtendedActivity.ACTION_PICK_PHOTO, "jpg")
        // getPhoto starts ACTION_PICK for a result, with the action as the request code.
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(ExtendedActivity.ACTION_PICK_PHOTO, pick.requestCode)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // The path of the file handed to the callback is whatever follows "picture <action> " in
        // the event.
        val copy = File(screen.events.single().substringAfter("picture ${ExtendedActivity.ACTION_PICK_PHOTO} "))
        // The callback receives a new file, not the one that was picked.
        assertNotEquals(photo, copy)
        val screenSize = screen.screenSize
        // inJustDecodeBounds fills in only the width and height, without decoding the pixels.
        fun size(file: File) = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            .also { file.readBytes().let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size, it) } }
        val scaled = size(copy)
        // The copy is narrower than the 1600-pixel original but no smaller than the screen in
        // either dimension, while the picked file keeps 1600x1200.
        assertTrue("${scaled.outWidth}x${scaled.outHeight}", scaled.outWidth in screenSize.x until 1600 && scaled.outHeight >= screenSize.y)
        val original = size(photo)
        assertEquals(listOf(1600, 1200), listOf(original.outWidth, original.outHeight))

        screen.getPhoto(ExtendedActivity.ACTION_PICK_PHOTO, "jpg")
        // A canceled result with no data leads to onPictureNotSelected with the same action.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals("none ${ExtendedActivity.ACTION_PICK_PHOTO}", screen.events.last())
    }

    @Test
    fun doneOnTheKeyboardNotifiesAndPanelsAnimate() {
        val field = EditText(screen)
        val panel = TextView(screen).apply { text = "Lotto L-24"; visibility = View.GONE }
        screen.setContentView(FrameLayout(screen).apply {
            addView(field)
            addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
        field.setOnEditorActionListener(screen)
        shadowOf(Looper.getMainLooper()).idle()
        // The activity itself sets the window to keep the keyboard hidden and to pan.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
            screen.window.attributes.softInputMode)

        field.requestFocus()
        assertTrue(screen.isKeyboardShowing(arrayListOf(field)))
        // NEXT is reported as a return and DONE as the end of editing, and nothing else is
        // recorded.
        field.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(listOf("return", "finish"), screen.events)
        val keyboard = screen.getSystemService(InputMethodManager::class.java)
        // The keyboard is shown first, so dismissKeyboard has something to hide.
        keyboard.showSoftInput(field, 0)
        screen.dismissKeyboard()
        assertFalse(shadowOf(keyboard).isSoftInputVisible)

        val targets = mutableListOf<Int>()
        var collapsed = false
        // The listener sets the height itself, as targetHeight times the interpolated time, and
        // records each target.
        val listener = object : AnimationUtils.AnimationUtilsListener {
            override fun onCollapseAnimationEnd() { collapsed = true }
            override fun applyTransformation(view: View, interpolatedTime: Float, targetHeight: Int) {
                targets += targetHeight
                view.layoutParams.height = (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }
        AnimationUtils.expand(panel, 100L, listener)
        // 300 ms of looper time is enough to finish the 100 ms animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.VISIBLE, panel.visibility)
        // Every target passed to the listener is the panel's full height, so the expansion grows
        // toward its real size.
        assertTrue(targets.toString(), targets.isNotEmpty() && targets.all { it > 1 && it == panel.height })

        AnimationUtils.collapse(panel, 100L, listener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Collapse ends with the panel gone and onCollapseAnimationEnd called.
        assertEquals(View.GONE, panel.visibility)
        assertTrue(collapsed)
    }
}
