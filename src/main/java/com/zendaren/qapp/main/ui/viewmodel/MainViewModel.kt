/*
 * Supplies the main page's function list and turns cell taps and menu actions into screen
 * navigation. The list is read from saved configuration once, when the view model is built.
 * pressed maps each Function to an activity, and for Inventario and Movimentazione it first checks
 * the saved configuration, opening the choice screen when nothing is saved and the list screen
 * otherwise. The menu handlers open the login, terminal or intent string screens, passing flags
 * through MVVMViewModelOptions.
 */
package com.zendaren.qapp.main.ui.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions
import com.zendaren.qapp.availability.ui.view.AvailabilitySearchActivity
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.identity.model.LoginModel
import com.zendaren.qapp.identity.model.LoginStep
import com.zendaren.qapp.identity.ui.view.IntentStringInsertionActivity
import com.zendaren.qapp.identity.ui.view.LoginActivity
import com.zendaren.qapp.identity.ui.view.TerminalSelectionActivity
import com.zendaren.qapp.inventory.ui.view.InventoryChoiceActivity
import com.zendaren.qapp.inventory.ui.view.InventoryListActivity
import com.zendaren.qapp.loading.ui.view.DdtListActivity
import com.zendaren.qapp.moving.ui.view.MovingChoiceActivity
import com.zendaren.qapp.moving.ui.view.MovingListActivity
import com.zendaren.qapp.picking.ui.view.PickingActivity
import com.zendaren.qapp.unloading.ui.view.UnloadingDocumentChoiceActivity
import kotlinx.coroutines.launch

class MainViewModel(
    application: Application,
    handle: SavedStateHandle
) : BaseViewModel(application, handle) {

    /**
     * Because this is a val, later changes to the saved functions show only in a new instance, and
     * a null result throws at construction because of !!.
     */
    val functions: Functions =
        ConfigurationModel().getSavedFunctions(applicationContext)!!

    fun pressed(function: Function) {
        when (function) {
            Function.Picking -> open(PickingActivity::class.java)
            Function.Disponibilita -> open(AvailabilitySearchActivity::class.java)
            Function.Inventario -> {
                // A new ConfigurationModel is queried on every tap, so once a warehouse area is
                // saved from the choice screen, the next tap goes straight to the list.
                if (!ConfigurationModel().hasSavedWarehouseArea(applicationContext)) open(
                    InventoryChoiceActivity::class.java
                )
                else open(InventoryListActivity::class.java)
            }
            Function.CaricoMezzi -> open(DdtListActivity::class.java)
            Function.RicevutoDaFornitore -> open(UnloadingDocumentChoiceActivity::class.java)
            Function.Movimentazione -> {
                if (!ConfigurationModel().hasSavedMovingData(applicationContext)) {
                    open(MovingChoiceActivity::class.java)
                } else {
                    open(MovingListActivity::class.java)
                }
            }
            // Fully qualified because this PickingActivity has the same simple name as the
            // imported one from another package.
            Function.PickingProd -> open(com.zendaren.qapp.pickingprod.ui.view.PickingActivity::class.java)
            Function.PickingOrd -> open(com.zendaren.qapp.pickingord.ui.view.PickingActivity::class.java)
            else -> {

            }
        }
    }

    fun changeLocationPressed() {
        val options = MVVMViewModelOptions().apply {
            // LoginActivity receives the FromMainPage flag together with the SiteSelection step's
            // raw value under Data.
            put(Keys.FromMainPage.rawValue, true)
            put(Keys.Data.rawValue, LoginStep.SiteSelection.rawValue)
        }

        open(LoginActivity::class.java, options = options)
    }

    fun logoutPressed() {
        // logOut and backTo run in order inside one coroutine, so the return to LoginActivity
        // happens only after logOut returns.
        applicationScope.launch {
            LoginModel().logOut(applicationContext)
            backTo(LoginActivity::class.java)
        }
    }

    fun changeTerminalPressed() {

        val options = MVVMViewModelOptions().apply {
            put(Keys.FromMainPage.rawValue, true)
        }
        open(TerminalSelectionActivity::class.java, options = options)

    }

    fun changeIntentStringPressed() {
        open(IntentStringInsertionActivity::class.java)
    }

}
