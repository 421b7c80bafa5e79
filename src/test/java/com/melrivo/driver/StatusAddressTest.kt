package com.melrivo.driver

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.maps.zzaj
import com.google.android.gms.maps.model.Marker
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.activities.home.screens.status.callGetDriverAddressApi
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.stubs.backend.DriverRoutes
import java.lang.reflect.Proxy
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/** The status screen's address of the driver's position (GET locations/geocode), through HomeActivity on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StatusAddressTest : HomeScreensTest() {

    @Test
    fun aTapAfterTheDriverMovedShowsOnlyTheNewPositionsAddress() {
        val (pickup, destination) = places()
        val home = onlineHome()
        tapMarkerAt(home, pickup)
        assertEquals(listOf(destination.getString("formatted_address")), tapMarkerAt(home, destination))
    }

    /** Two known places of a finished trip, whose addresses the backend gives for their positions. */
    private fun places(): Pair<JSONObject, JSONObject> = DriverRoutes.offerTrip(DRIVER).let {
        DriverRoutes.setTripStatus(it.getString("_id"), "FINISHED")
        it.getJSONObject("pickup") to it.getJSONObject("destination")
    }

    /** Home with the driver online and the location service tracking the device's GPS. */
    private fun onlineHome(): HomeActivity {
        ShadowSettings.setCanDrawOverlays(true)
        return home().also { goOnline(it) }
    }

    /**
     * Moves the device to [place], then taps the driver's marker as the map hands it to the screen
     * (the map itself needs Play services): returns the texts its info window was shown with.
     */
    private fun tapMarkerAt(home: HomeActivity, place: JSONObject): List<String> {
        val status = ViewModelProvider(home)[StatusViewModel::class.java]
        val (lat, lng) = place.getDouble("lat") to place.getDouble("lng")
        // The service takes a fix every 5 s at most: the next one comes that much later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            }
        )
        waitFor { status.getUserLocation()?.takeIf { it.latitude == "$lat" && it.longitude == "$lng" } }
        var snippet: String? = null
        val infoWindow = mutableListOf<String>()
        // The marker's delegate, which Play services would give a shown map: keeps the snippet, records each showing.
        val delegate = Proxy.newProxyInstance(zzaj::class.java.classLoader, arrayOf(zzaj::class.java)) { proxy, method, args ->
            when (method.name) {
                "zzy" -> null.also { snippet = args!![0] as String? }
                "zzD" -> null.also { infoWindow += snippet.orEmpty() }
                "equals" -> proxy === args!![0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> null
            }
        } as zzaj
        callGetDriverAddressApi(status, Marker(delegate), home.lifecycleScope)
        waitFor { infoWindow.takeIf { place.getString("formatted_address") in it } }
        return infoWindow
    }
}
