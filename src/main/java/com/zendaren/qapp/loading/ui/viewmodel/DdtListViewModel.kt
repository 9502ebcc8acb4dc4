/*
 * Lists delivery notes from the repository and turns scanned barcodes into navigation to a note's
 * rows. Emitting into the refresh trigger re-subscribes to the repository's flow, whose lists feed
 * both the exposed list and the empty-view flag. Scans arrive through an observer registered at
 * construction and removed in onCleared. Each scan is parsed with the saved functions, looked up
 * by code, and then either opened or reported as an invalid barcode error.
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
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions
import com.zendaren.qapp.R
import com.zendaren.qapp.common.model.BarcodeNotMatchingException
import com.zendaren.qapp.common.model.DocumentBarcodeParser
import com.zendaren.qapp.common.ui.viewmodel.ScanViewModel
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.loading.entity.Ddt
import com.zendaren.qapp.loading.model.DdtsRepository
import com.zendaren.qapp.loading.ui.view.DdtRowListActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class DdtListViewModel(application:Application, handle: SavedStateHandle) : ScanViewModel(application, handle){
    private val ddtRepository = DdtsRepository()
    /**
     * The !! makes construction throw when no functions have been saved, since barcode parsing
     * needs them.
     */
    val functions: Functions = ConfigurationModel().getSavedFunctions(applicationContext)!!

    private val _refreshList = MutableLiveData<Unit>()
    /**
     * Each Unit set on the trigger replaces the previous repository subscription with a fresh one;
     * distinctUntilChanged drops consecutive equal lists.
     */
    private val _ddts = _refreshList.switchMap {
        ddtRepository.getAllDdts(applicationContext).distinctUntilChanged().asLiveData()
    }
    val ddts: LiveData<List<Ddt>> = _ddts

    /**
     * The empty flag follows the list only after debounceOnce with a 3000 ms window on
     * viewModelScope.
     */
    val showEmptyView = ddts.debounceOnce(3000L, viewModelScope).map {
        it.isEmpty()
    }

    private val scannedStringObserver = Observer<String> { stringScanned ->
        try {
            RLog.i("string scanned : $stringScanned")
            // Only this parse is guarded by the catch; failures of the lookup arrive as a failed
            // Result below.
            val barcode = DocumentBarcodeParser.parse(functions, stringScanned)
            applicationScope.launch {
                val ddt = ddtRepository.getDdt(applicationContext, barcode.code)
                ddt.onSuccess {
                    pressed(ddt.getOrThrow())
                }
                if(ddt.isFailure){
                    RLog.i("error from server request")
                    acceptError(R.string.invalid_ddt_barcode)
                }
            }
        } catch (e: BarcodeNotMatchingException) {
            RLog.i("error from barcode parsing")
            acceptError(R.string.invalid_ddt_barcode)
        }
    }

    init {
        refreshList()
        // observeForever has no lifecycle owner, so the matching removeObserver in onCleared is
        // what stops it.
        stringScanned.observeForever(scannedStringObserver)
    }

    override fun onCleared() {
        super.onCleared()
        stringScanned.removeObserver(scannedStringObserver)
    }

    /**
     * Passes the note to the rows screen under the data key.
     */
    fun pressed(ddt: Ddt){
        val options = MVVMViewModelOptions()
        options.put(Keys.Data.rawValue, ddt)
        open(DdtRowListActivity::class.java, options)
    }

    private fun refreshList(){
        // A LiveData value may only be set on the main thread; other threads must post it.
        if(Thread.currentThread() == Looper.getMainLooper().thread) {
            _refreshList.value = Unit
        } else {
            _refreshList.postValue(Unit)
        }
    }
}
