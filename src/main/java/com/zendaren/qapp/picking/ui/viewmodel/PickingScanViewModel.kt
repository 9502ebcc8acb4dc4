/*
 * Drives a picking screen for one outgoing order, which it takes from the starting options. It
 * loads the order's rows through the repository and turns each fused location/barcode scan into
 * one of three results: a selected row, a proposal to copy a row, or a request to confirm creating
 * a new row. The rows shown are filtered by the latest scan, and calling refreshList() reloads
 * them. Scans are handled one at a time under scanMutex and are ignored while a copy is pending.
 * Completing the order either emits orderCompleted or, when the order is incomplete, asks the user
 * to force completion of all rows.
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
import com.zendaren.mvvm_android_kt.livedata.Event
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
import com.zendaren.qapp.common.ui.viewmodel.ProductScanViewModel
import com.zendaren.qapp.picking.entity.OutgoingOrder
import com.zendaren.qapp.picking.entity.OutgoingOrderRow
import com.zendaren.qapp.picking.model.ConfirmationRequest
import com.zendaren.qapp.picking.model.OutgoingOrdersRepository
import com.zendaren.qapp.picking.model.PickingBarcodeRowMatcher
import com.zendaren.qapp.picking.ui.view.PickingActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class PickingScanViewModel(application: Application, handle: SavedStateHandle) :
    ProductScanViewModel(application, handle) {

    protected val pickingRepository = OutgoingOrdersRepository(applicationContext)
    /**
     * This has no initial value, so the switchMap in _outgoingOrderRows emits nothing until
     * refreshList() is called.
     */
    protected val refreshList = MutableLiveData<Unit>()

    val confirmationRequests = MutableLiveData<Event<ConfirmationRequest>>()

    /**
     * Built once from locationEnabled and lotEnabled as they are at construction. The matcher also
     * holds copy state that the scan observer reads and resets.
     */
    internal val barcodeRowMatcher = PickingBarcodeRowMatcher(locationEnabled, lotEnabled)


    val outgoingOrder: OutgoingOrder
    var forzatutto = MutableLiveData<Boolean>(false)
    var isCompleting = MutableLiveData<Boolean>(true)

    /**
     * Both are written as a side effect of filteredOutgoingOrderRows. A missing part is
     * interpolated as the text "null".
     */
    var PrimoScan=""
    var secondoScan=""

    var Avviato = MutableLiveData<Boolean>(false)

    // LiveData per gestire la modalità copia
    var RowToCopyOrigine = MutableLiveData<OutgoingOrderRow?>(null)
    val rowToCopy = MutableLiveData<Event<OutgoingOrderRow>>()

    /**
     * Each refresh drops the previous repository flow. distinctUntilChanged stops identical
     * consecutive lists from being emitted again.
     */
    protected val _outgoingOrderRows = refreshList.switchMap {
        pickingRepository.getAllOutgoingOrderRows(applicationContext, outgoingOrder, applicationScope).distinctUntilChanged().asLiveData()
    }
    val orderCompleted = MutableLiveData<Event<String>>()


    // Observable
    val filteredOutgoingOrderRows : LiveData<List<OutgoingOrderRow>> = fusedScans.switchMap {scans ->
    PrimoScan = "${scans.first}"
        secondoScan = "${scans.second}"
        // The filter runs again whenever the row list changes, so the visible list always reflects
        // the latest scan.
        _outgoingOrderRows.map { rows ->
            rows.filter { row ->
                val str = barcodeRowMatcher.stringToMatch(scans.second)
                barcodeRowMatcher.matchIfNotNull(scans.first, str, row)
            }
        }
    }

        protected val selectedRow =MutableLiveData<Event<OutgoingOrderRow>>()

    /**
     * The scanned codes are cleared before the selection is published, so the next scan starts
     * empty.
     */
    internal fun notifyRowSelected(row: OutgoingOrderRow) {
        clearProductCode()
        clearLocationCode()
        selectedRow.accept(Event(row))
    }

    /**
     * Clearing RowToCopyOrigine lets the scan observer act on scans again.
     */
    fun cancelRowCreation(){
        RowToCopyOrigine.setValue(null)
        rowToCopy.setValue(null)
        clearProductCode()
        clearLocationCode()
    }

    // Funzione per confermare la copia
    fun confirmRowCopy(row: OutgoingOrderRow) {
        // With no pending copy origin, there is nothing to duplicate.
        val OriginalRow = RowToCopyOrigine.value ?: return

        // The pending state is cleared before the duplication starts, so scans are accepted again
        // at once.
        cancelRowCreation()
        applicationScope.launch {
            try {
                pickingRepository.duplica(applicationContext, OriginalRow)
                notifyRowSelected(row)
            } catch ( e: CancellationException){
                throw e
            } catch (t: Exception) {
                acceptError(t)
            }
        }
    }

    /**
     * Per ogni scansione: seleziona la riga corrispondente, propone la copia di una riga
     * oppure chiede conferma per crearne una nuova.
     */
    private val fusedScansObserver = Observer<Pair<String?, Barcode?>> { pair ->
        // Dispatched rather than immediate: matchRow can return without suspending when its IO work
        // ends first, and the scan must reach the screen's filter (trovatoProdotto) before a request.
        viewModelScope.launch(Dispatchers.Main) {
            scanMutex.withLock {
                // While a copy proposal is open, every scan is dropped.
                if (RowToCopyOrigine.getValue() != null)
                    return@withLock
                val scannedLocation = pair.first
                val scannedBarcode = pair.second ?: return@withLock


                // Matching uses the cached rows. If they have not loaded yet, the matcher gets
                // null.
                val row = barcodeRowMatcher.matchRow(scannedLocation, scannedBarcode, _outgoingOrderRows.value)
                if (row != null) {

                    // Qui row (la copy del quantity) cambia
                    val quantity = when (scannedBarcode) {
                        is ProductLotQuantityBarCode -> scannedBarcode.quantity?.toBigDecimalOrNull() ?: row.orderQuantity
                        else -> row.orderQuantity
                    }

                    // The selected copy carries the quantity from the scan. For example, a
                    // ProductLotQuantityBarCode with quantity "5" gives 5. A null or unparseable
                    // quantity keeps row.orderQuantity.
                    val confirmationRow = row.copy(orderQuantity = quantity)

                    notifyRowSelected(confirmationRow)

                } else {
                    // When matchRow finds no row, it may leave a copy proposal in the matcher. The
                    // proposal is moved into this view model and cleared from the matcher so a
                    // later scan does not reuse it.
                    if (barcodeRowMatcher.rowToCopy!=null){
                        RowToCopyOrigine.accept(barcodeRowMatcher.rowToCopyOrigine!!)
                        rowToCopy.accept(Event(barcodeRowMatcher.rowToCopy!!))
                        barcodeRowMatcher.rowToCopyOrigine=null
                        barcodeRowMatcher.rowToCopy=null
                    }else{
                        // Creation is offered only when locations are off, or when a location was
                        // scanned together with the barcode.
                        if (!locationEnabled || (locationEnabled && scannedLocation != null))
                            confirmationRequests.accept(Event(ConfirmationRequest.PickingRowCreation(scannedLocation, scannedBarcode)))
                    }
                }
            }
        }
    }

    /**
     * The observer only reads this field when it runs. The init block registers the observer last,
     * after every property is initialized, so a value that observeForever delivers at once is
     * handled safely.
     */
    internal val scanMutex = Mutex()

    /**
     * An observeForever registration is not tied to a lifecycle, so it has to be removed here.
     */
    override fun onCleared() {
        super.onCleared()
        fusedScans.removeObserver(fusedScansObserver)
    }

    /**
     * PickingForceAllConfirmation comes back here after completeOrder reported an incomplete
     * order. The retry passes true to force completion.
     */
    fun confirmed(request: ConfirmationRequest) {
        when (request) {
            is ConfirmationRequest.PickingRowCreation -> {
                applicationScope.launch {
                    val newRow = pickingRepository.createRow(applicationContext, request.scannedLocation, request.scannedBarcode, outgoingOrder)
                    notifyRowSelected(newRow)
                }
            }
            is ConfirmationRequest.PickingForceAllConfirmation -> {
                completeOrder(true)
            }
            else -> {}
        }
    }

    fun refreshList() {
        refreshList.accept(Unit)
    }

    fun forceAllPressed() {
        completeOrder(false)
    }

    /**
     * When the order is incomplete, the user is asked to confirm instead of being shown an error.
     * Any other failure goes to acceptError.
     */
    private fun completeOrder(forceAllConfirmed: Boolean) {

        applicationScope.launch {
            pickingRepository.completeOrder(applicationContext, outgoingOrder, forceAllConfirmed)
                .onSuccess {
                    orderCompleted.accept(Event(it))
                }
                .onFailure {
                    when (it) {
                        is QuantoException.PickingOrderNotCompleteException -> {
                            confirmationRequests.accept(Event(ConfirmationRequest.PickingForceAllConfirmation))
                        }
                        else -> {
                            acceptError(it)
                        }
                    }
                }
        }
    }
    /**
     * isCompleting is false for the whole call and is restored in finally. Unlike forceAllPressed,
     * an incomplete order here is reported as an error.
     */
    fun completePressed() {

        applicationScope.launch {
            isCompleting.value=false
            try{
                pickingRepository.completeOrder(applicationContext, outgoingOrder, false)
                    .onSuccess {
                        orderCompleted.accept(Event(it))
                    }
                    .onFailure {
                        acceptError(it) }}finally {
                isCompleting.value=true
            }
        }
    }

    fun successConfirmed() {
        backTo(PickingActivity::class.java)
    }

    init {

        val options = startingOptions
        // Fails with an exception if the starting options are missing or the Keys.Data entry is
        // not an OutgoingOrder.
        outgoingOrder = options!!.getAny(Keys.Data.rawValue) as OutgoingOrder
        fusedScans.observeForever(fusedScansObserver)
    }
}
