/*
 * Carries a picked location, its address, and a flag telling whether the camera should move.
 */
package com.zendaren.common_lib_androidx.view.widget.locationPicker

import com.google.android.gms.maps.model.LatLng

data class LocationEvent(
    val location: LatLng?, val address: LocationAddress?, val moveCamera: Boolean
){
    /**
     * Builds a non-null LocationAddress even when all three strings are null.
     */
    constructor(
        location: LatLng?,
        formattedAddress: String?,
        locality: String?,
        administrativeArea: String?,
        moveCamera: Boolean
    ) : this(location, LocationAddress(formattedAddress, locality, administrativeArea), moveCamera)
}
