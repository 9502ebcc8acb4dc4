/*
 * Lets the user choose a moving reason, an origin and a destination, then opens the moving list
 * screen. The selected reason drives reloading of origins and destinations through switchMap, and
 * errors from every loading flow are passed to acceptError. The three selections are combined to
 * enable or disable the search button. Searching stores the current selections through
 * ConfigurationModel and then opens MovingListActivity, while the saved-list path stores the last
 * saved selections again before opening the same screen.
 */
package com.zendaren.qapp.moving.ui.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.common_lib_androidx.extensions.combineLatest
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.moving.entity.MovingLocation
import com.zendaren.qapp.moving.entity.MovingReason
import com.zendaren.qapp.moving.model.MovingChoiceModel
import com.zendaren.qapp.moving.ui.view.MovingListActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MovingChoiceViewModel @Throws(InterruptedException::class) constructor(
    application: Application,
    handle: SavedStateHandle
) : BaseViewModel(application, handle) {

    val model = MovingChoiceModel()

    val selectedReason: MutableLiveData<MovingReason?> = MutableLiveData(null)
    val selectedOrigin: MutableLiveData<MovingLocation?> = MutableLiveData(null)
    val selectedDestination: MutableLiveData<MovingLocation?> = MutableLiveData(null)
    val reasons: LiveData<List<MovingReason>> = model.getReasons(applicationContext).catch { acceptError(it) }
            .asLiveData()
    /**
     * Each change of selectedReason, including a change back to null, drops the previous origins
     * source and collects a new flow for that reason.
     */
    val origins: LiveData<List<MovingLocation>?> = selectedReason.switchMap {
        RLog.i("switchMap called suppliers")
        model.getOrigins(applicationContext, it).catch { acceptError(it) }
            .asLiveData()

    }
    /**
     * Reloaded from the same reason trigger as origins, so both lists refresh together.
     */
    val destinations: LiveData<List<MovingLocation>?> = selectedReason.switchMap {
        RLog.i("switchMap called documents")
        model.getDestinations(applicationContext, it).catch { acceptError(it) }
            .asLiveData()
    }
    val reasonsEnabled: LiveData<Boolean> = reasons.map {
        it != null
    }

    val originsEnabled: LiveData<Boolean> = origins.map {
        it != null
    }
    val destinationsEnabled: LiveData<Boolean> = destinations.map {
        it != null
    }

    /**
     * Read once when the view model is built, so it does not reflect data saved later in its
     * lifetime.
     */
    val savedMovingDataLastFound: Boolean = ConfigurationModel().hasSavedMovingDataLast(applicationContext)

    // Enabled when reason and origin are set, and a destination is given unless the reason doesn't need one.
    val searchButtonEnabled: LiveData<Boolean> =
        combineLatest(selectedReason, selectedOrigin, selectedDestination).map {
        val reason= it[0] as? MovingReason
        val origin= it[1] as? MovingLocation
        val destination= it[2] as? MovingLocation
        // For example, with reason and origin set and no destination, the result is
        // reason.destinationNotNeeded; once a destination is also set, the else branch returns
        // true whatever that flag is.
        if (reason != null && origin != null && destination == null){
            RLog.i("destination not needed")
            reason.destinationNotNeeded
        } else {
            RLog.i("reason != null ${reason != null} "
                    + " origin != null ${origin != null}"
                    +" && destination != null ${destination != null}")
            reason != null && origin != null && destination != null
        }

    }


    fun searchPressed() {
        // Reason and origin are force-unwrapped, so this should only run while searchButtonEnabled
        // is true; the destination may still be null.
        applicationScope.launch {
            ConfigurationModel().saveMovingData(
                applicationContext,
                selectedReason.value!!,
                selectedOrigin.value!!,
                selectedDestination.value
            )
            open(MovingListActivity::class.java)
        }
    }

    fun GotoSavedMovingList() {

        applicationScope.launch {
            // Each last saved value is read back and stored again as the current moving data, so
            // the list screen opens with the previous choices.
            ConfigurationModel().saveMovingData(
                applicationContext,
                ConfigurationModel().getSavedLastMovingReason(applicationContext),
                ConfigurationModel().getSavedLastMovingOrigin(applicationContext),
                ConfigurationModel().getSavedLastMovingDestination(applicationContext)
            )
            open(MovingListActivity::class.java)
        }
    }

    /**
     * Shows a short toast using the application context rather than an activity.
     */
    fun toast(text: String) {
        Toast.makeText(
            applicationContext,
            text,
            Toast.LENGTH_SHORT
        ).show()
    }

}
