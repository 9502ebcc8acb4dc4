/*
 * Drives the outgoing-order picking list: a refresh signal is switch-mapped onto the repository's
 * order flow, which is exposed as LiveData together with a delayed empty-list flag. Choosing an
 * order, by tap or by scanning its barcode, saves a configuration value and then opens the row
 * screen with the order attached.
 */
package com.zendaren.qapp.pickingord.ui.viewmodel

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
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions
import com.zendaren.qapp.R
import com.zendaren.qapp.common.model.BarcodeNotMatchingException
import com.zendaren.qapp.common.ui.viewmodel.ScanViewModel
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.pickingord.entity.OutgoingOrder
import com.zendaren.qapp.pickingord.model.OutgoingOrdersRepository
import com.zendaren.qapp.pickingord.ui.view.PickingRowActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.distinctUntilChanged

class PickingViewModel(application: Application, handle: SavedStateHandle) : ScanViewModel(application, handle) {
    val pickingRepository: OutgoingOrdersRepository = OutgoingOrdersRepository(applicationContext)

    private val _refreshList = MutableLiveData<Unit>()

    /**
     * Each refresh signal drops the previous repository flow and collects a new one;
     * distinctUntilChanged skips a list equal to the one just emitted.
     */
    private val _outgoingOrders: LiveData<List<OutgoingOrder>> = _refreshList.switchMap {
        pickingRepository.getAllOutgoingOrders(applicationContext, viewModelScope).distinctUntilChanged().asLiveData()
    }
    val outgoingOrders: LiveData<List<OutgoingOrder>> get() = _outgoingOrders
    private val showEmptyViewDebounce = outgoingOrders.debounceOnce(3_000, viewModelScope)
    /**
     * The empty flag comes from the debounced list, so it follows debounceOnce's 3000 ms timing
     * rather than every emission.
     */
    val showEmptyView: LiveData<Boolean> = showEmptyViewDebounce.map { it.isEmpty() }

    init {
        refreshList()
    }

    fun pressed(order: OutgoingOrder) {
        val options = MVVMViewModelOptions().apply {
            put(Keys.Data.rawValue, order)
        }
        // runBlocking makes the configuration save finish before open is called, blocking the
        // calling thread until then.
        runBlocking {
            ConfigurationModel().SalvaPickOpSel(applicationContext, "0")
        }
        open(PickingRowActivity::class.java, options)
    }

    private val scannedStringObserver =
        Observer<String> { stringScanned ->
            try {
                applicationScope.launch {
                    pickingRepository.getOutgoingOrder(applicationContext, stringScanned)
                        .onSuccess {
                            // Success reuses pressed, so a scanned order opens the same way as a
                            // tapped one; any failure result shows the invalid-barcode message.
                            pressed(it)
                        }.onFailure {
                            acceptError(R.string.invalid_order_barcode)
                        }
                }
            } catch (e: BarcodeNotMatchingException) {
                acceptError(R.string.invalid_order_barcode)
            }
        }

    init {
        // This init block has to come after the observer's declaration, because initializers run
        // in source order and the observer would still be null here otherwise.
        stringScanned.observeForever(scannedStringObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever has no lifecycle owner, so the observer must be removed here or it keeps
        // this ViewModel referenced.
        stringScanned.removeObserver(scannedStringObserver)
    }

    private fun refreshList() {
        // Setting value is only allowed on the main thread; from other threads, postValue queues
        // the signal.
        if (Thread.currentThread() == Looper.getMainLooper().thread) _refreshList.value =
            Unit else _refreshList.postValue(Unit)
    }
}
