/*
 * Static entry point, also callable from Java, that builds a DatePickerObservable. The dialog
 * appears only when the result is subscribed.
 */
package com.zendaren.common_lib_androidx.rx

import android.content.Context
import java.util.Date
import kotlin.jvm.JvmStatic

class RXDatePicker {
    companion object {
        @JvmStatic
        fun getDate(context: Context, minDate: Date? = null, maxDate: Date? = null): DatePickerObservable {
            return DatePickerObservable(context, minDate, maxDate)
        }
    }
}
