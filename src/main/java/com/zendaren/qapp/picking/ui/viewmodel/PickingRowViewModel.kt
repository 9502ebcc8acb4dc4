package com.zendaren.qapp.picking.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.common_lib_androidx.extensions.accept
import com.zendaren.common_lib_androidx.extensions.debounceOnce
import com.zendaren.mvvm_android_kt.livedata.Event
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions
import com.zendaren.qapp.picking.entity.OutgoingOrder
import com.zendaren.qapp.picking.entity.OutgoingOrderRow
import com.zendaren.qapp.picking.ui.view.PickingRowActivity
import com.zendaren.qapp.picking.ui.view.PickingRowDetailActivity
import java.math.BigDecimal

class PickingRowViewModel(
    application: Application,
    handle: SavedStateHandle
) : PickingScanViewModel(application, handle) {

    private val _packageNumber = MutableLiveData(0)
    var isCompleteEnabled = MutableLiveData(true)
    val packageNumber: LiveData<Int> = _packageNumber
    /**
     * Rows are debounced once for 3 seconds so the empty view isn't flashed before the first load
     * arrives.
     */
    val showEmptyView = filteredOutgoingOrderRows.debounceOnce(3000L, viewModelScope).map { list ->
        list.isEmpty()
    }

    var aggiuntoCollo = MutableLiveData(0)
    var completa = MutableLiveData(false)
    var trovatoProdotto = MutableLiveData(0)
    var TrovatoLocation = MutableLiveData(0)
    var Aggiorna = MutableLiveData(false)

    /**
     * Observes the list of rows in order to set the current selected package number
     * to the highest package number found in the rows (1 if there is none)
     */
    private val listObserver: Observer<List<OutgoingOrderRow>> = Observer { list ->

        val ListMaxPackageNumber = list.mapNotNull { row ->
            row.packageNumber
        }.maxOrNull().takeIf {
            // Packages are numbered from 1, so a missing or non-positive maximum falls back to 1;
            // for example row package numbers [2, null, 5] give 5, and [] or [0] give 1.
            it != null && it > 0
        } ?: 1

        _packageNumber.accept(ListMaxPackageNumber)
    }

    private val selectedRowObserver: Observer<Event<OutgoingOrderRow>> = Observer { event ->
        event.contentIfNotHandled?.let(::pressed)
    }

    init {

        // Add observer forever to take care of updating the current selected package number
        // when new data is set to the rows
        _outgoingOrderRows.observeForever(listObserver)
        // Observed forever because a ViewModel has no lifecycle owner; both observers must be
        // removed in onCleared.
        selectedRow.observeForever(selectedRowObserver)

        // Request a refresh of the rows list
        refreshList()
    }

    override fun onCleared() {
        super.onCleared()
        _outgoingOrderRows.removeObserver(listObserver)
        selectedRow.removeObserver(selectedRowObserver)
    }

    fun pressed(row: OutgoingOrderRow) {

        // The copy takes the package currently selected here, not the one stored on the row.
        val selectedRow = row.copy(
            packageNumber = packageNumber.value,
            quantityReadFromTerminal = (
                row.quantityReadFromTerminal.takeIf {
                    // A zero (at any scale) or missing terminal quantity is prefilled with the order
                    // quantity, so the detail screen opens with the full amount to pick.
                    it != null && it.compareTo(BigDecimal.ZERO) != 0
                } ?: row.orderQuantity
            )
        )

        val options = MVVMViewModelOptions().apply {
            put(Keys.Data.rawValue, selectedRow)
        }
        open(PickingRowDetailActivity::class.java, options)
    }

    fun pressed2(row: OutgoingOrderRow) {
        pressed(row)
    }

    fun addPackagePressed() {

       // Emits the package being closed before moving on, so observers see the old number first.
       val valore= packageNumber.value!!.toInt()
        aggiuntoCollo.accept(valore)

        // Only this screen-side value is bumped; the next row list update resets it to the list's
        // maximum.
        _packageNumber.accept(packageNumber.value!! +1)

    }

    fun addPackagePressedLast() {

        val valore= packageNumber.value!!.toInt()
        aggiuntoCollo.accept(valore)
        // Closes the current package like addPackagePressed but marks completion instead of
        // opening a new package.
        completa.accept(true)

    }

    fun Ricarica(order: OutgoingOrder) {

        val options = MVVMViewModelOptions().apply {
            put(Keys.Data.rawValue, order)
        }
        open(PickingRowActivity::class.java, options)
    }
}
