/*
 * Backs the screen where the user picks a warehouse and an area before stock is loaded. Warehouses
 * come from the model as a flow whose errors go to acceptError before it becomes LiveData. The two
 * selection fields drive the enable flags for the area picker and the search button. searchPressed
 * fetches and saves stock rows for the chosen area, then opens InventoryListActivity on success.
 */
package com.zendaren.qapp.inventory.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.common_lib_androidx.extensions.accept
import com.zendaren.common_lib_androidx.extensions.combineLatest
import com.zendaren.qapp.inventory.entity.Warehouse
import com.zendaren.qapp.inventory.entity.WarehouseArea
import com.zendaren.qapp.inventory.model.InventoryChoiceModel
import com.zendaren.qapp.inventory.model.InventoryRepository
import com.zendaren.qapp.inventory.ui.view.InventoryListActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class InventoryChoiceViewModel(application: Application, handle: SavedStateHandle) :
    BaseViewModel(application, handle) {
    val model = InventoryChoiceModel()
    val repository = InventoryRepository(applicationContext)
    val selectedWarehouse = MutableLiveData<Warehouse?>(null)
    val selectedArea = MutableLiveData<WarehouseArea?>(null)
    val warehouses = model.getAllWarehouses(applicationContext)
        .catch { acceptError(it) }
        .asLiveData()

    /**
     * Stays false until the warehouse flow emits a non-null value.
     */
    val warehousesEnabled: LiveData<Boolean> = warehouses.map { it != null }

    /**
     * With no warehouse selected, or one whose areas are null, the area picker stays disabled.
     */
    val areasEnabled: LiveData<Boolean> = selectedWarehouse.map { it?.areas != null }

    /**
     * combineLatest yields loosely typed values, so each is cast with as? and a missing selection
     * reads as null; the result is true only when both are set.
     */
    val searchButtonEnabled: LiveData<Boolean> = combineLatest(selectedWarehouse, selectedArea).map {
        val warehouse = it[0] as? Warehouse
        val area = it[1] as? WarehouseArea
        warehouse != null && area != null
    }

    val isLoading = MutableLiveData(false)

    /**
     * selectedArea must hold a value when this runs, or the !! throws. isLoading is reset on both
     * the success and the failure path.
     */
    fun searchPressed() {
        isLoading.accept(true)
        applicationScope.launch {
            repository.requestAndSaveStockRows(applicationContext, selectedArea.value!!)
                .onSuccess {
                    isLoading.accept(false)
                    open(InventoryListActivity::class.java)
                }
                .onFailure {
                    isLoading.accept(false)
                    acceptError(it)
                }
        }
    }
}
