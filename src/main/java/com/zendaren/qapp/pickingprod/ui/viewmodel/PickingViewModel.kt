/*
 * Lists outgoing orders and opens the row screen for an order that is tapped or scanned. Setting
 * _refreshList makes switchMap query the repository again, and the resulting list feeds both
 * outgoingOrders and the empty-view flag. Each scanned string is looked up as an order: a match
 * opens PickingRowActivity, and a failed lookup shows the invalid-barcode error. The scan observer
 * is attached for the life of the view model and removed in onCleared.
 */
package com.zendaren.qapp.pickingprod.ui.viewmodel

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
import com.zendaren.qapp.pickingprod.entity.OutgoingOrder
import com.zendaren.qapp.pickingprod.model.OutgoingOrdersRepository
import com.zendaren.qapp.pickingprod.ui.view.PickingRowActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PickingViewModel(application: Application, handle: SavedStateHandle) : ScanViewModel(application, handle) {


    // region Variables
    internal val pickingRepository: OutgoingOrdersRepository = OutgoingOrdersRepository(applicationContext)

    private val _refreshList = MutableLiveData<Unit>()
    /**
     * Each value set on _refreshList replaces the previous repository source with a fresh query.
     * Because the value is Unit, only the act of setting it matters.
     */
    private val _outgoingOrders: LiveData<List<OutgoingOrder>> = _refreshList.switchMap {
        // distinctUntilChanged keeps an unchanged list from being emitted again.
        pickingRepository.getAllOutgoingOrders(applicationContext, viewModelScope)
            .distinctUntilChanged()
            .asLiveData()
    }
    val outgoingOrders: LiveData<List<OutgoingOrder>> = _outgoingOrders
    val showEmptyView: LiveData<Boolean> = outgoingOrders.debounceOnce(3000L, viewModelScope).map { it.isEmpty() }
    // endregion


    // region Observers
    private val scannedStringObserver = Observer<String> { stringScanned ->
        // Processo di trattare il barcode scansionato
        try {
            // Get the order
            applicationScope.launch {
                // The lookup runs on applicationScope, not viewModelScope.
                val outgoingOrder = pickingRepository.getOutgoingOrder(applicationContext, stringScanned)
                outgoingOrder.onSuccess {
                    pressed(it)
                }
                // Any failed Result shows the same error, whatever the cause.
                if (outgoingOrder.exceptionOrNull() != null) {
                    acceptError(R.string.invalid_order_barcode)
                }
            }
        } catch (e: BarcodeNotMatchingException) {
            acceptError(R.string.invalid_order_barcode)
        }
    }
    // endregion


    // region Constructor
    init {
        // The first load starts here, before any scan is observed.
        refreshList()
        stringScanned.observeForever(scannedStringObserver)
    }
    // endregion


    // region Override Methods
    override fun onCleared() {
        super.onCleared()

        // Remove the observers
        stringScanned.removeObserver(scannedStringObserver)
    }
    // endregion


    // region Methods
    fun pressed(order: OutgoingOrder) {
        // The order goes under Keys.Data.rawValue, the key the row screen's options are read by.
        val options = MVVMViewModelOptions().apply {
            put(Keys.Data.rawValue, order)
        }
        open(PickingRowActivity::class.java, options)
    }

    private fun refreshList() {
        // A direct set is used on the main thread; postValue is used from any other thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _refreshList.value = Unit
        } else {
            _refreshList.postValue(Unit)
        }
    }
    // endregion
}
