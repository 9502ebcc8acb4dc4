/*
 * Shows a list of items on a NumberPicker wheel inside a bottom sheet and publishes the chosen
 * item through an Rx subject when the done button is pressed. Callers store items, optional labels
 * and a start value before the view exists. onViewCreated then pushes the stored items into the
 * picker through set, which can also be called later to refresh the wheel. The done-click
 * subscription lives in a disposable bag.
 */
package com.zendaren.common_lib_androidx.rx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import com.zendaren.common_lib_androidx.R
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.util.RLog
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

class BottomSheetPickerDialogFragment<T>(val doneButtonTitle: Int = 0, val wrapWheel: Boolean = true): BottomSheetDialogFragment() {
    private var disposeBag = CompositeDisposable()
        get() {
            if (field.isDisposed) {
                field = CompositeDisposable()
            }
            return field
        }

    private var startingValue: T? = null

    var items: List<T>? = null
    var strings: Array<String>? = null
    var numberPicker: NumberPicker? = null
    var doneButton: Button? = null
    var selectedItem: PublishSubject<T> = PublishSubject.create<T>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.picker_sheet_dialog, container, false)
        doneButton = v.findViewById<Button>(R.id.picker_sheet_dialog_done_button)!!
        if (doneButtonTitle != 0) {
            doneButton?.setText(doneButtonTitle)
        }
        doneButton?.clicks()?.subscribe {
            items?.also {
                // The picker value is used directly as the index into items. When items is null,
                // as in the "-" placeholder case, nothing is emitted and the sheet just dismisses.
                selectedItem.onNext(it[numberPicker!!.value])
            }
            dismiss()
        }?.disposedBy(disposeBag)
        numberPicker = v.findViewById<NumberPicker>(R.id.picker_sheet_dialog_picker)!!
        numberPicker?.also { picker ->
            picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        numberPicker?.wrapSelectorWheel = wrapWheel
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RLog.i("TAXONOMY_STEP", "on view created")
        set(items)
    }

    fun setStartValue(value: T) {
        startingValue = value
    }

    fun set(items: List<T>?) {
        // Strings already stored take priority over toString labels when they match the item count. A null or empty list shows a
        // single "-" entry with no selectable item.
        if (items?.isNotEmpty() == true) {
            set(items, strings?.takeIf { it.size == items.size }?: items.map { it.toString() }.toTypedArray())
        } else {
            set(null, arrayOf("-"))
        }

    }
    fun set(items: List<T>?, strings: Array<String>) {
        this.items = items
        this.strings = strings
        // Clears the old labels before the range changes, so the previous array is never paired
        // with the new bounds.
        numberPicker?.displayedValues = null
        numberPicker?.minValue = 0
        // For example, 3 items give the range 0..2. A null list gives 0..0, which matches the
        // single "-" label.
        numberPicker?.maxValue = if(items?.isNotEmpty() == true) items.size - 1 else 0
        numberPicker?.also {
            it.displayedValues = strings
        }
        if (startingValue != null) {
            // Returns early when items is null. The position is found through equals on the stored
            // start value.
            val index = items?.indexOf(startingValue)?: return
            numberPicker?.value = index
        }
    }
}
