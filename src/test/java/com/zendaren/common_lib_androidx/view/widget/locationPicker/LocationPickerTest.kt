package com.zendaren.common_lib_androidx.view.widget.locationPicker

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.zendaren.common_lib_androidx.R
import com.zendaren.common_lib_androidx.rx.Optional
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

@RunWith(QAppTestRunner::class)
@Config(shadows = [LocationPickerTest.AddressBook::class])
class LocationPickerTest {

    /** The device's geocoding service, answered from a small address book. */
    @Implements(Geocoder::class)
    class AddressBook {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            ADDRESSES.filter { abs(it.latitude - latitude) < 1e-4 && abs(it.longitude - longitude) < 1e-4 }.take(maxResults)
    }

    private val duomo = LatLng(45.4641, 9.1919)
    private val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val results = mutableListOf<Optional<LocationEvent>>()

    /** Starts the picker as a caller does, drives it with [action] and hands its result back to the caller. */
    private fun pick(start: LatLng?, action: (LocationPickerActivity) -> Unit) {
        val config = LocationPickerConfig(start, "Cerca", "Conferma", "Annulla", "Serve la posizione")
        LocationPickerModel.showLocationPicker(caller, config).subscribe { event -> results += event }
        val request = shadowOf(caller).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, request.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        action(picker)
        assertTrue(picker.isFinishing)
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun returnsTheReverseGeocodedStartingLocationOnConfirm() {
        pick(duomo) { picker ->
            assertEquals("Annulla", picker.findViewById<Button>(R.id.cancel_button).text.toString())
            picker.findViewById<Button>(R.id.ok_button).apply { assertEquals("Conferma", text.toString()) }.performClick()
        }
        val event = results.single().get()
        assertEquals(duomo, event.location)
        assertEquals(LocationAddress("Piazza del Duomo, 20122 Milano MI", "Milano", "Lombardia"), event.address)
    }

    @Test
    fun returnsNothingOnCancelOrWhenNoAddressIsFound() {
        pick(duomo) { it.findViewById<Button>(R.id.cancel_button).performClick() }
        pick(LatLng(0.0, 0.0)) { it.findViewById<Button>(R.id.ok_button).performClick() }
        assertEquals(listOf(false, false), results.map { it.isNotNull })

        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val located = runBlocking { LocationPickerModel.getLocation(context) }
        assertEquals(LocationError.LocationNotEnabled, located.error)
        assertNull(located.location)
    }

    companion object {
        val ADDRESSES = listOf(Address(Locale.ITALY).apply {
            setAddressLine(0, "Piazza del Duomo, 20122 Milano MI")
            locality = "Milano"
            adminArea = "Lombardia"
            latitude = 45.4641
            longitude = 9.1919
        })
    }
}
