/*
 * Finds the device location, reverse-geocodes coordinates, builds LocationAddress values and moves
 * picker data through Intent extras. getLocation first asks the fused client for its last known
 * location. When there is none, it can fall back to locationRequest for one fresh fix, with a
 * one-second timeout. showLocationPicker puts the config under ConfigKey and starts
 * LocationPickerActivity, which reads it back with getConfiguration and answers with
 * getLocationPickerResultIntent. locationEventFrom then reads the same two result keys back into a
 * LocationEvent. The suspend methods wrap callback APIs with suspendCoroutine, so each path must
 * resume exactly once, since a second resume throws.
 */
package com.zendaren.common_lib_androidx.view.widget.locationPicker

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.zendaren.common_lib_androidx.rx.Optional
import com.zendaren.common_lib_androidx.rx.rxactivityresult.ActivityResult
import com.zendaren.common_lib_androidx.rx.rxactivityresult.RxActivityResult
import com.zendaren.common_lib_androidx.util.ManifestUtils
import com.zendaren.common_lib_androidx.util.RLog
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocationPickerModel {

    companion object {

        const val ConfigKey = "LocationPickerActivityConfigKey"
        const val LatLngResultKey = "LatLngResultKey"
        const val AddressResultKey = "AddressResultKey"
        const val mapsApiKeyKey = "com.google.android.geo.API_KEY"

        @JvmStatic
        fun getMapsApiKey(context: Context): String {
            // The !! throws a NullPointerException when the lookup of the geo API key meta-data
            // returns null, so the manifest must declare it.
            return ManifestUtils.getMetadataString(context, mapsApiKeyKey)!!
        }

        @JvmStatic
        private fun getLocationRequestGPS(): LocationRequest {
            // Asks for one high-accuracy update that expires after 1000 ms. locationRequest posts
            // its own 1000 ms timeout because expiry alone can end with no callback at all.
            return LocationRequest
                .create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(1)
                .setExpirationDuration(1000)
        }

        @JvmStatic
        private fun getLocationRequestNETWORK(): LocationRequest {
            // Same single update and 1000 ms expiry, but at low power. It is used only when the
            // GPS provider is off and the network provider is on.
            return LocationRequest
                .create()
                .setPriority(LocationRequest.PRIORITY_LOW_POWER)
                .setNumUpdates(1)
                .setExpirationDuration(1000)
        }

        @JvmStatic
        suspend fun reverseGeocodeFrom(location: LatLng?, context: Context): GeocodingResult? =
            suspendCoroutine { task ->
                if (location == null) {
                    task.resume(null)
                    return@suspendCoroutine
                }

                // The geocoder call blocks on whatever thread runs this suspend function, because
                // the suspendCoroutine block runs synchronously. An IOException from the geocoder
                // propagates to the caller.
                val geocoder = Geocoder(context, Locale.getDefault())

                // At most one address is requested, so GeocodingResult.create gets a list with
                // zero or one entries.
                val addresses = geocoder.getFromLocation(
                   location.latitude,
                   location.longitude,
                    1
                )

                val address = GeocodingResult.create(addresses, location)
                task.resume(address)
            }

        @JvmStatic
        suspend fun getLocation(context: Context?, tryLocationUpdates: Boolean = true): LocationResult =
            suspendCoroutine { task ->

                val ctx = context!!.applicationContext
                // If location services are off, the method returns LocationNotEnabled before the
                // fused client is created.
                val manager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                if (!LocationManagerCompat.isLocationEnabled(manager)) {
                    task.resume(LocationResult(null, LocationError.LocationNotEnabled))
                    return@suspendCoroutine
                }

                val service = LocationServices.getFusedLocationProviderClient(ctx)

                // The Task listener runs on the main thread by default, which is also where
                // locationRequest delivers its callbacks.
                service.lastLocation.addOnCompleteListener {

                    // it.result throws if the task failed, so a failed last-location lookup resumes
                    // with NoLocation before the result is read.
                    if (!it.isSuccessful) {
                        task.resume(LocationResult(null, LocationError.NoLocation))
                        return@addOnCompleteListener
                    }
                    if (it.result == null) {
                        // No last known location: optionally fall back to a single fresh location request
                        if (tryLocationUpdates) {
                            // locationRequest is a suspend function and needs a coroutine to run
                            // in. GlobalScope is not tied to the caller, so the request keeps
                            // running even if the caller is cancelled.
                            GlobalScope.launch {
                                task.resume(locationRequest(manager, service))
                            }
                        } else {
                            // it.result is null on this branch, so this is effectively
                            // LocationResult(null, NoLocation).
                            task.resume(LocationResult(it.result, LocationError.NoLocation))
                        }
                    } else {
                        task.resume(LocationResult(it.result, null))
                    }
                }
            }

        @JvmStatic
        suspend fun locationRequest(
            locationManager: LocationManager,
            service: FusedLocationProviderClient
        ): LocationResult =
            suspendCoroutine { task ->

                var resumed = false
                // The callback unregisters itself on its first result. The resumed flag keeps a
                // late result or the timeout from resuming a second time. Both the callback and
                // the timeout run on the main looper, so the flag is never raced.
                val locationCallback = object : LocationCallback() {
                    override fun onLocationAvailability(p0: LocationAvailability) {
                        super.onLocationAvailability(p0)
                    }

                    override fun onLocationResult(p0: com.google.android.gms.location.LocationResult) {
                        super.onLocationResult(p0)

                        service.removeLocationUpdates(this)
                        if (resumed) return
                        resumed = true

                        // A null lastLocation becomes NoLocation, so the result always carries
                        // either a location or an error.
                        val location = p0?.lastLocation
                        val result = if (location != null) {
                            LocationResult(location, null)
                        } else {
                            LocationResult(null, LocationError.NoLocation)
                        }

                        task.resume(result)
                    }
                }

                // The request can expire without any callback, so resume with NoLocation once the
                // expiry has passed.
                val timeout = Runnable {
                    if (!resumed) {
                        resumed = true
                        service.removeLocationUpdates(locationCallback)
                        task.resume(LocationResult(null, LocationError.NoLocation))
                    }
                }

                // GPS is preferred over network. The timeout is posted before the request starts,
                // so it always fires unless a result arrives first. With neither provider on, the
                // method resumes at once with NoProvidersEnabled and posts no timeout.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Handler(Looper.getMainLooper()).postDelayed(timeout, 1000)
                    service.requestLocationUpdates(
                        getLocationRequestGPS(),
                        locationCallback,
                        Looper.getMainLooper()
                    )
                } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    Handler(Looper.getMainLooper()).postDelayed(timeout, 1000)
                    service.requestLocationUpdates(
                        getLocationRequestNETWORK(),
                        locationCallback,
                        Looper.getMainLooper()
                    )
                } else {
                    task.resume(LocationResult(null, LocationError.NoProvidersEnabled))
                }
            }

        @JvmStatic
        fun locationAddressFrom(place: Place): LocationAddress? {
            if (place.addressComponents == null) {
                return null
            }

            var city: String? = null
            var area: String? = null

            // A later matching component overwrites an earlier one, so if several components are
            // localities, the last one becomes city.
            for (addressComponent in place.addressComponents!!.asList()) {

                for(type in addressComponent.types) {
                    // This only logs each component type under the tag shown and has no effect on
                    // the result.
                    RLog.i("MachineEditViewModel", " type  $type")
                }

                // The enum name is lowercased to match the component type strings. For example,
                // LOCALITY becomes "locality", so a component with types ["locality", "political"]
                // sets city.
                if (addressComponent.types.contains(Place.Type.LOCALITY.name.lowercase(Locale.US))) {
                    city = addressComponent.name
                } else if (addressComponent.types.contains(
                        Place.Type.ADMINISTRATIVE_AREA_LEVEL_1.name.lowercase(
                            Locale.US
                        )
                    )
                ) {
                    area = addressComponent.name
                }
            }

            RLog.i("MachineEditViewModel", " area $area")
            // city or area stays null when no component carries the matching type.
            return LocationAddress(place.address, city, area)
        }

        @JvmStatic
        fun locationAddressFrom(result: GeocodingResult): LocationAddress {
            return LocationAddress(result.address, result.city, result.area)
        }

        @JvmStatic
        fun locationEventFrom(data: Intent?): LocationEvent? {
            // Both extras must be present. If either is missing, or data is null, the result is
            // null.
            val location = data?.getParcelableExtra<LatLng>(LatLngResultKey)
            val address = data?.getParcelableExtra<LocationAddress>(AddressResultKey)
            return if (location != null && address != null) LocationEvent(
                location,
                address,
                false
            ) else null
        }

        @JvmStatic
        fun showLocationPicker(
            presentingActivity: FragmentActivity,
            config: LocationPickerConfig
        ): Single<Optional<LocationEvent>> {

            // The Optional wraps the possibly null event from locationEventFrom, so a result that
            // lacks either extra is emitted as an empty value rather than a null.
            val intent = getLocationPickerIntent(presentingActivity, config)
            // Emits an empty Optional when the picker returns without both the LatLng and the
            // address extras, since RxJava streams cannot carry null.
            return RxActivityResult(presentingActivity)
                .start(intent)
                .map { activityResult: ActivityResult ->
                    Optional(locationEventFrom(activityResult.data))
                }
        }

        private fun getLocationPickerIntent(
            presentingActivity: FragmentActivity,
            config: LocationPickerConfig
        ): Intent {
            return Intent(presentingActivity, LocationPickerActivity::class.java)
                .also {
                    it.putExtra(ConfigKey, config)
                }
        }

        fun getLocationPickerResultIntent(value: LocationEvent?): Intent? {

            // A null event yields a null Intent, so the caller gets no result extras.
            return if (value == null) {
                null
            } else {
                Intent().also {
                    it.putExtra(LatLngResultKey, value.location)
                    it.putExtra(AddressResultKey, value.address)
                }
            }
        }

        fun getConfiguration(intent: Intent): LocationPickerConfig? {
            // Returns null when the Intent was not built by getLocationPickerIntent and lacks
            // ConfigKey.
            return intent.getParcelableExtra(ConfigKey)
        }
    }
}
