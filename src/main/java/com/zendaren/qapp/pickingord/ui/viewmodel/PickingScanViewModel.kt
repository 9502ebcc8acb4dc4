/*
 * Drives scanning for one outgoing order: each call to refreshList() reloads the order's rows from
 * the repository, and every fused location and barcode scan pair both filters that list and is
 * matched against it. A matching row is published as the selected row, using the barcode's
 * quantity when the barcode carries one. A scan with no matching row instead raises a confirmation
 * request, and confirmed() later creates the row or retries completion with forcing. isCompleting
 * allows only one completion at a time, and pendingProductionRowId carries the parent row id from
 * the first attempt into the forced retry. LiveData writes use setValue on the main thread and
 * postValue from any other thread.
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
import com.zendaren.mvvm_android_kt.livedata.Event
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
import com.zendaren.qapp.common.ui.viewmodel.ProductScanViewModel
import com.zendaren.qapp.pickingord.entity.OutgoingOrder
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.model.ConfirmationRequest
import com.zendaren.qapp.pickingord.model.OutgoingOrdersRepository
import com.zendaren.qapp.pickingord.model.PickingBarcodeRowMatcher
import com.zendaren.qapp.pickingord.ui.view.PickingActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

abstract class PickingScanViewModel(application: Application, handle: SavedStateHandle) :
    ProductScanViewModel(application, handle) {

    /**
     * Carries one-shot events that ask the user to confirm either creating a picking row or
     * forcing completion; the answer comes back through confirmed().
     */
    val confirmationRequests: MutableLiveData<Event<ConfirmationRequest>> = MutableLiveData()

    internal val barcodeRowMatcher = PickingBarcodeRowMatcher(locationEnabled, lotEnabled)

    protected val pickingRepository = OutgoingOrdersRepository(applicationContext)

    protected val refreshList = MutableLiveData<Unit>()

    val outgoingOrder: OutgoingOrder
    protected var selectedProductionRowId: Int? = null
    private var pendingProductionRowId: Int? = null

    init {
        // Requires the starting options to exist and to hold an OutgoingOrder under this key,
        // otherwise construction fails.
        outgoingOrder = startingOptions!!.getAny(Keys.Data.rawValue) as OutgoingOrder
        val pickOpSel = configurationModel.getSavedPickOpSel(applicationContext).toString()
        // The saved value is turned into text and parsed, so "12" gives 12, while "0", a negative
        // number or non-numeric text leaves no selection.
        selectedProductionRowId = if (pickOpSel.toIntOrNull() != null && pickOpSel.toInt() > 0) pickOpSel.toInt() else null
    }

    protected fun selectProductionRow(row: OutgoingOrderRow) {
        if (row.orderId == outgoingOrder.dbId) {
            // A positive sub-row number wins: rowNumberSub 3 with rowNumber 7 selects 3, and
            // rowNumberSub 0 with rowNumber 7 selects 7. A result of zero or less becomes null,
            // and rows from other orders are ignored.
            selectedProductionRowId = (if (row.rowNumberSub > 0) row.rowNumberSub else row.rowNumber).takeIf { (it ?: 0) > 0 }
        }
    }


    /**
     * Nothing loads until refreshList() has been called at least once; distinctUntilChanged drops
     * reloads that produce an equal list.
     */
    protected val _outgoingOrderRows: LiveData<List<OutgoingOrderRow>> = refreshList.switchMap {
        // Reload the order rows each time a refresh is requested
        pickingRepository.getAllOutgoingOrderRows(applicationContext, outgoingOrder, applicationScope)
            .distinctUntilChanged()
            .asLiveData()
    }

    var primoScan: String = ""
    var secondoScan: String = ""

    val orderCompleted: MutableLiveData<Event<String?>> = MutableLiveData()
    var forzatutto = MutableLiveData(false)
    var isCompleting = MutableLiveData(true)
    var Avviato = MutableLiveData(false)
    var RowToCopyOrigine = MutableLiveData<OutgoingOrderRow?>(null)
    var RowToCopy = MutableLiveData<OutgoingOrderRow?>(null)

    /**
     * Recomputes both when a new scan pair arrives and when the underlying rows change.
     */
    val filteredOutgoingOrderRows: LiveData<List<OutgoingOrderRow>> = fusedScans.switchMap { scans ->
        primoScan = scans.first.toString()
        secondoScan = scans.second.toString()
        // primoScan and secondoScan are refreshed on each scan pair before filtering, so they
        // always hold the last scanned location and barcode as text.
        _outgoingOrderRows.map { rows ->
            rows.filter { row ->
                val stringToMatch = barcodeRowMatcher.stringToMatch(scans.second)
                // A row stays in the list only if the matcher accepts the scanned location
                // together with the text derived from the scanned barcode.
                barcodeRowMatcher.matchIfNotNull(scans.first, stringToMatch, row)
            }
        }
    }

    protected val selectedRow: MutableLiveData<Event<OutgoingOrderRow?>> = MutableLiveData()

    internal fun notifyRowSelected(row: OutgoingOrderRow?) {
        clearProductCode()
        clearLocationCode()
        val event = Event(row)
        // setValue may only run on the main thread, so other threads use postValue, which delivers
        // later.
        if (Thread.currentThread() == Looper.getMainLooper().thread) selectedRow.value = event else selectedRow.postValue(event)
    }

    private val fusedScansObserver = Observer<Pair<String?, Barcode?>> { (scannedLocation, scannedBarcode) ->
        viewModelScope.launch {
            // A pair without a barcode, such as a location scanned alone, does nothing.
            if (scannedBarcode == null) return@launch

            // Look for an existing row matching the scanned location and barcode
            val row = barcodeRowMatcher.matchRow(scannedLocation, scannedBarcode, _outgoingOrderRows.value)

            if (row != null) {
                // row found: notify

                var rigaCorrente = row.copy(
                    orderQuantity = (scannedBarcode as? ProductLotQuantityBarCode)
                        ?.quantity
                        ?.toBigDecimalOrNull()
                        ?: row.orderQuantity
                )
                // For example, a lot-quantity barcode with quantity "5" selects the row with
                // orderQuantity 5, while any other barcode, or a quantity that is not numeric,
                // keeps the row's own quantity.
                notifyRowSelected(rigaCorrente)

            } else if (!locationEnabled || (locationEnabled && scannedLocation != null)) {
                // row not found: ask for confirmation, in order to create a new row
                val creationRequest = Event<ConfirmationRequest>(
                    ConfirmationRequest.PickingRowCreation(scannedLocation, scannedBarcode)
                )
                // This branch runs when locations are disabled, or when they are enabled and a
                // location was scanned.
                if (Thread.currentThread() == Looper.getMainLooper().thread) confirmationRequests.value = creationRequest
                else confirmationRequests.postValue(creationRequest)
            }
            // Rows left in the matcher are moved into this view model's LiveData and then cleared
            // there, so each pair is delivered once; the origin row must be set whenever the row
            // to copy is.
            if (barcodeRowMatcher.RowToCopy.value != null) {
                val rowToCopyOrigine = barcodeRowMatcher.RowToCopyOrigine.value!!
                if (Thread.currentThread() == Looper.getMainLooper().thread) RowToCopyOrigine.value = rowToCopyOrigine
                else RowToCopyOrigine.postValue(rowToCopyOrigine)
                val rowToCopy = barcodeRowMatcher.RowToCopy.value!!
                if (Thread.currentThread() == Looper.getMainLooper().thread) RowToCopy.value = rowToCopy
                else RowToCopy.postValue(rowToCopy)
                barcodeRowMatcher.RowToCopyOrigine.value = null
                barcodeRowMatcher.RowToCopy.value = null
            }
        }
    }

    init {
        // observeForever has no lifecycle owner, so the observer is removed explicitly in
        // onCleared.
        fusedScans.observeForever(fusedScansObserver)
    }

    override fun onCleared() {
        super.onCleared()

        fusedScans.removeObserver(fusedScansObserver)
    }

    fun confirmed(request: ConfirmationRequest) {
        if (request is ConfirmationRequest.PickingRowCreation) {
            applicationScope.launch {
                val newRow = pickingRepository.createRow(
                    applicationContext,
                    request.scannedLocation,
                    request.scannedBarcode,
                    outgoingOrder
                )
                // The newly created row becomes the selected row, in the same way as a scanned
                // match.
                notifyRowSelected(newRow)
            }
        } else if (request is ConfirmationRequest.PickingForceAllConfirmation) {
            // The user accepted forcing, so completion is retried with the parent id stored by the
            // earlier attempt.
            completeOrder(true)
        }
    }

    fun refreshList() {
        if (Thread.currentThread() == Looper.getMainLooper().thread) refreshList.value = Unit
        else refreshList.postValue(Unit)
    }

    fun completePressed() {
        completeOrder(false)
    }

    fun forceAllPressed() {
        completeOrder(false)
    }

    fun completeOrder(forceAllConfirmed: Boolean) {
        // isCompleting is true while no completion is running; presses made during a run are
        // ignored.
        if (isCompleting.value != true) return

        // For example, a normal attempt with selection 12 stores 12 as pending, and the forced
        // retry after confirmation sends 12 even if the selection has changed since then.
        val parentId: Int? = if (forceAllConfirmed) pendingProductionRowId else selectedProductionRowId
        if (!forceAllConfirmed) pendingProductionRowId = parentId
        isCompleting.value = false
        applicationScope.launch {
            try {
                val result = pickingRepository.completeOrder(applicationContext, outgoingOrder, forceAllConfirmed, parentId)
                result.onSuccess {
                    val completed = Event<String?>(it)
                    if (Thread.currentThread() == Looper.getMainLooper().thread) orderCompleted.value = completed
                    else orderCompleted.postValue(completed)
                }
                result.onFailure { e ->
                    if (e is QuantoException.PickingOrderNotCompleteException) {
                        val forceAllRequest = Event<ConfirmationRequest>(ConfirmationRequest.PickingForceAllConfirmation)
                        if (Thread.currentThread() == Looper.getMainLooper().thread) confirmationRequests.value = forceAllRequest
                        else confirmationRequests.postValue(forceAllRequest)
                    } else {
                        acceptError(e)
                    }
                }
            } finally {
                // Runs after success or failure, so completion can be started again.
                isCompleting.value = true
            }
        }
    }

    fun successConfirmed() {
        // Runs once the user has acknowledged completion, and returns to the picking screen.
        backTo(PickingActivity::class.java)
    }
}
