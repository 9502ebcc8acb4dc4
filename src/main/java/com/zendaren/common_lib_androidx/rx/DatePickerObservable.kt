/*
 * A cold Observable that builds and shows a DatePickerDialog for each subscription and emits the
 * picked day as a Date. The listener doubles as the subscriber's Disposable. Disposing it drops
 * the observer, so later picks are ignored. The code shown never signals completion.
 */
package com.zendaren.common_lib_androidx.rx

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.common_lib_androidx.util.TimeHelper
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.Calendar
import java.util.Date

class DatePickerObservable(val context: Context, val minDate: Date?, val maxDate: Date?): Observable<java.util.Date>() {
    class DateSetListener(private var observer: Observer<in Date>?): MainThreadDisposable(), DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            observer?.onNext(dateFrom(year, month, dayOfMonth))
        }

        /**
         * Only the date fields are replaced, so the hours and minutes come from the current time.
         * The month is zero-based as the dialog reports it: picking 5 March passes month 2.
         */
        private fun dateFrom(year: Int, month: Int, dayOfMonth: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            return calendar.time
        }

        override fun onDispose() {
            observer = null
        }


    }

    override fun subscribeActual(observer: Observer<in Date>) {
        val listener = DateSetListener(observer)
        observer.onSubscribe(listener)
        val calendar = Calendar.getInstance()
        // The dialog opens on today unless a bound is given. With only minDate it opens there, and
        // with both bounds maxDate wins because it is applied last.
        minDate?.also { calendar.time = it }
        maxDate?.also { calendar.time = it }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(context, listener, year, month, dayOfMonth)
        minDate?.also { dialog.datePicker.minDate = it.time }
        maxDate?.also { dialog.datePicker.maxDate = it.time }
        // With no bounds set, these log the picker's own default limits.
        RLog.i("min date: ${TimeHelper.formatDate(Date(dialog.datePicker.minDate))}")
        RLog.i("max date: ${TimeHelper.formatDate(Date(dialog.datePicker.maxDate))}")
        dialog.show()
    }

}
