/*
 * Base for text-entry screens that also handle editor actions, which subclasses must implement.
 * When the window opens, the soft keyboard stays hidden, and the window pans instead of resizing
 * when the keyboard appears. Helpers hide the keyboard and check whether a view is taking text
 * input.
 */
package com.zendaren.qapp.common.ui.view

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel

abstract class EditTextKeyboardActivity<V : BaseViewModel, B : ViewDataBinding> : BaseActivity<V, B>(), TextView.OnEditorActionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    fun dismissKeyboard() {
        // Clearing focus first stops the field from reopening the keyboard; hiding then uses the
        // binding root's window token.
        this.currentFocus?.clearFocus()
        (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.also {
            it.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    protected fun isKeyboardShowing(): Boolean {
        // isAcceptingText tells whether a view is connected for text input, which only
        // approximates whether the keyboard is visible.
        return (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.isAcceptingText ?: false
    }

}
