/*
 * Drives the picking screen for one outgoing order's rows. It tracks the current package number,
 * taken from the highest package number among the loaded rows, and opens a detail screen when a
 * row is selected. It also saves the selected row number through ConfigurationModel and handles
 * adding or closing packages. Two observers on the inherited row list and on selectedRow feed this
 * state. They are attached in init before refreshList and detached in onCleared.
 */
package com.zendaren.qapp.pickingord.ui.viewmodel

import android.app.Application
import android.os.Looper
import android.util.Log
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
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.pickingord.entity.OutgoingOrder
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.ui.view.PickingRowActivity
import com.zendaren.qapp.pickingord.ui.view.PickingRowDetailActivity
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking

class PickingRowViewModel (
		application: Application,
		savedStateHandle: SavedStateHandle
) : PickingScanViewModel(application, savedStateHandle) {
	
	// Packnumber, Aggiuntocollo
	lateinit var refOrd: OutgoingOrderRow
	private val _packageNumber = MutableLiveData(0)
	
	val packageNumber: LiveData<Int> = _packageNumber
	
	// watch changes to our live data and implement a default empty view
	val showEmptyView: LiveData<Boolean> = filteredOutgoingOrderRows
		.debounceOnce(3000, viewModelScope)
		.map { it.isEmpty() }
	
	var aggiuntoCollo = MutableLiveData(0) // Parte da zero
	var completa = MutableLiveData(false)
	var trovatoProdotto = MutableLiveData(0) // Parte da zero
	
	/**
	 * Starts from the pick selection saved earlier, as a string, so reopening the screen restores
	 * the last chosen row number.
	 */
	var selezionato = MutableLiveData(configurationModel.getSavedPickOpSel(applicationContext).toString())
	
	var prodOrdChiuso = MutableLiveData("0")
	var avviaVersamento = MutableLiveData(false)
	var progVersamento = MutableLiveData(0)
	
	// Live data values are set directly on the main thread and posted from any other thread
	private val listObserver = Observer<List<OutgoingOrderRow>> { t ->
		val listMaxPackageNumber = t.map { it.packageNumber!! }.maxByOrNull { it.toIntOrNull() ?: 0 }
		var listMaxPackageNumber2 = "1"
		if (listMaxPackageNumber != null && listMaxPackageNumber != "0" && listMaxPackageNumber != "") {
			listMaxPackageNumber2 = listMaxPackageNumber
		}
		val maxPackageNumber = listMaxPackageNumber2.toInt()
		// On the main thread the value is set at once. From any other thread postValue hands it to
		// the main thread to apply later.
		if (Thread.currentThread() == Looper.getMainLooper().thread) _packageNumber.value = maxPackageNumber else _packageNumber.postValue(maxPackageNumber)
	}
	
	
	/**
	 * pressed runs only when contentIfNotHandled yields a non-null row.
	 */
	private val selectedRowObserver = Observer<Event<OutgoingOrderRow?>> { e ->
		e.contentIfNotHandled?.let {
			pressed(it)
		}
	}
	
	/**
	 * observeForever is used because a ViewModel has no lifecycle owner. Both observers are
	 * registered before refreshList so its result reaches listObserver.
	 */
	init {
		_outgoingOrderRows.observeForever(listObserver)
		selectedRow.observeForever(selectedRowObserver)
		refreshList()
	}
	
	fun pressed(row: OutgoingOrderRow) {
		selectProductionRow(row)
		// A row with no terminal reading, or a reading numerically equal to zero at any scale, opens
		// with its ordered quantity prefilled.
		val quantity = if (row.quantityReadFromTerminal == null || row.quantityReadFromTerminal?.compareTo(BigDecimal.ZERO) == 0) row.orderQuantity else row.quantityReadFromTerminal
		
		// The copy carries the current package as text, for example package 4 becomes "4", so the
		// detail screen knows which package the row goes into.
		val rowWithPackage = row.copy(packageNumber = packageNumber.value.toString(), quantityReadFromTerminal = quantity)
		
		val options = MVVMViewModelOptions()
		options.put(Keys.Data.rawValue, rowWithPackage)
		
		// Only main rows (rowNumberSub 0) update and persist the selection and set
		// avviaVersamento. Sub-rows open the detail screen without touching them.
		if (row.rowNumberSub == 0) {
			val rowNumber = row.rowNumber!!.toString()
			if (Thread.currentThread() == Looper.getMainLooper().thread) selezionato.value = rowNumber else selezionato.postValue(rowNumber)
			// runBlocking holds the calling thread until the selection has been saved.
			runBlocking { ConfigurationModel().SalvaPickOpSel(applicationContext, selezionato.value.toString()) }
			Log.d("WNDUPD", "VALORD1 > Ho salvato " + selezionato.value)
			if (Thread.currentThread() == Looper.getMainLooper().thread) avviaVersamento.value = true else avviaVersamento.postValue(true)
		}
		
		
		open(PickingRowDetailActivity::class.java, options)
	}
	
	/**
	 * Does the same selection and save as pressed, but opens no detail screen and leaves
	 * avviaVersamento alone. It then reloads the list instead.
	 */
	fun pressedNO(row: OutgoingOrderRow) {
		selectProductionRow(row)
		
		if (row.rowNumberSub == 0) {
			val rowNumber = row.rowNumber!!.toString()
			if (Thread.currentThread() == Looper.getMainLooper().thread) selezionato.value = rowNumber else selezionato.postValue(rowNumber)
			runBlocking { ConfigurationModel().SalvaPickOpSel(applicationContext, selezionato.value.toString()) }
			Log.d("WNDUPD", "VALORD2 > Ho salvato " + selezionato.value)
		}
		
		refreshList()
	}
	
	/**
	 * Observers added with observeForever must be removed here, or the LiveData keeps calling into
	 * this cleared ViewModel.
	 */
	override fun onCleared() {
		super.onCleared()
		_outgoingOrderRows.removeObserver(listObserver)
		selectedRow.removeObserver(selectedRowObserver)
	}
	
	fun addPackagePressed() {
		// Records the package being closed before moving to the next one. With package 3,
		// aggiuntoCollo becomes 3 and the package number becomes 4.
		val currentPackage = packageNumber.value!!
		if (Thread.currentThread() == Looper.getMainLooper().thread) aggiuntoCollo.value = currentPackage else aggiuntoCollo.postValue(currentPackage)
		val NuovoValore = packageNumber.value!! + 1
		if (Thread.currentThread() == Looper.getMainLooper().thread) _packageNumber.value = NuovoValore else _packageNumber.postValue(NuovoValore)
		
	}
	
	fun addPackagePressedLast() {
		// Closing the last package also sets the forzatutto and completa flags before
		// completeOrder(false) runs.
		val currentPackage = packageNumber.value!!
		if (Thread.currentThread() == Looper.getMainLooper().thread) aggiuntoCollo.value = currentPackage else aggiuntoCollo.postValue(currentPackage)
		if (Thread.currentThread() == Looper.getMainLooper().thread) forzatutto.value = true else forzatutto.postValue(true)
		if (Thread.currentThread() == Looper.getMainLooper().thread) completa.value = true else completa.postValue(true)
		completeOrder(false)
		Log.d("WND1210", "addPackagePressedLast")
	}
	
	/**
	 * Reopens the row list screen for the given order, passing it under the same data key used for
	 * row details.
	 */
	fun Ricarica(order: OutgoingOrder) {
		
		val options = MVVMViewModelOptions()
		options.put(Keys.Data.rawValue, order)
		open(PickingRowActivity::class.java, options)
		
	}
	
}
