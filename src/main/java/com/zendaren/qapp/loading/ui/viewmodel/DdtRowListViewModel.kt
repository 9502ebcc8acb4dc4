/*
 * Runs a screen for one Ddt taken from the starting options: it lists that Ddt's rows, turns
 * scanned strings into row updates and completes the document. A refresh trigger is switch-mapped
 * onto the repository's row flow, and the empty-view flag and package count are derived from that
 * list. Each scan is parsed, matched against the current rows, then marked scanned in the
 * repository on applicationScope, while parse or match failures go to acceptError. Completion
 * emits either a completion event or a force-close confirmation request, and confirming it retries
 * with confirmed set to true. The scan observer is added in init and removed in onCleared.
 */
package com.zendaren.qapp.loading.ui.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.common_lib_androidx.extensions.debounceOnce
import com.zendaren.mvvm_android_kt.livedata.Event
import com.zendaren.qapp.R
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.common.model.BarcodeNotMatchingException
import com.zendaren.qapp.common.model.PackageBarcodeParser
import com.zendaren.qapp.common.ui.viewmodel.ScanViewModel
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.loading.entity.Ddt
import com.zendaren.qapp.loading.entity.DdtRow
import com.zendaren.qapp.loading.model.DdtsRepository
import com.zendaren.qapp.loading.model.LoadingBarcodeRowMatcher
import com.zendaren.qapp.main.ui.view.MainActivity
import com.zendaren.qapp.picking.model.ConfirmationRequest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class DdtRowListViewModel(application: Application, handle: SavedStateHandle) : ScanViewModel(application, handle) {
    val confirmationRequests = MutableLiveData<Event<ConfirmationRequest>?>(null)

    internal val ddtRepository = DdtsRepository()
    internal val barcodeRowMatcher = LoadingBarcodeRowMatcher()

    val functions: Functions = ConfigurationModel().getSavedFunctions(applicationContext)!!

    /**
     * Construction throws if startingOptions is null or its Data entry is not a Ddt.
     */
    private val _ddt = MutableLiveData(startingOptions!!.getAny(Keys.Data.rawValue) as Ddt)
    private val _refreshList = MutableLiveData<Unit>()
    /**
     * Each emission of _refreshList re-queries the rows for ddt's value at that moment, and
     * distinctUntilChanged keeps identical consecutive lists from re-notifying observers.
     */
    private val _ddtRows = _refreshList.switchMap { ddtRepository.getAllDdtRows(applicationContext, ddt.value!!).distinctUntilChanged().asLiveData() }

    val ddt: MutableLiveData<Ddt> = _ddt
    val ddtRows: LiveData<List<DdtRow>> = _ddtRows
    val showEmptyView: LiveData<Boolean> = ddtRows.debounceOnce(3000L, viewModelScope).map { it.isEmpty() }
    val packagesNumber: LiveData<String> = ddtRows.map { it.size.toString() }
    val ddtCompleted: MutableLiveData<Event<String>> = MutableLiveData()

    private val scannedStringObserver = Observer<String> { stringScanned ->
        try {
            // Parsing runs synchronously on the observer's thread, and only
            // BarcodeNotMatchingException is caught here, so any other exception from the parser
            // propagates.
            val barcode = PackageBarcodeParser.parse(functions, stringScanned)

            applicationScope.launch {
                // Matches against whatever list ddtRows last delivered, so a scan before the first
                // list arrives passes null to the matcher.
                val row = barcodeRowMatcher.matchRow(barcode, ddtRows.value)

                if (row != null) {
                    ddtRepository.scanned(applicationContext, row)
                } else {
                    acceptError(R.string.missing_from_list_package_barcode)
                }
            }
        } catch (ex: BarcodeNotMatchingException) {
            acceptError(R.string.invalid_package_barcode)
        }
    }

    init {
        refreshList()

        // observeForever is needed because a ViewModel has no lifecycle owner, and the matching
        // removeObserver in onCleared keeps the observer from outliving the ViewModel.
        stringScanned.observeForever(scannedStringObserver)
    }

    override fun onCleared() {
        super.onCleared()

        stringScanned.removeObserver(scannedStringObserver)
    }

    private fun refreshList() {
        // setValue on the main thread, postValue from any other thread
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            _refreshList.value = Unit
        } else {
            _refreshList.postValue(Unit)
        }
    }

    fun completePressed(confirmed: Boolean) {
        applicationScope.launch {
            // On the first attempt confirmed is false, and the repository's Result decides whether
            // a success event or a confirmation request follows.
            ddtRepository.completeDdt(applicationContext, ddt.value!!, confirmed)
                .onSuccess {
                    val event = Event(it)
                    if (Thread.currentThread() == Looper.getMainLooper().thread) {
                        ddtCompleted.value = event
                    } else {
                        ddtCompleted.postValue(event)
                    }
                }
                .onFailure {
                    when (it) {
                        is QuantoException.DocumentNotCompleteException -> {
                            val event = Event<ConfirmationRequest>(ConfirmationRequest.DdtForceCloseConfirmation(ddt.value!!))
                            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                                confirmationRequests.value = event
                            } else {
                                confirmationRequests.postValue(event)
                            }
                        }
                        else -> acceptError(it)
                    }
                }
        }
    }

    fun successConfirmed() {
        backTo(MainActivity::class.java)
    }

    fun ddtRowClicked(row: DdtRow) {
        applicationScope.launch {
            ddtRepository.toggle(applicationContext, row)
        }
    }

    /**
     * The request's contents are not inspected, so every confirmation forces completion of the
     * current Ddt.
     */
    fun confirmed(request: ConfirmationRequest) {
        completePressed(true)
    }

}
