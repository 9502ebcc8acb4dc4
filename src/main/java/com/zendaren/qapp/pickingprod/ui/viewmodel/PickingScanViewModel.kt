/*
 * Drives a picking scan screen for one outgoing order. Each fused location/barcode scan does two
 * things: it filters the order's rows shown on screen, and through an observer it either selects a
 * matching row or asks for confirmation to create a new one. Rows come from a repository flow that
 * is started again each time refreshList fires. Selections, confirmation requests and completion
 * results are handed to the view as one-shot Events. Completing the order goes through the
 * repository, and a not-complete failure can become a force-all confirmation that retries with
 * forcing.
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
import com.zendaren.mvvm_android_kt.livedata.Event
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
import com.zendaren.qapp.common.ui.viewmodel.ProductScanViewModel
import com.zendaren.qapp.pickingprod.entity.OutgoingOrder
import com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingprod.model.ConfirmationRequest
import com.zendaren.qapp.pickingprod.model.ConfirmationRequest.PickingForceAllConfirmation
import com.zendaren.qapp.pickingprod.model.ConfirmationRequest.PickingRowCreation
import com.zendaren.qapp.pickingprod.model.OutgoingOrdersRepository
import com.zendaren.qapp.pickingprod.model.PickingBarcodeRowMatcher
import com.zendaren.qapp.pickingprod.ui.view.PickingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

// sul main thread imposta subito il valore, altrimenti lo pubblica
private fun <T> MutableLiveData<T>.accept(value: T) {
    // setValue may only be called on the main thread, so other threads use postValue, which
    // delivers the value later on the main thread.
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        setValue(value)
    } else {
        postValue(value)
    }
}

abstract class PickingScanViewModel(application: Application, handle: SavedStateHandle)
    : ProductScanViewModel(application, handle) {

    val confirmationRequests = MutableLiveData<Event<ConfirmationRequest>>()

    internal val barcodeRowMatcher = PickingBarcodeRowMatcher(locationEnabled, lotEnabled)

    protected val pickingRepository = OutgoingOrdersRepository(applicationContext)
    protected val refreshList = MutableLiveData<Unit>()
    /**
     * The order that we scan the rows of
     */
    val outgoingOrder = startingOptions!!.getAny(Keys.Data.rawValue) as OutgoingOrder
    var forzatutto = MutableLiveData<Boolean>(false)
    var isCompleting = MutableLiveData<Boolean>(true)
    var primoScan = ""
    var secondoScan = ""
    var Avviato = MutableLiveData(false)
    var rowToCopyOrigine = MutableLiveData<OutgoingOrderRow?>(null)
    var rowToCopy = MutableLiveData<OutgoingOrderRow?>(null)

    /**
     * No rows are emitted until refreshList receives a value. Each new value switches to a fresh
     * collection of the repository flow, and distinctUntilChanged drops consecutive equal lists.
     */
    protected val _outgoingOrderRows: LiveData<List<OutgoingOrderRow>> = refreshList.switchMap {
        pickingRepository.getAllOutgoingOrderRows(applicationContext, outgoingOrder, applicationScope)
                .distinctUntilChanged()
                .asLiveData()
    }
    val orderCompleted = MutableLiveData<Event<String>>()
    /**
     * A null scan is stored as the string "null", because toString is called on the nullable
     * value.
     */
    val filteredOutgoingOrderRows = fusedScans.switchMap { fusedScans ->
        primoScan = fusedScans.first.toString()
        secondoScan = fusedScans.second.toString()
        _outgoingOrderRows.map { unfilteredRows ->
            unfilteredRows.filter {

                val stringToMatch = barcodeRowMatcher.stringToMatch(fusedScans.second)
                barcodeRowMatcher.matchIfNotNull(fusedScans.first, stringToMatch, it)
            }
        }
    }

    protected val selectedRow = MutableLiveData<Event<OutgoingOrderRow>>()

    /**
     * The product and location codes are cleared before the selection goes out.
     */
    internal fun notifyRowSelected(row: OutgoingOrderRow) {
        clearProductCode()
        clearLocationCode()
        selectedRow.accept(Event(row))
    }

    private val fusedScansObserver = Observer<Pair<String?, Barcode?>> { pair ->
        // Dispatched rather than immediate, so that the scan first reaches the screen's filter, which
        // sets trovatoProdotto before a confirmation request is read.
        viewModelScope.launch(Dispatchers.Main) {
            val (scannedLocation, scannedBarcode) = pair
            if (scannedBarcode == null) {
                return@launch
            }
            else { val row = barcodeRowMatcher.matchRow(scannedLocation, scannedBarcode, _outgoingOrderRows.value)
            // matchRow can return here without a dispatch when its IO work ends first, while the copy
            // rows it posted from IO are still queued: yielding lets them reach the main thread first.
            yield()
            if (row != null) {
                // For example, a lot-quantity barcode with quantity "12" selects a copy of the row
                // with orderQuantity 12. A null or non-numeric quantity keeps the row's own
                // quantity, and the listed row itself is left unchanged.
                notifyRowSelected(row.copy(orderQuantity = if (scannedBarcode is ProductLotQuantityBarCode)
                    scannedBarcode.quantity?.toBigDecimalOrNull() ?: row.orderQuantity else row.orderQuantity))
            } else if (!locationEnabled || (locationEnabled && scannedLocation != null)) {
                confirmationRequests.accept(Event(PickingRowCreation(scannedLocation, scannedBarcode)))
            }
            // RowToCopyOrigine must be set whenever RowToCopy is, or the !! throws. Both are
            // cleared after the handover so the next scan does not deliver them again; this runs
            // on Dispatchers.Main, so setting value directly is allowed.
            if (barcodeRowMatcher.RowToCopy.value != null){

                rowToCopyOrigine.accept(barcodeRowMatcher.RowToCopyOrigine.value!!)
                rowToCopy.accept(barcodeRowMatcher.RowToCopy.value!!)
                barcodeRowMatcher.RowToCopyOrigine.value = null
                barcodeRowMatcher.RowToCopy.value = null
            }
        }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever is not bound to a lifecycle, so the observer stays registered until it is
        // removed here.
        fusedScans.removeObserver(fusedScansObserver)
    }

    init {
        fusedScans.observeForever(fusedScansObserver)
    }

    fun confirmed(request: ConfirmationRequest) {
        when (request) {
            is PickingRowCreation -> {
                applicationScope.launch {
                    // The created row is selected just as a scanned match would be.
                    val newRow = pickingRepository.createRow(applicationContext, request.scannedLocation, request.scannedBarcode, outgoingOrder)
                    notifyRowSelected(newRow)
                }
            }
            is PickingForceAllConfirmation -> { // dopo che le quantità sono risultate non sufficienti per completare l'ordine
                completeOrder(true)

            }
            else -> {}
        }
    }

    fun refreshList(){
        refreshList.accept(Unit)
    }

    fun forceAllPressed() {
        // The first attempt is not forced. Only a PickingOrderNotCompleteException leads to a
        // PickingForceAllConfirmation, and confirming that calls completeOrder(true).
        completeOrder(false)
    }

    private fun completeOrder(forceAllConfirmed: Boolean) {
        applicationScope.launch {
            pickingRepository.completeOrder(applicationContext, outgoingOrder, forceAllConfirmed).onSuccess {
                orderCompleted.accept(Event(it))
            }.onFailure {
                if (it is QuantoException.PickingOrderNotCompleteException) { // se le quantità non sono sufficienti
                    confirmationRequests.accept(Event(PickingForceAllConfirmation))
                } else { // se non riesce a finalizzare mostra un errore
                    acceptError(it)
                }
            }
        }
    }

    fun completePressed() {
        applicationScope.launch {
            // Unlike forceAllPressed, every failure here, including an incomplete order, is shown
            // as an error. isCompleting is false while the call runs and is restored in finally,
            // even when the call fails.
            isCompleting.value = false
            try {
                pickingRepository.completeOrder(applicationContext, outgoingOrder, false).onSuccess {
                    orderCompleted.accept(Event(it))
                }.onFailure {
                    acceptError(it)
                }
            } finally {
                isCompleting.value = true
            }
        }
    }

    fun successConfirmed() {
        backTo(PickingActivity::class.java)
    }
}
