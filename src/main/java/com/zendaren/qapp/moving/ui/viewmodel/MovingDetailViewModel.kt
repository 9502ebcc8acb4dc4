/*
 * Backs the screen that records one withdrawal or deposit for a single movement row. The row
 * arrives in the starting options, and the saved reason, origin and destination come from
 * ConfigurationModel. Quantity figures and the list of previous movements are derived from
 * withdrawalSelected and movementRow. confirmPressed checks the entered quantity against what was
 * already moved and either puts a message in quantityError or saves the row and returns to the
 * list.
 */
package com.zendaren.qapp.moving.ui.viewmodel

import android.app.Application
import android.os.Looper
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.qapp.R
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.inventory.entity.Warehouse
import com.zendaren.qapp.inventory.entity.WarehouseArea
import com.zendaren.qapp.inventory.model.InventoryRepository
import com.zendaren.qapp.inventory.ui.view.InventoryListActivity
import com.zendaren.qapp.moving.entity.MovementRowWithMovements
import com.zendaren.qapp.moving.entity.MovingLocation
import com.zendaren.qapp.moving.entity.MovingReason
import com.zendaren.qapp.moving.entity.MovingState
import com.zendaren.qapp.moving.model.MovingRepository
import com.zendaren.qapp.moving.ui.view.MovingListActivity

import java.math.BigDecimal

import kotlinx.coroutines.launch

class MovingDetailViewModel(
    application: Application, handle: SavedStateHandle
) : BaseViewModel(application, handle) {

    val locationEnabled = ConfigurationModel().isLocationEnabled(applicationContext)
    val lotEnabled = ConfigurationModel().isLotEnabled(applicationContext)

    val movingRepository: MovingRepository = MovingRepository(applicationContext)
    /**
     * The starting options must hold a MovementRowWithMovements under Keys.Data, or construction
     * throws on the cast or on the null assertion.
     */
    val movementRow = MutableLiveData(startingOptions!!.getAny(Keys.Data.rawValue) as MovementRowWithMovements)

    // Selezione: flag scarichi
    val withdrawalSelected = MutableLiveData<Boolean>(
            startingOptions!!.getBoolean(Keys.Withdrawal.rawValue)
    )

    // Selezione: causale
    val configurationModel = ConfigurationModel()
    /**
     * The null assertion requires a moving reason to have been saved before this screen opens.
     */
    val reason = MutableLiveData<MovingReason>(configurationModel.getSavedMovingReason(applicationContext)!!)

    // Da.. a..
    val origin = MutableLiveData<MovingLocation?>(configurationModel.getSavedMovingOrigin(applicationContext))
    val destination = MutableLiveData<MovingLocation?>(configurationModel.getSavedMovingDestination(applicationContext))


    // Scarichi/carichi precedenti
    val previousMovements = withdrawalSelected.switchMap { withdrawalsSelected ->
        movementRow.map {
            // switchMap subscribes again to movementRow each time the flag changes, so this list
            // follows changes to either source.
            if (withdrawalsSelected) it.withdrawals else it.deposits
        }
    }

    // Quantità manuale
    val quantityError = MutableLiveData<String>()

    // Giacenza
    val availableQuantity = withdrawalSelected.map { withdrawalSelected ->
        val row = movementRow.value!!
        // These values are recomputed only when withdrawalSelected emits, reading movementRow as
        // it is at that moment. For example, 10 available and 4 withdrawn gives 6 for a
        // withdrawal. For a deposit, 4 withdrawn and 1 deposited gives 3.
        if (withdrawalSelected)
            row.availableQuantity.subtract(row.totalWithdrawnQuantity)
        else
            row.totalWithdrawnQuantity.subtract(row.totalDepositedQuantity)
    }

    // Giacenza in unità di misura mobili (es. pallet)
    val availableBoxes = withdrawalSelected.map { withdrawalSelected ->
        val row = movementRow.value!!
        Log.d("availableQuantity", row.availableQuantity.toString())
        Log.d("factorBoxes", row.factorBoxes.toString())

        // The result rounds up to whole boxes, so 10 available with a factor of 4 gives ceil(2.5)
        // = 3. A non-positive factor yields 0 and skips the division.
        if (row.factorBoxes > 0) {
            Math.ceil(row.availableQuantity.toDouble() / (row.factorBoxes)).toInt()
        } else {
            Math.ceil(0.0).toInt()
        }
    }

    // Conversione unità di misura mobile (es. pallet)
    val FattoreConv = withdrawalSelected.map { withdrawalSelected ->
        val row = movementRow.value!!
        Log.d("factorBoxes", row.factorBoxes.toString())
        // The box factor is rounded up to a whole number for display.
        Math.ceil(row.factorBoxes.toDouble()).toInt()
    }

    // Ubicazione
    val selectedWarehouse = MutableLiveData<Warehouse?>(null)
    val selectedArea = MutableLiveData<WarehouseArea?>(null)
    val repository: InventoryRepository = InventoryRepository(applicationContext)
    val isLoading = MutableLiveData<Boolean>(false)


    fun gotoInventory() {
        // The code is saved before the inventory screen opens, and both steps run in sequence
        // inside the coroutine.
        applicationScope.launch {
            ConfigurationModel().SalvaCodice(applicationContext, "APE002B")
            open(InventoryListActivity::class.java)
        }
    }

    // Conferma in dettaglio
    fun confirmPressed() {
        val row = movementRow.value!!
        Log.d("WND", "Riga ${movementRow.value}")
        // Rows in ForcedDeposits state skip the check that deposits must not exceed withdrawals.
        val notForced = row.state != MovingState.ForcedDeposits
        val isWithdrawal = withdrawalSelected.value!!
        val isDeposit = isWithdrawal.not()
        val available = row.availableQuantity
        // Both totals are summed from the stored movement lists, and every entry must have a
        // terminal quantity, or the null assertion throws.
        val alreadyWithdrawnQuantity = row.withdrawals.fold(BigDecimal.valueOf(0)) { acc, next -> acc.add(next.quantityReadFromTerminal!!) }
        val alreadyDepositedQuantity = row.deposits.fold(BigDecimal.valueOf(0)) { acc, next -> acc.add(next.quantityReadFromTerminal!!) }

        // Validation #1
        val currentMovement = row.currentMovement!!
        val quantity = currentMovement.quantityReadFromTerminal
        // A missing or zero quantity stops here. The checks run in order, and the first failure
        // sets quantityError and returns without saving.
        if (quantity == null || quantity.signum() == 0) {
            acceptError(quantityError, R.string.field_mandatory)
            return
        }

        // Validation #2
        if (isWithdrawal) {
            val newAlreadyWithdrawnQuantity = quantity.add(alreadyWithdrawnQuantity)
            // If 7 is already withdrawn from 10 available, entering 4 gives 11 > 10 and is
            // rejected.
            if (newAlreadyWithdrawnQuantity > available) {
                acceptError(quantityError, R.string.excessive_withdrawn_quantity)
                return
            }
        }

        // Validation #3
        if (isDeposit && notForced) {
            val newAlreadyDepositedQuantity = quantity.add(alreadyDepositedQuantity)
            // If 5 is withdrawn and 3 deposited, entering 3 gives 6 > 5 and is rejected.
            if (newAlreadyDepositedQuantity > alreadyWithdrawnQuantity) {
                acceptError(quantityError, R.string.excessive_deposited_quantity)
                return
            }
        }

        resetErrors()

        // The update finishes before navigation, so the list screen opens after the row is stored.
        applicationScope.launch {
            movingRepository.update(applicationContext, row)
            backTo(MovingListActivity::class.java)
        }
    }

    //HELPER FUNCTION: set null all the errors
    override fun resetErrors() {
        // LiveData.setValue is allowed only on the main thread, so other threads clear the error
        // through postValue instead.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            quantityError.value = null
        } else
            quantityError.postValue(null)
    }
}
