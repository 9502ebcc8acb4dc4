/*
 * Focuses an EditText and, only if focus was granted, shows the soft keyboard after delay
 * milliseconds through a runnable posted on the view.
 */
package com.zendaren.common_lib_androidx.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.requestFocusAndShowKeyboardAfter(delay: Long) {
    if (requestFocus()) {
        postDelayed({
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }, delay)
    }
}
