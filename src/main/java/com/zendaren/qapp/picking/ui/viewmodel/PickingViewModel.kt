/*
 * Shows the outgoing orders from the repository and opens the row screen for one order, either
 * when it is tapped or when a scanned string resolves to an order. A refresh trigger is
 * switch-mapped to a fresh repository flow, and the empty-view flag is derived from the debounced
 * list. The scan observer is attached forever in init and removed in onCleared.
 */
package com.zendaren.qapp.picking.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.common_lib_androidx.extensions.accept
import com.zendaren.common_lib_androidx.extensions.debounceOnce
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions
import com.zendaren.qapp.R
import com.zendaren.qapp.common.model.BarcodeNotMatchingException
import com.zendaren.qapp.common.ui.viewmodel.ScanViewModel
import com.zendaren.qapp.picking.entity.OutgoingOrder
import com.zendaren.qapp.picking.model.OutgoingOrdersRepository
import com.zendaren.qapp.picking.ui.view.PickingRowActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PickingViewModel(
    application: Application,
    handle: SavedStateHandle
) : ScanViewModel(application, handle) {

    private val pickingRepository = OutgoingOrdersRepository(applicationContext)

    private val _refreshList = MutableLiveData<Unit>()

    /**
     * Each emission of _refreshList drops the previous repository LiveData and subscribes to a new
     * one; distinctUntilChanged stops an identical list from being emitted again.
     */
    private val _outgoingOrders: LiveData<List<OutgoingOrder>> = _refreshList.switchMap {
        pickingRepository
            .getAllOutgoingOrders(applicationContext, viewModelScope)
            .distinctUntilChanged()
            .asLiveData()
    }
    val outgoingOrders: LiveData<List<OutgoingOrder>> = _outgoingOrders
    val showEmptyView = outgoingOrders.debounceOnce(3000L, viewModelScope)
        .map {
            it.isEmpty()
        }


    private val scannedStringObserver: Observer<String> = Observer { stringScanned ->

        try {
            // The lookup runs in applicationScope rather than viewModelScope, so it is not
            // cancelled when this ViewModel is cleared.
            applicationScope.launch {

                val result = pickingRepository.getOutgoingOrder(
                    applicationContext,
                    stringScanned
                )

                if (result.isSuccess) {
                    pressed(result.getOrThrow())
                }

                // A Result is either a success or a failure, so at most one of these two branches
                // runs for a scan.
                if (result.exceptionOrNull() != null) {
                    acceptError(R.string.invalid_ddt_barcode)
                }
            }

        } catch (e: BarcodeNotMatchingException) {
            acceptError(R.string.invalid_order_barcode)
        }
    }

    init {

        refreshList()

        // Set up LiveData observers

        stringScanned.observeForever(scannedStringObserver)
    }

    override fun onCleared() {
        super.onCleared()
        stringScanned.removeObserver(scannedStringObserver)
    }

    /**
     * The order is passed to PickingRowActivity as an option under Keys.Data.rawValue.
     */
    fun pressed(order: OutgoingOrder) {

        val options = MVVMViewModelOptions().apply {
            put(Keys.Data.rawValue, order)
        }
        open(PickingRowActivity::class.java, options)
    }

    /**
     * Pushing Unit makes the switchMap above reload the orders from the repository.
     */
    private fun refreshList() {
        _refreshList.accept(Unit)
    }
}
