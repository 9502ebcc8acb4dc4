/*
 * Loads the terminal list and any previously saved terminal as soon as the view model is built,
 * publishing them through live data whose derived flags enable the terminal list and the proceed
 * button. Pressing proceed saves the selected terminal without overwrite. On success it navigates
 * back to, or restarts at, the main activity, depending on the starting option read at
 * construction. If the save fails with a database-deletion exception, a confirmation request event
 * is emitted, and confirmed() repeats the save with overwrite allowed.
 */
package com.zendaren.qapp.identity.ui.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.mvvm_android_kt.livedata.Event
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.identity.entity.Terminal
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.main.ui.view.MainActivity
import kotlinx.coroutines.launch

class TerminalSelectionViewModel(application: Application, handle: SavedStateHandle) : BaseViewModel(application, handle) {
    val fromMainPage: Boolean
    val model: ConfigurationModel = ConfigurationModel()

    val terminals: MutableLiveData<List<Terminal>?> = MutableLiveData(null)
    /**
     * A null list (not yet loaded) and an empty list both map to false, disabling the picker.
     */
    val terminalsEnabled: LiveData<Boolean> = terminals.map { it?.isNotEmpty() ?: false }
    val selectedTerminal: MutableLiveData<Terminal?> = MutableLiveData()
    val proceedButtonEnabled: LiveData<Boolean> = selectedTerminal.map { it != null }

    val confirmationRequests: MutableLiveData<Event<TerminalChangeConfirmationRequest>?> = MutableLiveData(null)

    init {
        fromMainPage = startingOptions?.getBoolean(Keys.FromMainPage.rawValue) ?: false

        this.viewModelScope.launch {
            val terminals = model.getTerminals(this@TerminalSelectionViewModel.applicationContext)
            with(this@TerminalSelectionViewModel.terminals) {
                // Setting value directly is only allowed on the main thread, so other threads fall
                // back to postValue.
                if (Thread.currentThread() == Looper.getMainLooper().thread) value = terminals else postValue(terminals)
            }

            model.getSavedTerminal(this@TerminalSelectionViewModel.applicationContext)?.let { terminal ->
                if (terminals.contains(terminal)) {
                    selectedTerminal.postValue(terminal)
                }
            }
        }
    }

    fun proceedButtonPressed() {
        this.applicationScope.launch {
            // With no selection, nothing is saved and no navigation happens.
            val terminal = selectedTerminal.value ?: return@launch
            saveTerminal(terminal, overwrite = false)
        }
    }

    private suspend fun saveTerminal(terminal: Terminal, overwrite: Boolean) {
        val result = model.saveTerminal(this@TerminalSelectionViewModel.applicationContext, terminal, overwrite)
        if (result.isSuccess) {
            if (fromMainPage) {
                backTo(MainActivity::class.java)
            } else {
                newRoot(MainActivity::class.java)
            }
        }
        // Success and failure are checked separately; a Result holds either a value or an
        // exception, so at most one branch acts.
        result.exceptionOrNull()?.let {
            // Changing terminal would wipe the database: ask the user first
            if (it is QuantoException.DeleteDatabaseTerminalChangeException) {
                confirmationRequests.run {
                    val event = Event(TerminalChangeConfirmationRequest(terminal))
                    if (Thread.currentThread() == Looper.getMainLooper().thread) value = event else postValue(event)
                }
            }
        }
    }

    fun confirmed(request: TerminalChangeConfirmationRequest) {
        this@TerminalSelectionViewModel.applicationScope.launch {
            // Passing overwrite = true lets the model replace the existing terminal, accepting the
            // database wipe the user just confirmed.
            saveTerminal(request.terminal, overwrite = true)
        }
    }
}
