/*
 * Lets the user enter an intent action, category and extra key, prefilled from
 * ConfigurationModel's saved values. Pressing proceed first clears the error fields, then in a
 * coroutine checks the trimmed values, saves all three and returns to MainActivity. A missing
 * mandatory field instead sets its error and stops before anything is saved.
 */
package com.zendaren.qapp.identity.ui.viewmodel

import android.app.Application
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.common_lib_androidx.extensions.trimmed
import com.zendaren.qapp.R
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.main.ui.view.MainActivity

import kotlinx.coroutines.launch

class IntentStringInsertionViewModel(
        application: Application,
        handle: SavedStateHandle
) : BaseViewModel(application, handle) {
    val model = ConfigurationModel()

    val intentAction = MutableLiveData(model.getSavedIntentAction(applicationContext))
    val actionError = MutableLiveData<String?>(null)

    val intentCategory = MutableLiveData(model.getSavedIntentCategory(applicationContext))

    val intentExtraKey = MutableLiveData(model.getSavedIntentExtraKey(applicationContext))
    val extraError = MutableLiveData<String?>(null)

    fun proceedButtonPressed() {
        resetErrors()
        applicationScope.launch {
            val action = intentAction.value?.trimmed
            val category = intentCategory.value?.trimmed
            val extraKey = intentExtraKey.value?.trimmed
            // Category may be null and is saved as is. Action and extra key are checked in that
            // order and the coroutine returns on the first failure, so at most one error shows per
            // press.
            if (action == null) {
                acceptError(actionError, R.string.field_mandatory)
                return@launch
            }
            if (extraKey == null) {
                acceptError(extraError, R.string.field_mandatory)
                return@launch
            }

            model.saveIntentAction(applicationContext, action)
            model.saveIntentCategory(applicationContext, category)
            model.saveIntentExtraKey(applicationContext, extraKey)

            backTo(MainActivity::class.java)
        }
    }

    override fun resetErrors() {
        super.resetErrors()

        // LiveData.setValue throws when called off the main thread, so other threads use
        // postValue, which applies the null later on the main thread.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            actionError.value = null
        } else {
            actionError.postValue(null)
        }

        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            extraError.value = null
        } else {
            extraError.postValue(null)
        }
    }
}
