/*
 * Checks that TutorialActivity's text view follows its view model's text through data binding,
 * first the initial text and then one set afterwards; the main looper is idled after each step so
 * pending binding work runs before the view is read.
 */
package com.zendaren.qapp.tutorial

import android.os.Looper
import android.widget.TextView
import com.zendaren.qapp.R
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.tutorial.view.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(QAppTestRunner::class)
class TutorialActivityTest {

    @Test
    fun showsItsViewModelTextThroughTheBinding() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val text = activity.findViewById<TextView>(R.id.text_view_di_prova)
        assertEquals("Testo di prova", text.text.toString())

        activity.viewModel.text.value = "Altro testo"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Altro testo", text.text.toString())
    }
}
