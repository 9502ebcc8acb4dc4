/*
 * Lets the user pick a location on a map, from a place search, from a dragged marker or from the
 * device's position, and sends each choice to a view model shared with the host activity.
 * onViewCreated gets that view model, gives it the config and, if a starting location was given,
 * reverse-geocodes it and selects it. All map and search wiring waits for the asynchronous map
 * callback, so the location button, marker dragging and autocomplete do nothing until the map is
 * ready. Every source reports to the view model, and one observer of its locations redraws the
 * address text and the single marker. Click subscriptions go into a disposable bag that onDestroy
 * disposes.
 */
package com.zendaren.common_lib_androidx.view.widget.locationPicker

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.jakewharton.rxbinding4.view.clicks
import com.zendaren.common_lib_androidx.R
import com.zendaren.common_lib_androidx.databinding.FragmentLocationPickerBinding
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.util.PermissionChecker
import com.zendaren.common_lib_androidx.util.RLog

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.launch

/**
 * Create it through getInstance; the fields that function sets are not restored when the system
 * recreates the fragment.
 */
class LocationPickerFragment : Fragment() {

    companion object {
        @JvmStatic
        fun getInstance(config: LocationPickerConfig): LocationPickerFragment {
            val fragment = LocationPickerFragment()
            fragment.config = config
            fragment.startLocation = config.startingLocation
            // Arguments outlive the process, unlike the fields set here.
            fragment.arguments = Bundle().apply { putParcelable(LocationPickerModel.ConfigKey, config) }
            return fragment
        }
    }


    /**
     * Set only by getInstance, so on a system-recreated instance it stays uninitialized and only
     * the arguments Bundle holds the config.
     */
    private lateinit var config: LocationPickerConfig


    lateinit var viewModel: LocationPickerFragmentViewModel
    /**
     * Null unless getInstance copied it from the config, in which case onViewCreated geocodes and
     * selects it once the view exists.
     */
    private var startLocation: LatLng? = null
    private var mapFragment: SupportMapFragment? = null
    private var autocompleteFragment: AutocompleteSupportFragment? = null
    private lateinit var placesClient: PlacesClient
    private lateinit var binding: FragmentLocationPickerBinding
    private var googleMap: GoogleMap? = null
    private var marker: Marker? = null
    /**
     * Holds the button click subscription until onDestroy.
     */
    private var disposeBag = CompositeDisposable()

    // Recreates the bag once it has been disposed
    private val getDisposeBag: CompositeDisposable
        get() {
            // A disposed CompositeDisposable stays disposed and disposes anything added to it at
            // once, so a new bag is created rather than reusing the old one.
            if (disposeBag.isDisposed) {
                disposeBag = CompositeDisposable()
            }
            return disposeBag
        }

    override fun onDestroy() {
        super.onDestroy()
        disposeBag.dispose()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_picker, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the activity, so it outlives this view and is shared with
        // anything else in that activity; config is copied in only on first use, so a fragment
        // recreated with the ViewModel kept does not read it. One restored after the process was
        // killed has a fresh ViewModel and takes the config from the arguments getInstance set.
        viewModel = ViewModelProvider(requireActivity())[LocationPickerFragmentViewModel::class.java]
        if (viewModel.config == null) {
            // The elvis reads the config field only when the arguments lack the config entry.
            viewModel.config = arguments?.getParcelable(LocationPickerModel.ConfigKey) ?: config
        }
        // The config's starting location (set by getInstance, so not again on recreation) is
        // reverse-geocoded and selected once the view exists.
        if (startLocation != null) {
            // lifecycleScope belongs to the fragment, so the lookup is cancelled if the fragment
            // is destroyed first. A null geocoding response selects nothing.
            lifecycleScope.launch {
                val response = LocationPickerModel.reverseGeocodeFrom(
                    startLocation,
                    requireContext().applicationContext
                )
                if (response == null) {
                    return@launch
                }
                val address = LocationPickerModel.locationAddressFrom(response)
                // The address is passed on even if locationAddressFrom returns null, unlike
                // requestAndProcessLocation, which drops a null address.
                viewModel.onPlaceSelected(startLocation, address)
            }
        }
        // The lambda runs only once getMapAsync delivers the map, so googleMap is null before then
        // and everything bound inside waits for it.
        setupMap(binding) {
            googleMap = it
            setupGooglePlaces(binding, viewModel)
            bindMap(binding, viewModel)
            bindAutoComplete(binding, viewModel)
        }
    }

    private fun bindMap(
        binding: FragmentLocationPickerBinding,
        viewModel: LocationPickerFragmentViewModel
    ) {
        val applicationContext = requireContext().applicationContext
        // Each click starts the permission and location flow again. Earlier requests are not
        // cancelled.
        binding.myLocationButton.clicks()
            .subscribe {
                requestAndProcessLocation(viewModel)
            }.disposedBy(getDisposeBag)

        googleMap?.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDrag(marker: Marker) {

            }

            // Only the end of a drag is handled, so a drag costs one reverse-geocoding call. The
            // start and move callbacks are left empty.
            override fun onMarkerDragEnd(marker: Marker) {
                lifecycleScope.launch {
                    val response = LocationPickerModel.reverseGeocodeFrom(
                        marker?.position,
                        applicationContext
                    )
                    if (response == null) {
                        return@launch
                    }
                    val address = LocationPickerModel.locationAddressFrom(response)
                    viewModel.markerDraggedTo(marker?.position, address)
                }
            }

            override fun onMarkerDragStart(marker: Marker) {

            }

        })
        // Tied to viewLifecycleOwner, so observing stops with the view even though the view model
        // lives on in the activity.
        viewModel.locations.observe(viewLifecycleOwner, Observer {
            val address = it?.address?.formattedAddress
            binding.resultAddress.setText(address)
            // For example, a location with a null address hides the address container and adds a
            // marker with no title.
            binding.resultAddressContainer.visibility = if (address != null) View.VISIBLE else View.GONE
            // Each emission replaces the marker, so at most one marker is ever drawn. An emission
            // with no location leaves the map without one.
            marker?.remove()
            marker = null
            val latLng = it?.location
            if (latLng != null && it != null) {
                marker = googleMap?.addMarker(MarkerOptions()
                    .draggable(true)
                    .position(latLng)
                    .title(address))

                if (it.moveCamera) {
                    // Zoom 16 is applied only when the emission asks for a camera move, so a
                    // marker drag does not recentre the map unless the view model sets moveCamera.
                    googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                }
            }
        })
    }

    private fun requestAndProcessLocation(viewModel: LocationPickerFragmentViewModel) {
        val applicationContext = requireContext().applicationContext
        val permissionChecker = PermissionChecker(requireActivity())
        val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Requires onViewCreated to have set viewModel.config. The callback acts only when granted
        // is true; a denial does nothing.
        permissionChecker.checkPermissions(permissions, viewModel.config!!.locationPermissionRationale) { granted ->
            if (granted) {
                lifecycleScope.launch {
                    val locationResult = LocationPickerModel.getLocation(applicationContext)
                    val error: LocationError? = locationResult.error
                    if (error != null) {
                        // A reported error is only logged. Whether anything is selected depends on
                        // the location check below.
                        RLog.i("location error: ${error.name}")
                    }
                    // With no location the coroutine stops without changing the selection.
                    val location = locationResult.location ?: return@launch
                    RLog.i("location : $location")
                    val latLng = LatLng(location.latitude, location.longitude)
                    val response = LocationPickerModel.reverseGeocodeFrom(latLng, applicationContext)
                    if (response != null) {
                        val address = LocationPickerModel.locationAddressFrom(response)
                        // A position whose address cannot be built is not selected.
                        if (address != null) {
                            viewModel.onPlaceSelected(latLng, address)
                        }
                    }
                }
            }
        }
    }

    private fun bindAutoComplete(
        binding: FragmentLocationPickerBinding,
        viewModel: LocationPickerFragmentViewModel
    ) {
        autocompleteFragment?.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                val address = LocationPickerModel.locationAddressFrom(place)
                // place.latLng is filled because LAT_LNG is among the requested place fields.
                viewModel.onPlaceSelected(place.latLng, address)
            }

            // Search errors are ignored, so a failed search leaves the selection as it was.
            override fun onError(status: Status) {

            }
        })
    }

    private fun setupMap(
        binding: FragmentLocationPickerBinding,
        onMapReadyCallback: (googleMap: GoogleMap) -> Unit) {
        // The layout must host a SupportMapFragment in mapContainer; any other fragment type makes
        // this cast throw.
        mapFragment = childFragmentManager.findFragmentById(binding.mapContainer.id) as SupportMapFragment
        mapFragment?.getMapAsync(onMapReadyCallback)
    }

    private fun setupGooglePlaces(
        binding: FragmentLocationPickerBinding,
        viewModel: LocationPickerFragmentViewModel
    ) {
        // Initialize the SDK
        val applicationContext = requireContext().applicationContext
        // Runs every time the map becomes ready, using the key that LocationPickerModel reads from
        // the application context.
        Places.initialize(applicationContext, LocationPickerModel.getMapsApiKey(applicationContext))

        // Create a new PlacesClient instance
        placesClient = Places.createClient(requireContext().applicationContext)


        // As with the map, the container must hold an AutocompleteSupportFragment or this cast
        // throws.
        autocompleteFragment = childFragmentManager.findFragmentById(binding.autocompleteContainer.id) as AutocompleteSupportFragment
        autocompleteFragment?.setHint(viewModel.config!!.searchPlaceHolder)
        // Only these fields are requested, so the Place handed to onPlaceSelected carries the
        // address, coordinates and address components and no other fields.
        autocompleteFragment?.setPlaceFields(listOf(Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS))
    }
}
