/*
 * Drives the inventory list screen for the saved warehouse area: it streams that area's stock rows
 * from the repository, narrows them by the latest fused location and barcode scan, and turns a
 * scan into either an edit of a matching row or a request to create one. A selected row travels as
 * an event through selectedRow, whose observer opens the detail screen with a quantity already
 * filled in. Completion sends the inventory to the server, toggling isLoading around the call, and
 * either reports success, asks the user to confirm unexpected values and resends with confirmed
 * set, or hands the error on. LiveData writes check the current thread, using setValue on the main
 * thread and postValue elsewhere.
 */
package com.zendaren.qapp.inventory.ui.viewmodel

import android.app.Application
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.belfor_timbra.common.constants.Tags
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.mvvm_android_kt.livedata.Event
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.ui.viewmodel.ProductScanViewModel
import com.zendaren.qapp.inventory.entity.StockRow
import com.zendaren.qapp.inventory.entity.WarehouseArea
import com.zendaren.qapp.inventory.model.InventoryBarcodeRowMatcher
import com.zendaren.qapp.inventory.model.InventoryRepository
import com.zendaren.qapp.inventory.ui.view.InventoryDetailActivity
import com.zendaren.qapp.main.ui.view.MainActivity
import com.zendaren.qapp.picking.entity.QuantityState
import com.zendaren.qapp.picking.model.ConfirmationRequest
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class InventoryListViewModel(application: Application, handle: SavedStateHandle) : ProductScanViewModel(application, handle) {

    /**
     * Construction requires a saved warehouse area; if none is saved the non-null assertion throws
     * and the view model cannot be created.
     */
    val warehouseArea: WarehouseArea = configurationModel.getSavedWarehouseArea(applicationContext)!!
    protected val inventoryRepository = InventoryRepository(applicationContext)

    val confirmationRequests = MutableLiveData<Event<ConfirmationRequest>>()

    protected val refreshList = MutableLiveData<Unit>()
    /**
     * Each value pushed into refreshList makes switchMap drop the previous flow and collect a new
     * stock-row flow for the same area.
     */
    private val _stockRows: LiveData<List<StockRow>> = refreshList.switchMap {
        inventoryRepository.getStockRowsFlow(applicationContext, warehouseArea).asLiveData()
    }

    val orderCompleted = MutableLiveData<Event<String>>()

    /**
     * Whenever the fused scan pair changes, the stock list is re-filtered: first is the scanned
     * location and second the barcode, from which product and lot codes are extracted before
     * matching each row.
     */
    val filteredStockRows: LiveData<List<StockRow>> = fusedScans.switchMap { scans ->
        RLog.i(Tags.Scan.rawValue, "fused scans updated")
        _stockRows.map { list ->
            list.filter {
                val scannedProductCode = barcodeRowMatcher.productCodeFrom(scans.second)
                val scannedLotCode = barcodeRowMatcher.lotCodeFrom(scans.second)
                barcodeRowMatcher.matchIfNotNull(scans.first, scannedProductCode, scannedLotCode, it)
            }
        }
    }

    val filteredStockRows2: LiveData<List<StockRow>> = fusedScans.switchMap { scans ->
        RLog.i(Tags.Scan.rawValue, "fused scans updated")
        _stockRows.map { list ->
            list.filter {
                // Filters on a fixed product code instead of the scanned one
                val scannedProductCode = "APE002B"
                val scannedLotCode = barcodeRowMatcher.lotCodeFrom(scans.second)
                barcodeRowMatcher.matchIfNotNull(scans.first, scannedProductCode, scannedLotCode, it)
            }
        }
    }

    protected val selectedRow = MutableLiveData<Event<StockRow>>()

    val isLoading = MutableLiveData(false)
    /**
     * Inverse of isLoading, so the complete button is disabled while a send is in progress.
     */
    val completeButtonEnabled: LiveData<Boolean> = isLoading.map { !it }

    private val selectedRowObserver = Observer<Event<StockRow>> { event ->
        event.getContentIfNotHandled()?.let { pressed(it) }
    }

    private val fusedScansObserver = Observer<Pair<String?, Barcode?>> { pair ->
        viewModelScope.launch {
            val scannedLocation = pair.first
            val scannedBarcode = pair.second ?: return@launch
            // Reads the current stock rows from the repository flow, so a scan is matched even
            // before the list LiveData has emitted or while it has no active observer.
            val stockRows = inventoryRepository.getStockRowsFlow(applicationContext, warehouseArea).first()
            Log.d("WND AAA", "$scannedLocation - ${scannedProductCode.value} - $scannedBarcode - $stockRows")
            // A matching row is edited directly; otherwise creation is offered only when locations
            // are disabled or a location was scanned. For example, with locations enabled and no
            // location scanned, nothing happens.
            var row = barcodeRowMatcher.matchRow(scannedLocation, scannedBarcode, stockRows)
            Log.d("WND AAA", row.toString())
            if (row != null) {
                row = copySettingQuantity(row, scannedBarcode)
                notifyRowSelected(row)
            } else if (!locationEnabled || locationEnabled && scannedLocation != null) {
                val event = Event<ConfirmationRequest>(ConfirmationRequest.InventoryRowCreation(scannedLocation, scannedBarcode))
                // setValue may only be called on the main thread, so other threads fall back to
                // postValue, which delivers later on the main thread.
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    confirmationRequests.value = event
                } else {
                    confirmationRequests.postValue(event)
                }
            }
        }
    }

    val showEmptyView = MutableLiveData(false)

    /**
     * Assigned in init before the observers are registered, because observeForever delivers any
     * value fusedScans already holds and that observer reads this matcher.
     */
    private lateinit var barcodeRowMatcher: InventoryBarcodeRowMatcher

    //<editor-fold desc="Lifecycle">
    init {
        initBarcodeParser(warehouseArea.locationActiveFlag)
        // The matcher takes locationEnabled and lotEnabled as they stand after initBarcodeParser
        // has run.
        barcodeRowMatcher = InventoryBarcodeRowMatcher(locationEnabled, lotEnabled)
        // Both observers are registered forever rather than to a lifecycle, so onCleared must
        // remove them.
        fusedScans.observeForever(fusedScansObserver)
        selectedRow.observeForever(selectedRowObserver)
        refreshList()
    }

    override fun onCleared() {
        super.onCleared()
        fusedScans.removeObserver(fusedScansObserver)
        selectedRow.removeObserver(selectedRowObserver)
    }
    //</editor-fold>

    //<editor-fold desc="Input">
    override fun onBackPressed(): Boolean {
        this.backTo(MainActivity::class.java)
        return true
    }

    /**
     * Triggers the first and any later reload of _stockRows by emitting Unit into the switchMap
     * source.
     */
    private fun refreshList() = if (Thread.currentThread() == Looper.getMainLooper().thread) {
        refreshList.value = Unit
    } else {
        refreshList.postValue(Unit)
    }

    /**
     * Called with confirmed set to true only from confirmed, after the user accepts unexpected
     * values.
     */
    fun completePressed(confirmed: Boolean = false) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            isLoading.value = true
        } else {
            isLoading.postValue(true)
        }

        applicationScope.launch {
            val result = inventoryRepository.sendToServer(applicationContext, warehouseArea, confirmed = confirmed)

            // Either branch clears isLoading before emitting, so the button is enabled again once
            // the outcome is reported.
            result.onSuccess { value ->
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    isLoading.value = false
                } else {
                    isLoading.postValue(false)
                }

                val event = Event(value)
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    orderCompleted.value = event
                } else {
                    orderCompleted.postValue(event)
                }
            }

            result.onFailure { value ->
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    isLoading.value = false
                } else {
                    isLoading.postValue(false)
                }

                // Only the unexpected-values exception becomes a confirmation request; every other
                // failure goes to acceptError.
                when (value) {
                    QuantoException.SendUnexpectedValuesConfirmationException -> {
                        val event = Event<ConfirmationRequest>(ConfirmationRequest.UnexpectedValuesConfirmation)
                        if (Thread.currentThread() == Looper.getMainLooper().thread) {
                            confirmationRequests.value = event
                        } else {
                            confirmationRequests.postValue(event)
                        }
                    }
                    else -> this@InventoryListViewModel.acceptError(value)
                }
            }
        }
    }

    internal fun copySettingQuantity(row: StockRow, scannedBarcode: Barcode?): StockRow {
        // For example, a null inventory quantity with an accounted quantity of 5 gives 5. An
        // inventory quantity of 0.00 counts as zero, because compareTo ignores scale. It becomes
        // the accounted quantity only while the row is NotWorkedOn; otherwise the zero is kept.
        // Any other value, such as 3, is kept unchanged.
        val quantity = if (row.inventoryQuantity == null) {
            row.accountedQuantity
        } else if (row.inventoryQuantity?.compareTo(BigDecimal(0)) == 0) {
            if (row.state == QuantityState.NotWorkedOn) row.accountedQuantity else row.inventoryQuantity
        } else {
            row.inventoryQuantity
        }
        // The copy keeps the row's original barcode; scannedBarcode is not applied to it
        return row.copy(inventoryQuantity = quantity)
    }

    /**
     * Reached through selectedRowObserver after notifyRowSelected, or directly from the list; the
     * detail screen gets the adjusted row and the location flag.
     */
    fun pressed(row: StockRow) {
        val rowToEdit = copySettingQuantity(row, null)
        val options = MVVMViewModelOptions().apply {
            put(Keys.Data.rawValue, rowToEdit)
            put(Keys.LocationEnabled.rawValue, locationEnabled)
        }

        this.open(InventoryDetailActivity::class.java, options)
    }

    internal fun notifyRowSelected(row: StockRow) {
        // The scanned product and location codes are cleared before the row is emitted.
        clearProductCode()
        clearLocationCode()

        val eventType = Event(row)
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            selectedRow.value = eventType
        } else {
            selectedRow.postValue(eventType)
        }
    }

    fun successConfirmed() {
        this.backTo(MainActivity::class.java)
    }

    /**
     * A creation request makes the repository create the row and then selects it, which opens the
     * detail screen; an unexpected-values request resends the inventory as confirmed. Any other
     * request type is ignored.
     */
    fun confirmed(request: ConfirmationRequest) {
        if (request is ConfirmationRequest.InventoryRowCreation) {
            applicationScope.launch {
                Log.d("WND", "scannedLocation: ${request.scannedLocation} scannedBarcode: ${request.scannedBarcode}")
                val row = inventoryRepository.createRow(applicationContext, request.scannedLocation, request.scannedBarcode, warehouseArea)
                notifyRowSelected(row)
            }
        } else if (request is ConfirmationRequest.UnexpectedValuesConfirmation) {
            completePressed(true)
        }

    }

    fun dismissInventoryPressed() {
        applicationScope.launch {
            // Navigation happens only after the inventory data has been deleted, since both run in
            // order inside the same coroutine.
            inventoryRepository.deleteInventoryData(applicationContext)
            this@InventoryListViewModel.backTo(MainActivity::class.java)
        }
    }

    //</editor-fold>
}
