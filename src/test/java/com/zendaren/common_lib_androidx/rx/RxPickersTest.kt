/*
 * Shows the two rx pickers in a Robolectric activity and records what their streams emit. The
 * bottom sheet takes its items and start value before show(), fills a number picker with them, and
 * on Done emits the chosen item and dismisses itself. With no items it shows a single "-" and
 * emits nothing. RXDatePicker.getDate opens a DatePickerDialog bounded by two dates and emits the
 * date set with the positive button until its subscription is disposed.
 */
package com.zendaren.common_lib_androidx.rx

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.zendaren.common_lib_androidx.R
import com.zendaren.qapp.host.QAppTestRunner
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(QAppTestRunner::class)
class RxPickersTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs queued main-looper work such as fragment transactions and dismissals.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pickerSheetEmitsTheChosenItem() {
        val chosen = mutableListOf<String>()
        val sheet = BottomSheetPickerDialogFragment<String>()
        sheet.set(listOf("A-01", "A-02", "B-01"))
        // "A-02" is the second item, so the picker starts at index 1.
        sheet.setStartValue("A-02")
        sheet.selectedItem.subscribe { chosen += it }
        sheet.show(activity.supportFragmentManager, "picker")
        idle()
        assertEquals(listOf("A-01", "A-02", "B-01"), sheet.numberPicker!!.displayedValues.toList())
        assertEquals(1, sheet.numberPicker!!.value)

        // Index 2 picks "B-01", the item emitted on Done.
        sheet.numberPicker!!.value = 2
        sheet.doneButton!!.performClick()
        idle()
        assertEquals(listOf("B-01"), chosen)
        assertFalse(sheet.isAdded)

        // With no items the sheet offers "-" and Done only closes it.
        val empty = BottomSheetPickerDialogFragment<String>(R.string.message_box_dismiss)
        // The constructor's string resource becomes the Done button's label.
        empty.selectedItem.subscribe { chosen += it }
        empty.show(activity.supportFragmentManager, "empty")
        idle()
        assertEquals(listOf("-"), empty.numberPicker!!.displayedValues.toList())
        assertEquals(activity.getString(R.string.message_box_dismiss), empty.doneButton!!.text.toString())
        empty.doneButton!!.performClick()
        idle()
        assertEquals(listOf("B-01"), chosen)
        assertFalse(empty.isAdded)
    }

    @Test
    fun datePickerEmitsTheSetDateWithinItsBounds() {
        // clear() zeroes the time fields, so dates compare by exact milliseconds.
        fun date(year: Int, month: Int, day: Int) = Calendar.getInstance().apply { clear(); set(year, month, day) }.time
        val dates = mutableListOf<Date>()
        val subscription = RXDatePicker.getDate(activity, date(2024, 0, 1), date(2024, 11, 31)).subscribe { dates += it }
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertEquals(date(2024, 0, 1).time, dialog.datePicker.minDate)
        assertEquals(date(2024, 11, 31).time, dialog.datePicker.maxDate)
        // The dialog opens on the upper bound, 31 December (month 11 with zero-based months).
        assertEquals(listOf(2024, 11, 31), dialog.datePicker.run { listOf(year, month, dayOfMonth) })

        // Month 4 is May, because months are zero-based.
        dialog.updateDate(2024, 4, 15)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val set = Calendar.getInstance().apply { time = dates.single() }
        assertEquals(listOf(2024, 4, 15), listOf(set[Calendar.YEAR], set[Calendar.MONTH], set[Calendar.DAY_OF_MONTH]))

        subscription.dispose()
        // After dispose, another positive click adds nothing, so only one date is recorded.
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        assertEquals(1, dates.size)
    }
}
