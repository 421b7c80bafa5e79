package com.melrivo.driver

import android.Manifest
import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.lantevex.melrivo_driver.app.App
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.stubs.backend.DriverRoutes
import com.melrivo.stubs.backend.HomeRoutes
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import com.melrivo.stubs.sockets.DriverSockets
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the home and active-trip tests share: a signed-in approved driver on the backend and socket stand-ins,
 * the screens they open (closed again after each test) and the ways a finger and an eye reach them.
 */
abstract class HomeScreensTest {
    protected val app get() = ApplicationProvider.getApplicationContext<App>()

    /** The screen last opened, whose texts a timeout reports, and every screen opened. */
    protected var shown: Activity? = null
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

    protected fun <A : Activity> open(controller: ActivityController<A>): A =
        controller.setup().also { opened += it }.get().also { shown = it; idle() }

    protected fun home(): HomeActivity = open(Robolectric.buildActivity(HomeActivity::class.java))

    protected fun activeTrip(): ActiveTripActivity = open(Robolectric.buildActivity(ActiveTripActivity::class.java))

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
        shown?.let { layOut(it) }
    }

    /** Clicks the node tagged [tag] (a control with no text), or its first clickable descendant. */
    protected fun clickTag(activity: Activity, tag: String) {
        fun clickable(node: SemanticsNode): SemanticsNode? = node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: node.children.firstNotNullOfOrNull { clickable(it) }
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) clickable(node) else node.children.firstNotNullOfOrNull { find(it) }
        waitFor { roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    companion object {
        const val DRIVER = "driver-42"
        private lateinit var backend: StubBackend
        lateinit var sockets: DriverSockets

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
