/*
 * Observes a selectedItem LiveData and writes that item's label into the menu's text view, or the
 * default string when the selection is null, with filtering off so the dropdown stays closed.
 */
package com.zendaren.common_lib_androidx.extensions

import android.content.Context
import android.widget.AutoCompleteTextView
import androidx.lifecycle.Observer
import com.zendaren.common_lib_androidx.databinding.AdaptableItem

internal class SelectableMenuObserver<T: AdaptableItem>(
    private val context: Context,
    private val textViewDefaultString: String,
    private val textView: AutoCompleteTextView) : Observer<T?> {
    override fun onChanged(it: T?) {
        textView.setText(it?.getStringValue(context) ?: textViewDefaultString, false)
    }
}
