/*
 * Backs the inventory detail screen for one stock row. The row arrives in the starting options,
 * and a proposed quantity is computed from it once, at construction. Confirming saves the row
 * through the repository and then returns to the inventory list. Validation errors are published
 * through quantityError and cleared by resetErrors.
 */
package com.zendaren.qapp.inventory.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.common_lib_androidx.extensions.accept
import com.zendaren.qapp.R
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.inventory.entity.StockRow
import com.zendaren.qapp.inventory.model.InventoryRepository
import com.zendaren.qapp.inventory.ui.view.InventoryListActivity
import java.math.BigDecimal
import kotlinx.coroutines.launch

class InventoryDetailViewModel(application: Application, handle: SavedStateHandle) :
    BaseViewModel(application, handle) {
    /**
     * The !! requires starting options to be present; construction throws without them.
     */
    val locationEnabled = startingOptions!!.getBoolean(Keys.LocationEnabled.rawValue)
    val lotEnabled = ConfigurationModel().isLotEnabled(applicationContext)
    val inventoryRepository = InventoryRepository(applicationContext)
    /**
     * The Data option must hold a StockRow, or the cast throws. This is declared before
     * QuantitaProposta because CercaQta reads it during initialization; declared after, it would
     * still be unset when CercaQta runs.
     */
    val stockRow = MutableLiveData(startingOptions!!.getAny(Keys.Data.rawValue) as StockRow)
    /**
     * Computed only once, so later changes to stockRow do not update this value.
     */
    var QuantitaProposta = CercaQta()
    val quantityError = MutableLiveData<String?>()
    var QuantitaInput : String = ""

    // Proposes the inventory quantity, or the accounted quantity when the row has not been worked on yet
    fun CercaQta(): BigDecimal? {
        var QuantitaProposta = stockRow.value?.inventoryQuantity
        Log.d("WND", "QuantitaProposta: $QuantitaProposta")
        var Stato = stockRow.value?.state.toString()
        Log.d("WND", "QuantitaProposta: $Stato")
        // The state is compared by its text form. With no row, toString() gives "null", so the
        // inventory quantity (also null) is returned. For a NotWorkedOn row with accountedQuantity
        // 12 and inventoryQuantity null, the result is 12.
        if(Stato == "NotWorkedOn"){
            QuantitaProposta = stockRow.value?.accountedQuantity
        }
        Log.d("WND", "QuantitaProposta: $QuantitaProposta")
        return QuantitaProposta
    }

    fun confirmPressed() {
        val stockRow = stockRow.value!!
        Log.d("WND", "Valore riga da passare: $stockRow")
        // Validation checks the row's inventoryQuantity, not QuantitaInput. A null quantity shows
        // the mandatory-field message and nothing is saved.
        if (stockRow.inventoryQuantity == null) {
            acceptError(quantityError, R.string.field_mandatory)
        } else {
            resetErrors()
            applicationScope.launch {
                // Navigation runs only after update returns, since both are in the same coroutine.
                inventoryRepository.update(applicationContext, stockRow)
                backTo(InventoryListActivity::class.java)
            }
        }
    }

    override fun resetErrors() {
        quantityError.accept(null)
    }
}
