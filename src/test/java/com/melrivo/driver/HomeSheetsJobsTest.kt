package com.melrivo.driver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.lantevex.melrivo_driver.app.App
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.melrivo.driver.data.model.Photo
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.driver.utils.background_location.LocationService
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.stubs.backend.DriverRoutes
import com.melrivo.stubs.backend.HomeRoutes
import com.melrivo.stubs.backend.ProfileRoutes
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import com.melrivo.stubs.sockets.DriverSockets
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** The sheets home opens over its screens for a signed-in driver: driver photo, perks onboarding and fake GPS. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeSheetsJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val prefs get() = app.appPreferenceProvider
    private var shown: Activity? = null
    private val opened = mutableListOf<ActivityController<HomeActivity>>()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        DriverRoutes.reset(); HomeRoutes.reset(); ProfileRoutes.reset()
        ActiveTripActivity.isActivityRunning = false
        prefs.userToken = DRIVER
        prefs.userId = DRIVER
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
        idle()
        MelrivoWalletModule.close()
    }

    @Test
    fun aDriverWithoutPhotoIsRemindedAndNotNowPutsTheReminderOff() {
        val home = home(photo = null, flag = FeatureFlag.DRIVER_PHOTO_FEATURE)
        click(home, app.getString(R.string.profile_photo_reminder_not_now))
        waitFor { prefs.lastPhotoReminderDismissalTime.takeIf { it > 0 } }
    }

    @Test
    fun aRejectedPhotoIsReportedAndNotNowPutsTheSheetOff() {
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "REJECTED"), flag = FeatureFlag.DRIVER_PHOTO_FEATURE)
        waitFor { texts(home).takeIf { app.getString(R.string.profile_photo_status_not_approved_upload_new_photo) in it } }
        click(home, app.getString(R.string.profile_photo_status_not_approved_not_now))
        waitFor { prefs.lastPhotoRejectedDismissalTime.takeIf { it > 0 } }
    }

    @Test
    fun anApprovedPhotoIsAnnouncedUntilTheDriverSaysOk() {
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "APPROVED"), flag = FeatureFlag.DRIVER_PHOTO_FEATURE)
        click(home, app.getString(R.string.profile_photo_status_approved_ok))
        waitFor { prefs.isPhotoApprovedShown.takeIf { it } }
    }

    @Test
    fun perksOnboardingShowsOnceAndExploreOpensThePerks() {
        ProfileRoutes.addPerk("food", "Food", JSONObject().put("_id", "p1").put("startDate", "2026-12-10")
            .put("title", ProfileRoutes.label("Meal")).put("description", ProfileRoutes.label("10% off"))
            .put("smallDescription", ProfileRoutes.label("10%")))
        val home = home(photo = null, flag = FeatureFlag.DRIVER_PERKS_FEATURE)
        click(home, app.getString(R.string.driver_perks_explore_benefits_CTA))
        waitFor { prefs.isPerksOnBoardingShowedForUserId.takeIf { DRIVER in it } }
    }

    @Test
    fun aMockLocationRaisesTheFakeGpsSheetWhoseActionOpensDeveloperSettings() {
        DriverRoutes.statuses[DRIVER] = "ONLINE"
        prefs.locationToggleState = true
        Robolectric.buildService(LocationService::class.java, Intent("ACTION_START")).create().startCommand(0, 1)
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "APPROVED"), flag = null)
        val fake = Location(LocationManager.GPS_PROVIDER).apply { latitude = 36.75; longitude = 3.05; time = System.currentTimeMillis(); isMock = true }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fake)
        click(home, app.getString(R.string.disable_fake_gps))
        val next = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, next.action)
    }

    /** Opens home for an approved driver with [photo] and the feature [flag], if any, on. */
    private fun home(photo: Photo?, flag: FeatureFlag?): HomeActivity {
        prefs.user = UserModel(driver = DRIVER, phone = "+213555000111", onboardingStatus = "APPROVED", photo = photo)
        flag?.let { LDClient.get().setFlagValue(it.key, LDValue.of(true)) }
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup().also { opened += it }
        return controller.get().also { shown = it; idle() }
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.label(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    private fun SemanticsNode.subtreeLabels(): List<String> = listOf(label()) + children.flatMap { it.subtreeLabels() }

    private fun texts(activity: Activity): List<String> =
        roots(activity.window.decorView).flatMap { it.semanticsOwner.unmergedRootSemanticsNode.subtreeLabels() }.filter { it.isNotBlank() }

    /** Clicks the innermost clickable node showing [label]; waits until one shows. */
    private fun click(activity: Activity, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && it.subtreeLabels().any { l -> l.startsWith(label) } }
        val node = waitFor { roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out; screen shows: " + (shown?.let { texts(it) } ?: ""))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        private const val DRIVER = "driver-42"
        private lateinit var backend: StubBackend
        private lateinit var sockets: DriverSockets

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
