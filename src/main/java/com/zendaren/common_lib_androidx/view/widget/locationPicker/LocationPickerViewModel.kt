/*
 * Keeps the picker's configuration in a ViewModel across configuration changes; it is null until
 * assigned.
 */
package com.zendaren.common_lib_androidx.view.widget.locationPicker

import androidx.lifecycle.ViewModel

class LocationPickerViewModel : ViewModel() {
    var configuration: LocationPickerConfig? = null
}
