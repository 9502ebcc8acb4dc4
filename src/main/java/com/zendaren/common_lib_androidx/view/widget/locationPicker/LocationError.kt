/*
 * Lists three reasons the device location could not be obtained.
 */
package com.zendaren.common_lib_androidx.view.widget.locationPicker

enum class LocationError {
    LocationNotEnabled, NoLocation, NoProvidersEnabled
}
