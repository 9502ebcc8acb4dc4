/*
 * Keeps the latest LocationEvent in LiveData. Marker drags emit events without a camera move, and
 * place selections emit events with one.
 */
package com.zendaren.common_lib_androidx.view.widget.locationPicker

import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng

class LocationPickerFragmentViewModel : ViewModel() {
    val locations = MutableLiveData<LocationEvent>()
    var config: LocationPickerConfig? = null

    /**
     * Ignores a null location and a drag that ends on the current location, so repeated drags to
     * one point emit once.
     */
    fun markerDraggedTo(newLocation: LatLng?, address: LocationAddress?) {
        newLocation ?: return
        if (newLocation != locations.value?.location) {
            val event = LocationEvent(newLocation, address, false)
            // setValue must run on the main thread, so other threads use postValue, which delivers
            // the value later on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                locations.value = event
            } else {
                locations.postValue(event)
            }
        }
    }

    /**
     * Unlike a drag, always emits, even for a null or unchanged location.
     */
    fun onPlaceSelected(location: LatLng?, address: LocationAddress?) {
        LocationEvent(location, address, true).run {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                locations.value = this
            } else {
                locations.postValue(this)
            }
        }
    }
}
