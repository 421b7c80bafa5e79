/*
 * Checks both ways the active trip screen navigates to the pickup. The first is an outside Google
 * Maps app opened with an ACTION_VIEW intent; the second is in-app guidance whose navigator holds
 * the pickup as its destination. Each test reaches the screen through acceptedTrip and activeTrip,
 * then picks an option in the direction chooser and saves it.
 */
package com.melrivo.driver

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.lifecycle.ViewModelProvider
import com.app.inappnavigation.SharedModuleViewModel
import com.app.inappnavigation.requestInAppNavigationPermission
import com.google.android.libraries.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The active trip's navigation: an outside map app, or in-app turn-by-turn on the Navigation SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActiveTripNavigationTest : HomeScreensTest() {

    @Test
    fun theDirectionButtonOpensTheChosenMapAppAtThePickup() {
        // Registers the Maps package with the package manager shadow, so the chooser offers it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.maps" })
        acceptedTrip()
        val trip = activeTrip()
        clickTag(trip, "btn_Direction_navigation_activeTripScreen")
        click(trip, app.getString(R.string.google_maps))
        click(trip, app.getString(R.string.save))
        // Skips any other started activities up to the first ACTION_VIEW.
        val view = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("com.google.android.apps.maps", view.`package`)
        // The destination ends with the pickup coordinates 36.7538,3.0588.
        assertTrue(view.dataString, view.dataString!!.endsWith("daddr=36.7538,3.0588"))
        // Saving also stores the chosen app as the preferred map type.
        assertEquals("GOOGLE_MAPS", app.appPreferenceProvider.mapType)
    }

    @Test
    fun choosingInAppNavigationGuidesTheDriverToThePickup() {
        // Turns the in-app navigation flag on and sets the driver's last known position before the
        // trip starts.
        app.appPreferenceProvider.inAppFeatureFlagStatus = true
        app.appPreferenceProvider.latitude = "36.7400"
        app.appPreferenceProvider.longitude = "3.0500"
        acceptedTrip()
        val trip = activeTrip()
        // The driver accepted the navigation terms before, as the More screen asks.
        requestInAppNavigationPermission(trip) {}
        // Accepts the terms dialog that the call just opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        clickTag(trip, "btn_Direction_navigation_activeTripScreen")
        click(trip, app.getString(R.string.melrivo_navigation))
        click(trip, app.getString(R.string.save))
        click(trip, app.getString(R.string.enable))
        val shared = ViewModelProvider(trip)[SharedModuleViewModel::class.java]
        // Waits until the navigator has a destination, which comes some time after enabling.
        val navigator = waitFor { shared.navigatorScope?.navigator?.takeIf { it.destination != null } }
        assertEquals(36.7538, navigator.destination!!.latitude, 1e-6)
        assertEquals(3.0588, navigator.destination!!.longitude, 1e-6)
        assertTrue(navigator.isGuidanceRunning)
        // The navigation view is part of the trip screen's layout while guidance runs.
        assertNotNull(trip.findViewById<NavigationView>(R.id.navigation_view))
    }
}
