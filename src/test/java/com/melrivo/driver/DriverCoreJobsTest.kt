package com.melrivo.driver

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.PolygonOptions
import com.google.firebase.messaging.RemoteMessage
import com.lantevex.melrivo_driver.app.App
import com.lantevex.melrivo_driver.ui.activities.MainActivity
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.data.model.request.DeviceInfoModel
import com.melrivo.driver.firebase.FirebaseNotificationService
import com.melrivo.driver.root_checker.R
import com.melrivo.driver.root_checker.ui.ResultAdapter
import com.melrivo.driver.root_checker.ui.RootCheckerActivity
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.viewmodel.CarouselViewModel
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.utils.background_location.LocationService
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.driver.utils.background_location.model.AssignSocketDataFetchingState.EventAssignTrip
import com.melrivo.driver.utils.background_location.model.TripSocketDataFetchingState.EventTripStatus
import com.melrivo.driver.utils.multilanguage.MelrivoMultiLanguage
import com.melrivo.driver.utils.multilanguage.store.PreferenceLocaleStore
import com.melrivo.driver.utils.startBackgroundService
import com.melrivo.stubs.backend.DriverRoutes
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import com.melrivo.stubs.sockets.DriverSockets
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import org.robolectric.android.controller.ServiceController

/** The driver core's jobs through the real App graph, its ViewModels and services, on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DriverCoreJobsTest {
    private lateinit var sockets: DriverSockets
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        DriverRoutes.reset()
        sockets = DriverSockets().start()
        app.appPreferenceProvider.userToken = DRIVER
        app.appPreferenceProvider.userId = DRIVER
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

    @After
    fun tearDown() {
        com.lantevex.yassirfinancialservices.module.MelrivoWalletModule.close()
        sockets.stop()
    }

    @Test
    fun goingOnlineSendsTheStatusAndStartsTheLocationService() {
        val viewModel = statusViewModel()
        viewModel.commonDriverStatusOperations(true)
        waitFor { DriverRoutes.statuses[DRIVER]?.takeIf { it == "ONLINE" } }
        startBackgroundService(app)
        val started = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, started.component?.className)
        assertEquals("ACTION_START", started.action)

        viewModel.commonDriverStatusOperations(false)
        waitFor { DriverRoutes.statuses[DRIVER]?.takeIf { it == "OFFLINE" } }
    }

    @Test
    fun locationServiceUploadsPositionsAndTakesAnOfferToItsAcceptanceAndStatus() {
        DriverRoutes.statuses[DRIVER] = "ONLINE"
        val (controller, service) = startService()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 36.75; longitude = 3.06; accuracy = 5f; time = System.currentTimeMillis()
            }
        )
        val uploaded = waitFor { DriverRoutes.locations[DRIVER]?.firstOrNull() }
        assertEquals(36.75, uploaded.getDouble("lat"), 0.0)

        val tripId = offer()
        val queue = service.locationSerMessageQueue
        assertEquals(tripId, (queue.assignSocketDataFetchingState.value as EventAssignTrip).data?.id)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(notifications.getNotification(LocationService.tripNotificationId) != null)

        controller.withIntent(Intent("ACTION_ACCEPT_TRIP")).startCommand(0, 2)
        waitFor { DriverRoutes.trips.getValue(tripId).optString("status").takeIf { it == "ACCEPTED" } }

        waitFor { sockets.statusRooms.takeIf { tripId in it } }
        DriverRoutes.setTripStatus(tripId, "RIDER_CANCELED")
        waitFor {
            (queue.tripSocketDataFetchingState.replayCache.lastOrNull() as? EventTripStatus)
                ?.takeIf { it.data.status == "RIDER_CANCELED" }
        }

        controller.withIntent(Intent("ACTION_STOP")).startCommand(0, 3)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun anOfferShownOverOtherAppsIsAcknowledgedAndCanBeDeclined() {
        DriverRoutes.statuses[DRIVER] = "ONLINE"
        ShadowSettings.setCanDrawOverlays(true)
        val (controller, _) = startService()
        val tripId = offer()
        waitFor { DriverRoutes.displayAcks.takeIf { tripId in it } }
        controller.withIntent(Intent("ACTION_CANCEL_TRIP")).startCommand(0, 2)
        waitFor { DriverRoutes.trips.getValue(tripId).optString("status").takeIf { it == "DRIVER_CANCELED" } }
    }

    @Test
    fun aDriverSetOfflineByTheBackendStopsTheServiceInTheBackground() {
        DriverRoutes.statuses[DRIVER] = "OFFLINE"
        val (_, service) = startService()
        waitFor { shadowOf(service).isStoppedBySelf.takeIf { it } }
        assertEquals(false, app.appPreferenceProvider.locationToggleState)
    }

    @Test
    fun pushMessagesBecomeTheirNotificationsAndATipReachesItsQueue() {
        val controller = Robolectric.buildService(FirebaseNotificationService::class.java).create()
        val service = controller.get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        service.onMessageReceived(push("Trip done", "You earned 450 DZD"))
        assertEquals("Trip done", notifications.getNotification(100).extras.getCharSequence("android.title").toString())

        service.onMessageReceived(push("Amina", "I am at the door", "roomId" to "room-7"))
        val chat = notifications.getNotification(111)
        assertEquals(FirebaseNotificationService.CHAT_NOTIFICATION_CHANNEL_ID, chat.channelId)

        service.onMessageReceived(
            push("Tip", "Amina tipped you", "service" to FirebaseNotificationService.MOBILITY_TIPPING_AFTER_RATING_NOTIFICATION_VALUE, "tripId" to "trip-9")
        )
        val target = shadowOf(notifications.getNotification(100).contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, target.component?.className)
        assertEquals("trip-9", target.getStringExtra("tripId"))
        assertEquals("trip-9", service.firebaseNotificationServiceMessageQueue.receivedTipTripId.value)
    }

    @Test
    fun statusViewModelLoadsAppDataSendsDeviceInfoAndReportsFakeGps() {
        val viewModel = statusViewModel()
        viewModel.getAppData()
        assertEquals("+213 21 00 00 00", waitFor { app.appPreferenceProvider.supportPhone.takeIf { it.isNotEmpty() } })
        viewModel.sendDeviceInformation(
            DeviceInfoModel(
                platform = "android", appLanguage = "en", appVersion = "1.0", deviceId = "device-1",
                deviceLang = "en", osVersion = "15", fcmToken = "fcm-1"
            )
        )
        assertEquals("fcm-1", waitFor { DriverRoutes.devices[DRIVER] }.getString("fcm_token"))

        DriverRoutes.statuses[DRIVER] = "ONLINE"
        startService()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 36.75; longitude = 3.06; isMock = true }
        )
        assertEquals("FAKE_GPS_IS_ON", waitFor { DriverRoutes.fakeGpsReports.firstOrNull() }.getString("reason"))
        assertTrue(viewModel.isFakeGpsDetected.value)
    }

    @Test
    fun aRejectedTokenEndsInTheSharedLogoutSignal() {
        app.appPreferenceProvider.userToken = ""
        val viewModel = statusViewModel()
        val signal = viewModel.viewModelScope.async { viewModel.logoutFlow.first() }
        waitFor { viewModel.logoutFlow.subscriptionCount.value.takeIf { it > 0 } }
        viewModel.getAppData()
        waitFor { signal.takeIf { it.isCompleted } }
        assertTrue(runBlocking { signal.await() })
    }

    @Test
    fun featureFlagContextCarriesTheDriversRegion() {
        app.appPreferenceProvider.user = UserModel(driver = DRIVER, country = "DZ")
        app.appPreferenceProvider.latitude = "36.75"
        app.appPreferenceProvider.longitude = "3.06"
        DriverRoutes.statuses[DRIVER] = "ONLINE"
        val (_, service) = startService()
        runBlocking { service.ldContextUpdateHelper.updateLaunchDarklyContext() }
        val region = app.appPreferenceProvider.region?.level1?.name
        assertTrue(!region.isNullOrEmpty())
        val context = LDClient.get().context
        assertEquals(DRIVER, context.getValue("driverId").stringValue())
        assertEquals(region, context.getValue("connectedFromRegion").get("level1").stringValue())
    }

    @Test
    fun surgeHeatMapDrawsTheAreasOfWaitingRequests() {
        DriverRoutes.offerTrip("driver-7")
        LDClient.get().setFlagValue(FeatureFlag.SURGE_MAP_FEATURE_FLAG.key, LDValue.of(true))
        // The Maps SDK's delegates, which Play services would give a shown map.
        BitmapDescriptorFactory.zza(fake(zzk::class.java))
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java))
        val polygons = CopyOnWriteArrayList<PolygonOptions>()
        val map = GoogleMap(fake(IGoogleMapDelegate::class.java) { name, args ->
            if (name == "addPolygon") polygons.add(args[0] as PolygonOptions)
        })
        val viewModel = statusViewModel()
        viewModel.configureSurgeMapUpdates(map)
        viewModel.enableSurgeMapUpdates(true)
        assertEquals(1.2, waitFor { viewModel.getSurgeMapConfig().value }.maxFactor, 1e-9)
        assertEquals(4, polygons.single().points.size)
    }

    @Test
    fun carouselShowsTheBackendsAnnouncements() {
        DriverRoutes.news.add(JSONObject().put("id", "news-1"))
        DriverRoutes.commissionOffer = JSONObject().put("id", "commission-1")
        val viewModel = viewModel<CarouselViewModel>()
        val shown = waitFor { viewModel.carouselBottomSheetState.takeIf { it.hasCarouselItems } }
        assertEquals("news-1", shown.announcements.news.single().id)
        assertEquals(true, shown.announcements.commission?.isNewDriver)
    }

    @Test
    fun rootCheckerListsEachCheckAndGivesTheHostsVerdict() {
        val activity = Robolectric.buildActivity(RootCheckerActivity::class.java).setup().get()
        val screen = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val status = screen.getChildAt(0) as TextView
        val running = activity.getString(R.string.core_root_check_running)
        val verdict = waitFor { status.text.toString().takeIf { it.isNotEmpty() && it != running } }
        val rows = (screen.getChildAt(1) as RecyclerView).adapter as ResultAdapter
        val found = (0 until rows.itemCount).map { rows.getItem(it).state!! }
        assertEquals(5, found.size)
        val expected = if (true in found) R.string.core_root_check_rooted else R.string.core_root_check_not_rooted
        assertEquals(activity.getString(expected), verdict)
    }

    @Test
    fun languageSwitchIsAppliedAndKept() {
        val before = Locale.getDefault()
        try {
            MelrivoMultiLanguage.getInstance().setLocale(app, "fr")
            assertEquals("fr", app.resources.configuration.locales[0].language)
            assertEquals("fr", PreferenceLocaleStore(app).locale.language)
        } finally {
            Locale.setDefault(before)
        }
    }

    private fun statusViewModel(): StatusViewModel = viewModel()

    private inline fun <reified T : ViewModel> viewModel(): T =
        ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[T::class.java]

    private fun startService(): Pair<ServiceController<LocationService>, LocationService> {
        val controller = Robolectric.buildService(LocationService::class.java, Intent("ACTION_START"))
            .create().startCommand(0, 1)
        return controller to controller.get()
    }

    /** Offers a trip once the assign socket has joined the driver's room; returns its id once the service has it. */
    private fun offer(): String {
        waitFor { sockets.assignRooms.takeIf { DRIVER in it } }
        val tripId = DriverRoutes.offerTrip(DRIVER).getString("_id")
        waitFor { DriverRoutes.receiveAcks.takeIf { tripId in it } }
        return tripId
    }

    private fun push(title: String, body: String, vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", title)
        putString("gcm.n.body", body)
        data.forEach { (key, value) -> putString(key, value) }
    })

    /** A Maps SDK delegate that answers each call with an empty value (another fake for an interface) and tells [onCall]. */
    private fun <T> fake(type: Class<T>, onCall: (String, Array<Any?>) -> Unit = { _, _ -> }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            onCall(method.name, args ?: emptyArray())
            val returns = method.returnType
            when {
                method.name == "equals" -> proxy === args?.get(0)
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "toString" -> type.name
                returns.isInterface -> fake(returns)
                returns.isPrimitive && returns != Void.TYPE -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(returns, 1), 0)
                else -> null
            }
        })

    /** Runs the main looper until [value] gives non-null, while IO and socket threads do their work. */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(750) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    companion object {
        private const val DRIVER = "driver-42"
        private lateinit var backend: StubBackend

        /** Started before any test's App, whose graph reads "melrivo.host" as it is built. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StubBackend().start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}
