/*
 * Runs the location picker end to end under Robolectric. A caller activity starts
 * LocationPickerActivity through LocationPickerModel.showLocationPicker. The test drives the
 * picker's views and then hands the picker's result back to the caller, so the subscribed event
 * lands in results. Geocoder lookups are answered by AddressBook from the one-entry ADDRESSES
 * list, and map and fused location come from PlayServicesShadows. Most tests go through pick,
 * whose action must leave the picker finishing before the result is passed back. Because results
 * grows by one entry per pick, tests that pick several times check the entries by index.
 */
package com.zendaren.common_lib_androidx.view.widget.locationPicker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.zendaren.common_lib_androidx.R
import com.karumi.dexter.DexterActivity
import com.zendaren.common_lib_androidx.rx.Optional
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.PlayServicesShadows
import com.zendaren.qapp.host.QAppTestRunner
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The shadows apply to every test here, so any reverse or forward geocoding the picker does reads
 * only ADDRESSES.
 */
@RunWith(QAppTestRunner::class)
@Config(shadows = [LocationPickerTest.AddressBook::class, PlayServicesShadows.Map::class, PlayServicesShadows.FusedLocation::class])
class LocationPickerTest {

    /** The device's geocoding service, answered from a small address book. */
    @Implements(Geocoder::class)
    class AddressBook {
        /**
         * An address matches when both of its coordinates lie within 1e-4 degrees of the query.
         * For example, (45.4641, 9.1919) finds the single entry, while (0.0, 0.0) finds nothing
         * and returns an empty list, which the cancel test relies on.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            ADDRESSES.filter { abs(it.latitude - latitude) < 1e-4 && abs(it.longitude - longitude) < 1e-4 }.take(maxResults)

        /**
         * Matching is a case-insensitive substring test on the first address line. "duomo" finds
         * the entry and "Atlantide" gives an empty list; take(maxResults) caps the matches.
         */
        @Implementation
        fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
            ADDRESSES.filter { it.getAddressLine(0).contains(locationName, ignoreCase = true) }.take(maxResults)
    }

    /**
     * These are the same coordinates as the ADDRESSES entry, so reverse geocoding this point finds
     * that address.
     */
    private val duomo = LatLng(45.4641, 9.1919)
    /**
     * JUnit makes a new instance per test method, so each test gets a fresh caller whose queue of
     * started activities is empty.
     */
    private val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Each pick adds one event, in call order; an empty Optional means the picker returned no
     * location.
     */
    private val results = mutableListOf<Optional<LocationEvent>>()

    /** Starts the picker as a caller does, drives it with [action] and hands its result back to the caller. */
    private fun pick(start: LatLng?, action: (LocationPickerActivity) -> Unit) {
        // Positional arguments: the starting point, then the texts later asserted as the search
        // hint, the ok button and the cancel button; the last text is not asserted here.
        val config = LocationPickerConfig(start, "Cerca", "Conferma", "Annulla", "Serve la posizione")
        // The subscription is made before the picker exists, but its event arrives only once
        // receiveResult below delivers the result.
        LocationPickerModel.showLocationPicker(caller, config).subscribe { event -> results += event }
        // The request's intent is reused twice: to build the picker, so it reads the config, and
        // to match the result back to this request.
        val request = shadowOf(caller).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, request.intent).setup().get()
        // The starts asked for so far were answered here, or by the system's permission screen.
        while (shadowOf(picker.application).nextStartedActivity != null) Unit
        // Runs the work posted during setup before the action touches the views.
        shadowOf(Looper.getMainLooper()).idle()
        action(picker)
        // Every action has to end the picker; a picker that is not finishing would have no result
        // to hand back.
        assertTrue(picker.isFinishing)
        // Passes the picker's result code and intent to the caller as the answer to the original
        // request, which fires the subscription.
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun returnsTheReverseGeocodedStartingLocationOnConfirm() {
        // With no move, confirming returns the starting point and the address reverse geocoded
        // from it.
        pick(duomo) { picker ->
            assertEquals("Annulla", picker.findViewById<Button>(R.id.cancel_button).text.toString())
            picker.findViewById<Button>(R.id.ok_button).apply { assertEquals("Conferma", text.toString()) }.performClick()
        }
        // single() also checks that exactly one event arrived.
        val event = results.single().get()
        assertEquals(duomo, event.location)
        assertEquals(LocationAddress("Piazza del Duomo, 20122 Milano MI", "Milano", "Lombardia"), event.address)
    }

    @Test
    fun returnsThePlaceFoundBySearchOnConfirm() {
        pick(null) { picker ->
            val field = searchField(picker)
            assertEquals("Cerca", field.hint.toString())
            field.setText("duomo")
            // Fires the keyboard's search action, which is what starts the lookup of the typed
            // name.
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // The found address appears asynchronously, so the test waits for the text rather than
            // reading it straight away.
            AppDriver.waitUntil(what = "the found address") { shownAddress(picker) == "Piazza del Duomo, 20122 Milano MI" }
            picker.findViewById<Button>(R.id.ok_button).performClick()
        }
        val event = results.single().get()
        assertEquals(duomo, event.location)
        assertEquals(LocationAddress("Piazza del Duomo, 20122 Milano MI", "Milano", "Lombardia"), event.address)
    }

    @Test
    fun myLocationChoosesWhereTheDeviceIsOnlyWithThePermission() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The last known GPS fix is the Duomo point, so "my location" resolves to the known
        // address once it is allowed.
        shadowOf(context.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = duomo.latitude; longitude = duomo.longitude })
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        // First pass, with no permission granted: "my location" opens the permission screen, both
        // permissions are refused, and the address stays empty.
        pick(null) { picker ->
            searchField(picker)
            picker.findViewById<android.view.View>(R.id.my_location_button).performClick()
            val request = AppDriver.waitFor(DexterActivity::class.java)
            // Delivers the refusal straight to the permission activity, with both requested
            // permissions denied.
            request.onRequestPermissionsResult(42, permissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
            AppDriver.settle(300)
            assertEquals("", shownAddress(picker))
            picker.findViewById<Button>(R.id.ok_button).performClick()
        }
        // Granting at application level means the second pass never shows the permission screen.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(*permissions)
        pick(null) { picker ->
            searchField(picker)
            picker.findViewById<android.view.View>(R.id.my_location_button).performClick()
            AppDriver.waitUntil(what = "the device's address") { shownAddress(picker) == "Piazza del Duomo, 20122 Milano MI" }
            picker.findViewById<Button>(R.id.ok_button).performClick()
        }
        // Only the second pick, made with the permission granted, returned a location.
        assertEquals(listOf(false, true), results.map { it.isNotNull })
        assertEquals(duomo, results[1].get().location)
    }

    @Test
    fun returnsNothingOnCancelOrWhenNoAddressIsFound() {
        pick(duomo) { it.findViewById<Button>(R.id.cancel_button).performClick() }
        // Confirming at (0, 0), where AddressBook knows no address, still returns an empty event.
        pick(LatLng(0.0, 0.0)) { it.findViewById<Button>(R.id.ok_button).performClick() }
        pick(null) { picker ->
            searchField(picker).apply { setText("Atlantide") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // There is no text to wait for after a failed search, so the test gives the lookup a
            // fixed 300 ms.
            AppDriver.settle(300)
            picker.findViewById<Button>(R.id.ok_button).performClick()
        }
        assertEquals(listOf(false, false, false), results.map { it.isNotNull })

        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        // getLocation is a suspend call, so runBlocking is used; with location disabled it reports
        // an error and no location.
        val located = runBlocking { LocationPickerModel.getLocation(context) }
        assertEquals(LocationError.LocationNotEnabled, located.error)
        assertNull(located.location)
    }

    @Test
    fun aPickerRestoredAfterTheProcessWasKilledKeepsItsConfiguration() {
        // Subscribing without a handler is enough here; only the started intent is needed.
        LocationPickerModel.showLocationPicker(caller, LocationPickerConfig(null, "Cerca", "Conferma", "Annulla", "Serve la posizione")).subscribe()
        val intent = shadowOf(caller).nextStartedActivityForResult.intent
        // A first picker saves its state into the bundle, and that bundle then seeds a second one.
        val state = Bundle().also { Robolectric.buildActivity(LocationPickerActivity::class.java, intent).setup().saveInstanceState(it) }
        // A new activity with empty view models: the fragment comes back from the saved state alone.
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, intent).setup(state).get()
        // The hint comes from the config, so seeing it proves the config survived the restore.
        assertEquals("Cerca", searchField(picker).hint.toString())
    }

    /** The place search field, there once the map is ready. */
    private fun searchField(picker: LocationPickerActivity): EditText {
        val container = picker.findViewById<ViewGroup>(R.id.autocomplete_container)
        // The field is added to the container only once the map is ready, so the test waits until
        // the first child is an EditText with a hint; after the wait, the cast below holds.
        AppDriver.waitUntil(what = "the search field") { (container.getChildAt(0) as? EditText)?.hint != null }
        return container.getChildAt(0) as EditText
    }

    /**
     * The text is empty while no address has been chosen.
     */
    private fun shownAddress(picker: LocationPickerActivity) = picker.findViewById<TextView>(R.id.result_address).text.toString()

    companion object {
        // A single Italian address, whose coordinates equal duomo.
        val ADDRESSES = listOf(Address(Locale.ITALY).apply {
            setAddressLine(0, "Piazza del Duomo, 20122 Milano MI")
            locality = "Milano"
            adminArea = "Lombardia"
            latitude = 45.4641
            longitude = 9.1919
        })
    }
}
