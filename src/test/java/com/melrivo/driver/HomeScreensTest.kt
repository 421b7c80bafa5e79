package com.melrivo.driver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.lantevex.melrivo_driver.app.App
import com.lantevex.melrivo_driver.app.signIn
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.driver.utils.background_location.LocationService
import com.melrivo.stubs.backend.AuthRoutes
import com.melrivo.stubs.backend.DriverRoutes
import com.melrivo.stubs.backend.HomeRoutes
import com.melrivo.stubs.backend.ShellRoutes
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import com.melrivo.stubs.sockets.DriverSockets
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController

/**
 * What the home and active-trip tests share: a signed-in approved driver on the backend and socket stand-ins,
 * the screens they open (closed again after each test) and the ways a finger and an eye reach them.
 */
abstract class HomeScreensTest {
    protected val app get() = ApplicationProvider.getApplicationContext<App>()

    /** The screen last opened, whose texts a timeout reports, and every screen opened. */
    protected var shown: Activity? = null
    private val opened = mutableListOf<ActivityController<out Activity>>()
    private val services = mutableListOf<ServiceController<LocationService>>()
    /** What the app threw on the main thread, where a device would have ended the app: it fails the test. */
    private val crashes = CopyOnWriteArrayList<Throwable>()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        resumeComposeFrames()
        DriverRoutes.reset(); HomeRoutes.reset()
        // Only the rooms this test's sockets join count.
        sockets.assignRooms.clear(); sockets.statusRooms.clear()
        Looper.getMainLooper().thread.setUncaughtExceptionHandler { _, error -> crashes += error }
        // A new process: no active-trip screen has started yet.
        ActiveTripActivity.isActivityRunning = false
        // The session a login leaves for an approved driver.
        app.appPreferenceProvider.userToken = token ?: signIn(backend, PHONE).also { token = it }
        app.appPreferenceProvider.userId = DRIVER
        app.appPreferenceProvider.user = UserModel(driver = DRIVER, phone = PHONE, onboardingStatus = "APPROVED")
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
        try {
            closeScreens()
        } finally {
            services.forEach { it.destroy() }
            MelrivoWalletModule.close()
            Looper.getMainLooper().thread.uncaughtExceptionHandler = null
        }
    }

    /** Closes every screen opened so far, as leaving them does. */
    protected fun closeScreens() {
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
        shown = null
        idle()
    }

    protected fun <A : Activity> open(controller: ActivityController<A>): A =
        controller.setup().also { opened += it }.get().also { shown = it; idle() }

    protected fun home(): HomeActivity = open(Robolectric.buildActivity(HomeActivity::class.java))

    /**
     * The active trip screen, once it shows the driver's trip (its rider's name) and the set-up it
     * starts half a second after opening has run with that trip.
     */
    protected fun activeTrip(): ActiveTripActivity = open(Robolectric.buildActivity(ActiveTripActivity::class.java)).also { trip ->
        val rider = DriverRoutes.trips.values.first { it.optString("driver") == DRIVER }.getJSONObject("rider_profile").getString("full_name")
        waitFor { texts(trip).takeIf { rider in it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); idle()
    }

    /** Runs the location service that [start] (an intent the app started it with) asks for; it stops with the test. */
    protected fun runService(start: Intent): ServiceController<LocationService> =
        Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1).also { services += it }

    /**
     * Takes the driver online with the status toggle of [home], then runs the location service the
     * toggle started (Robolectric only records the start).
     */
    protected fun goOnline(home: HomeActivity): ServiceController<LocationService> {
        click(home, app.getString(R.string.off))
        waitFor { DriverRoutes.statuses[DRIVER]?.takeIf { it == "ONLINE" } }
        return runService(startedService())
    }

    /**
     * Waits until [service]'s own assign socket is in the driver's room, where offers go (the sockets of
     * earlier tests' services stay connected and in the room, without their listeners).
     */
    protected fun joinedRoom(service: ServiceController<LocationService>) {
        waitFor { service.get().assignTripSocket.id()?.takeIf { it in sockets.assignSessions(DRIVER) } }
    }

    /** The last start of the location service the app asked for. */
    protected fun startedService(): Intent =
        waitFor { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == LocationService::class.java.name } }

    /** A trip the driver has accepted, as the active-trip endpoint then reports it. */
    protected fun acceptedTrip(): String = DriverRoutes.offerTrip(DRIVER).getString("_id").also { DriverRoutes.setTripStatus(it, "ACCEPTED") }

    /** Clicks the innermost clickable node showing [label], as a finger would; waits until one shows. */
    protected fun click(activity: Activity, label: String) {
        waitFor { clickableNode(activity, label) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Runs the main looper until [value] gives non-null, while IO and socket threads do their work. */
    protected fun <T> waitFor(value: () -> T?): T {
        repeat(750) {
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
    protected fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        crashes.firstOrNull()?.let { crashes.clear(); throw AssertionError("the app crashed on the main thread", it) }
        shown?.let { layOut(it) }
    }

    /** Clicks the node tagged [tag] (a control with no text), or its first clickable descendant. */
    protected fun clickTag(activity: Activity, tag: String) {
        fun clickable(node: SemanticsNode): SemanticsNode? = node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: node.children.firstNotNullOfOrNull { clickable(it) }
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) clickable(node) else node.children.firstNotNullOfOrNull { find(it) }
        waitFor { roots(activity).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    companion object {
        const val DRIVER = "driver-42"
        const val PHONE = "+213555000111"
        lateinit var backend: StubBackend
        lateinit var sockets: DriverSockets

        /**
         * The driver's session, signed in once for the class (by its first test, inside the Android
         * sandbox): work a test leaves running (timers, calls in flight) keeps a session the backend
         * still holds, so no late 401 ends the next test's session.
         */
        private var token: String? = null

        /** Started before the first App, whose network graph reads the hosts when it is built. */
        @JvmStatic
        @BeforeClass
        fun startServers() {
            backend = StubBackend().start()
            sockets = DriverSockets().start()
            AuthRoutes.reset(); ShellRoutes.reset()
            ShellRoutes.approveDriver(PHONE, DRIVER, "Karim", "Haddad")
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            sockets.stop()
            backend.stop()
        }
    }
}
