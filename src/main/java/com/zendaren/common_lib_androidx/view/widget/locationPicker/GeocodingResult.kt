/*
 * Builds a GeocodingResult from the first geocoder Address and returns null unless that address
 * has a first address line, a locality and an admin area. The coordinate is passed through
 * unchanged.
 */
package com.zendaren.common_lib_androidx.view.widget.locationPicker

import android.location.Address

import com.google.android.gms.maps.model.LatLng

data class GeocodingResult(val address: String, val city: String, val area: String, val coordinate: LatLng) {
    companion object {
        @JvmStatic
        fun create(addresses: List<Address>, coordinate: LatLng): GeocodingResult? {
            val address = addresses.firstOrNull() ?: return null
            val addressString = address.getAddressLine(0) ?: return null
            val city = address.locality ?: return null
            val area = address.adminArea ?: return null

            return GeocodingResult(addressString, city, area, coordinate)
        }
    }
}
