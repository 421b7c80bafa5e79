package com.melrivo.driver

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.app.inappnavigation.SharedModuleViewModel
import com.app.inappnavigation.requestInAppNavigationPermission
import com.google.android.libraries.navigation.NavigationView
import com.lantevex.melrivo_driver.app.App
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.stubs.backend.DriverRoutes
import com.melrivo.stubs.backend.HomeRoutes
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import com.melrivo.stubs.sockets.DriverSockets
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The active trip's navigation: an outside map app, or in-app turn-by-turn on the Navigation SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActiveTripNavigationTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** The screen last opened, whose texts a timeout reports, and every screen opened. */
    private var shown: Activity? = null
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        DriverRoutes.reset(); HomeRoutes.reset()
        // A new process: no active-trip screen has started yet.
        ActiveTripActivity.isActivityRunning = false
        app.appPreferenceProvider.userToken = DRIVER
        app.appPreferenceProvider.userId = DRIVER
        app.appPreferenceProvider.user = UserModel(driver = DRIVER, phone = "+213555000111", onboardingStatus = "APPROVED")
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

    /**
     * Closes the screens as the device does when the process ends, so that no frame of theirs is
     * left pending for the next test's screens (Compose draws on one frame clock per thread).
     */
    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
        idle()
        MelrivoWalletModule.close()
    }

    @Test
    fun theDirectionButtonOpensTheChosenMapAppAtThePickup() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.maps" })
        acceptedTrip()
        val trip = activeTrip()
        clickTag(trip, "btn_Direction_navigation_activeTripScreen")
        click(trip, app.getString(R.string.google_maps))
        click(trip, app.getString(R.string.save))
        val view = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("com.google.android.apps.maps", view.`package`)
        assertTrue(view.dataString, view.dataString!!.endsWith("daddr=36.7538,3.0588"))
        assertEquals("GOOGLE_MAPS", app.appPreferenceProvider.mapType)
    }

    @Test
    fun choosingInAppNavigationGuidesTheDriverToThePickup() {
        app.appPreferenceProvider.inAppFeatureFlagStatus = true
        app.appPreferenceProvider.latitude = "36.7400"
        app.appPreferenceProvider.longitude = "3.0500"
        acceptedTrip()
        val trip = activeTrip()
        // The driver accepted the navigation terms before, as the More screen asks.
        requestInAppNavigationPermission(trip) {}
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        clickTag(trip, "btn_Direction_navigation_activeTripScreen")
        click(trip, app.getString(R.string.melrivo_navigation))
        click(trip, app.getString(R.string.save))
        click(trip, app.getString(R.string.enable))
        val shared = ViewModelProvider(trip)[SharedModuleViewModel::class.java]
        val navigator = waitFor { shared.navigatorScope?.navigator?.takeIf { it.destination != null } }
        assertEquals(36.7538, navigator.destination!!.latitude, 1e-6)
        assertEquals(3.0588, navigator.destination!!.longitude, 1e-6)
        assertTrue(navigator.isGuidanceRunning)
        assertNotNull(trip.findViewById<NavigationView>(R.id.navigation_view))
    }

    private fun <A : Activity> open(controller: ActivityController<A>): A =
        controller.setup().also { opened += it }.get().also { shown = it; idle() }

    private fun activeTrip(): ActiveTripActivity = open(Robolectric.buildActivity(ActiveTripActivity::class.java))

    /** A trip the driver has accepted, as the active-trip endpoint then reports it. */
    private fun acceptedTrip(): String = DriverRoutes.offerTrip(DRIVER).getString("_id").also { DriverRoutes.setTripStatus(it, "ACCEPTED") }

    /** Clicks the innermost clickable node showing [label], as a finger would; waits until one shows. */
    private fun click(activity: Activity, label: String) {
        waitFor { clickableNode(activity, label) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the node tagged [tag] (a control with no text), or its first clickable descendant. */
    private fun clickTag(activity: Activity, tag: String) {
        fun clickable(node: SemanticsNode): SemanticsNode? = node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: node.children.firstNotNullOfOrNull { clickable(it) }
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) clickable(node) else node.children.firstNotNullOfOrNull { find(it) }
        waitFor { roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Runs the main looper until [value] gives non-null, while IO and socket threads do their work. */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out; screen shows: " + (shown?.let { texts(it) } ?: ""))
    }

    /**
     * Runs the main looper, then lays the shown screen out as a frame would: Robolectric draws no
     * frames, and tab rows, pagers and lazy lists compose their items only when measured.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        shown?.let { layOut(it) }
    }

    companion object {
        private const val DRIVER = "driver-42"
        private lateinit var backend: StubBackend
        private lateinit var sockets: DriverSockets

        /** Started before the first App, whose network graph reads the hosts when it is built. */
        @JvmStatic
        @BeforeClass
        fun startServers() {
            backend = StubBackend().start()
            sockets = DriverSockets().start()
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            sockets.stop()
            backend.stop()
        }
    }
}
