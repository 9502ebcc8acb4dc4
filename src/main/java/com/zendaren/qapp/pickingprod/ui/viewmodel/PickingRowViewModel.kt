package com.zendaren.qapp.pickingprod.ui.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.common_lib_androidx.extensions.debounceOnce
import com.zendaren.mvvm_android_kt.livedata.Event
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions
import com.zendaren.qapp.pickingprod.entity.OutgoingOrder
import com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingprod.ui.view.PickingRowActivity
import com.zendaren.qapp.pickingprod.ui.view.PickingRowDetailActivity
import java.math.BigDecimal

class PickingRowViewModel(application: Application, handle: SavedStateHandle) : PickingScanViewModel(application, handle) {


    // region Variables
    private val _packageNumber = MutableLiveData(0)
    val packageNumber: LiveData<Int> = _packageNumber
    /**
     * The emptiness flag waits on the debounced list, so a list that is briefly empty while
     * loading does not flash the empty view.
     */
    val showEmptyView: LiveData<Boolean> = filteredOutgoingOrderRows.debounceOnce(3000L, viewModelScope).map { it.isEmpty() }
    var isCompleteEnabled = MutableLiveData<Boolean>(true)
    var aggiuntoCollo = MutableLiveData<Int>(0)
    var completa = MutableLiveData<Boolean>(false)
    var trovatoProdotto = MutableLiveData<Int>(0)
    var TrovatoLocation = MutableLiveData<Int>(0)
    var Aggiorna = MutableLiveData<Boolean>(false)

    // endregion


    // region Observers
    private val listObserver = Observer<List<OutgoingOrderRow>> { list ->
        // Package numbers are numeric strings, so the highest one is chosen by numeric value
        val listMaxPackageNumber = list.map { it.packageNumber!! }.maxByOrNull { it.toIntOrNull() ?: Int.MIN_VALUE }
        // An empty list, a missing maximum, "0" or an empty string all start counting at package
        // 1; any other maximum is reused, so a list whose highest package is "3" keeps adding to
        // package 3.
        val value = (if (listMaxPackageNumber == null || listMaxPackageNumber == "0" || listMaxPackageNumber == "") {
            "1"
        } else {
            listMaxPackageNumber
        }).toInt()
        // LiveData.setValue is only allowed on the main thread, so other threads post the value
        // instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _packageNumber.value = value
        } else {
            _packageNumber.postValue(value)
        }
    }
    private val selectedRowObserver = Observer<Event<OutgoingOrderRow>> { event ->
        // Se non ho un contenuto, allora può essere stato trattato un evento oppure vuol dire che ho montato ora l'osservatore.
        // Dunque non faccio nulla in entrambi i casi. Solo se ho un Object, lo gestisco.
        event.getContentIfNotHandled()?.let { orderRow ->
            // Lancio l'activity di dettaglio riga
            pressed(orderRow)
        }
    }
    // endregion


    // region Constructor
    init {
        // observeForever has no lifecycle owner, so these observers must be removed in onCleared
        // or the view model leaks.
        _outgoingOrderRows.observeForever(listObserver)
        selectedRow.observeForever(selectedRowObserver)

        refreshList()
    }
    // endregion


    // region Override Methods
    override fun onCleared() {
        super.onCleared()

        // Remove the observers
        _outgoingOrderRows.removeObserver(listObserver)
        selectedRow.removeObserver(selectedRowObserver)
    }
    // endregion


    // region Methods
    fun pressed(row: OutgoingOrderRow) {
        val quantity = when {
            row.quantityReadFromTerminal == null -> row.orderQuantity
            // A zero read quantity, at any scale, counts as not read, so the detail screen starts
            // from the ordered quantity.
            row.quantityReadFromTerminal?.compareTo(BigDecimal.ZERO) == 0 -> row.orderQuantity
            else -> row.quantityReadFromTerminal
        }
        // The detail screen gets a copy that carries the current package number; the listed row
        // itself is not changed.
        val rowWithPackage = row.copy(packageNumber = packageNumber.value.toString(), quantityReadFromTerminal = quantity)

        val options = MVVMViewModelOptions().apply {
            put(Keys.Data.rawValue, rowWithPackage)
        }
        open(PickingRowDetailActivity::class.java, options)
    }

    /**
     * Unlike pressed, this passes the row unchanged, without a package number or a default
     * quantity.
     */
    fun pressed2(row: OutgoingOrderRow) {
        val options = MVVMViewModelOptions().apply {
            put(Keys.Data.rawValue, row)
        }
        open(PickingRowDetailActivity::class.java, options)
    }

    fun addPackagePressed() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The package being closed is published before the counter moves on, so observers see
            // the old number in aggiuntoCollo and the next one in packageNumber.
            aggiuntoCollo.value = packageNumber.value!!
        } else {
            aggiuntoCollo.postValue(packageNumber.value!!)
        }
        val NuovoValore=packageNumber.value!! + 1
        if( Looper.myLooper() == Looper.getMainLooper()) {
            _packageNumber.value=NuovoValore
        }
        else {
            _packageNumber.postValue(NuovoValore)
        }
    }

    fun addPackagePressedLast() {
        // Both flags are raised before aggiuntoCollo is set, so the aggiuntoCollo observer
        // finds completa already set when the last package number is published.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            forzatutto.value = true
        } else {
            forzatutto.postValue(true)
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            completa.value = true
        } else {
            completa.postValue(true)
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            aggiuntoCollo.value = packageNumber.value!!
        } else {
            aggiuntoCollo.postValue(packageNumber.value!!)
        }
    }

    fun Ricarica(order: OutgoingOrder) {
        val options = MVVMViewModelOptions().apply {
            put(Keys.Data.rawValue, order)
        }
        open(PickingRowActivity::class.java, options)
    }
    // endregion
}
