/*
 * getLocation fills exactly one field: a found Location, or the LocationError explaining why there
 * is none.
 */
package com.zendaren.common_lib_androidx.view.widget.locationPicker

import android.location.Location

data class LocationResult(val location: Location?, val error: LocationError?)
