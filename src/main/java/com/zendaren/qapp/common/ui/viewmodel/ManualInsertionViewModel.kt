/*
 * Validates the manually typed code and hands its trimmed value to a callback.
 */
package com.zendaren.qapp.common.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zendaren.qapp.R

class ManualInsertionViewModel: ViewModel() {



    val code = MutableLiveData<String?>(null)
    val codeError = MutableLiveData<String?>(null)


    /**
     * A non-confirm press returns true at once. A blank or null code posts a mandatory-field error
     * and returns false, and "  ab " invokes the callback with "ab".
     */
    fun buttonPressed(context: Context, confirmButton: Boolean, callback: ((String)->Unit)?): Boolean {

        if (!confirmButton) {
            return true
        }

        val trimmedCode = code.value?.trim() ?: ""

        var isValid = if (trimmedCode.isNotEmpty()) {
            callback?.invoke(trimmedCode)
            true
        } else {
            codeError.postValue(context.getString(R.string.field_mandatory))
            false
        }

        return isValid
    }

}
