package com.melrivo.driver

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletActivity
import com.app.inappnavigation.SharedModuleViewModel
import com.melrivo.driver.data.enums.DriverPerformanceScreenClickEventType
import com.melrivo.driver.data.enums.PerkDetailScreenClickEvent
import com.melrivo.driver.data.model.response.PaymentStatus
import com.melrivo.driver.data.model.response.getLink
import com.melrivo.driver.data.model.request.UpdateUser
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.data.repository.DriverPerformanceRepositoryImpl
import com.melrivo.driver.data.repository.MoreRepositoryImpl
import com.melrivo.driver.data.repository.PerksRepositoryImpl
import com.melrivo.driver.data.repository.RevenueRepositoryImpl
import com.melrivo.driver.data.repository.SharedRepositoryImpl
import com.melrivo.driver.data.repository.StatusRepositoryImpl
import com.melrivo.driver.data.repository.TripsRepositoryImpl
import com.melrivo.driver.data.repository.UserProfileRepositoryImpl
import com.melrivo.driver.di.AppInfoInterceptor
import com.melrivo.driver.di.NetworkModule
import com.melrivo.driver.di.OAuthInterceptor
import com.melrivo.driver.domain.usecases.DeleteUserProfileUseCase
import com.melrivo.driver.domain.usecases.GetAppDataUseCase
import com.melrivo.driver.domain.usecases.GetPerksByRegionUseCase
import com.melrivo.driver.domain.usecases.GetUserProfileUseCase
import com.melrivo.driver.domain.usecases.GetUserRegionUseCase
import com.melrivo.driver.domain.usecases.SubmitReviewUseCase
import com.melrivo.driver.domain.usecases.UpdateDriverStatusUseCase
import com.melrivo.driver.ui.activities.home.screens.profile.screen.MoreScreen
import com.melrivo.driver.ui.activities.home.screens.profile.screen.language.LanguageScreen
import com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.data.PerksDataHandler
import com.melrivo.driver.ui.activities.home.screens.profile.screen.payment.PaymentMethodsScreenPaymentListener
import com.melrivo.driver.ui.navigations.Logout
import com.melrivo.driver.ui.viewmodel.AppViewModel
import com.melrivo.driver.ui.viewmodel.EditProfileViewModel
import com.melrivo.driveranalytics.MelrivoDriverAnalytics
import com.melrivo.driver.ui.viewmodel.MoreViewModel
import com.melrivo.driver.ui.viewmodel.PerformanceViewModel
import com.melrivo.driver.ui.viewmodel.PerkDetailViewModel
import com.melrivo.driver.ui.viewmodel.PerksViewModel
import com.melrivo.driver.ui.viewmodel.RevenueViewModel
import com.melrivo.driver.ui.viewmodel.TripsViewModel
import com.melrivo.driver.ui.viewmodel.states.PerksState
import com.melrivo.driver.utils.background_location.LocationServiceMessageQueue
import com.melrivo.driver.utils.feature_flag.LaunchDarklyClient
import com.melrivo.driver.utils.preferences.AppPreferenceProviderImpl
import com.melrivo.driver.utils.responses.ApiState
import com.lantevex.melrivo_driver.app.App
import com.lantevex.melrivo_driver.ui.activities.OnBoardingActivity
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.utils.background_location.LocationService
import com.melrivo.stubs.backend.DriverRoutes
import com.melrivo.stubs.backend.PaymentRoutes
import com.melrivo.stubs.backend.ProfileRoutes
import com.melrivo.stubs.backend.Screens2Routes
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import com.melrivo.stubs.sockets.DriverSockets
import java.io.File
import java.time.Instant
import java.time.temporal.ChronoUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The driver's history, performance, perks and profile jobs through their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class DriverScreens2JobsTest {
    private lateinit var backend: StubBackend
    private lateinit var prefs: AppPreferenceProviderImpl
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        DriverRoutes.reset(); ProfileRoutes.reset(); Screens2Routes.reset(); PaymentRoutes.reset()
        backend = StubBackend(listOf(Screens2Routes, DriverRoutes, ProfileRoutes, PaymentRoutes)).start()
        val app: Application = ApplicationProvider.getApplicationContext()
        prefs = AppPreferenceProviderImpl(app)
        prefs.userToken = DRIVER
        val client = OkHttpClient.Builder().addInterceptor(OAuthInterceptor(prefs)).addInterceptor(AppInfoInterceptor()).build()
        api = NetworkModule.providesApiService(NetworkModule.providesMoshiRetrofit(NetworkModule.providesMoshiBuilder(), client))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        LaunchDarklyClient.setup(app, DRIVER)
    }

    @After
    fun tearDown() {
        backend.stop()
        // The next test's App builds its network graph on the home backend before setUp runs.
        System.setProperty("melrivo.host", homeBackend.host)
    }

    private fun startAnalytics() {
        val app: Application = ApplicationProvider.getApplicationContext()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("melrivo-test").build())
        MelrivoDriverAnalytics.Builder(app).build()
    }

    private fun finishedTrip(cost: Double): String =
        DriverRoutes.offerTrip(DRIVER, cost).getString("_id").also { DriverRoutes.setTripStatus(it, "FINISHED") }

    @Test
    fun historyListsFinishedTripsAndAFraudTripIsMarkedOnceAcknowledged() {
        val done = finishedTrip(500.0)
        DriverRoutes.offerTrip(DRIVER)
        Screens2Routes.flagFraud(done)
        val trips = TripsViewModel(TripsRepositoryImpl(api), SubmitReviewUseCase(SharedRepositoryImpl(api)))

        trips.loadHistory()
        val history = waitFor { trips.historyResponse.value.data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(done), history.map { it.id })
        assertFalse(history.single().isFraudTrip())

        trips.loadFraudTripHistory()
        assertEquals(listOf(done), waitFor { trips.fraudTripList.value.takeIf { it.isNotEmpty() } }.map { it.id })
        trips.ackFraudTrip(done)
        waitFor { trips.fraudAckTrip.value as? ApiState.Success }
        trips.loadHistory()
        waitFor { trips.historyResponse.value.data.singleOrNull()?.takeIf { it.isFraudTrip() } }
    }

    @Test
    fun performanceShowsThisCycleAndItsTripDetails() {
        startAnalytics()
        finishedTrip(400.0); finishedTrip(600.0); DriverRoutes.offerTrip(DRIVER)
        val performance = PerformanceViewModel(DriverPerformanceRepositoryImpl(api), prefs)

        performance.getDriverPerformance()
        val cycle = waitFor { (performance.driverPerformanceRevenue.value as? ApiState.Success)?.data }.driverPerformance!!.first()
        assertEquals(1000.0, cycle.income?.total!!, 0.0)
        assertEquals(850.0, cycle.income?.driverBenifits!!, 0.0)

        performance.onPerformanceItemClick(DriverPerformanceScreenClickEventType.TripsPerformanceDetails(cycle))
        assertEquals(2L, performance.tripsData.value.completedRides)
        assertEquals(2.0 / 3, performance.tripsData.value.acceptanceRate, 1e-9)
    }

    @Test
    fun perksLoadOnlyWhenTheirFlagIsOn() {
        ProfileRoutes.addPerk("food", "Food", JSONObject().put("_id", "p1").put("startDate", "2026-12-10")
            .put("title", ProfileRoutes.label("Meal")).put("description", ProfileRoutes.label("10% off"))
            .put("smallDescription", ProfileRoutes.label("10%"))
            .put("locationUrl", "https://maps.rideapp.example/?q=36.75,3.05").put("phone", "+213550001122"))
        fun perks() = PerksViewModel(prefs, GetPerksByRegionUseCase(PerksRepositoryImpl(api)),
            GetUserRegionUseCase(UserProfileRepositoryImpl(api), prefs))

        idle()
        assertEquals(PerksState.Loading, perks().perksState.value)
        LDClient.get().setFlagValue("driver_perks_feature", LDValue.of(true))
        val viewModel = perks()
        val loaded = waitFor { viewModel.perksState.value as? PerksState.Success }
        assertTrue(viewModel.hasPerks.value)

        // The list hands the chosen perk to its detail page, whose buttons open the map link and the dialer.
        startAnalytics()
        PerksDataHandler.selectedPerk = loaded.perks.single().perks!!.single()
        val detail = PerkDetailViewModel(prefs)
        assertTrue(detail.perkDetailState.shouldShowDirectionsOption && detail.perkDetailState.shouldShowDialerOption)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        detail.handlePerkDetailScreenClickAction(PerkDetailScreenClickEvent.OpenMap(activity))
        assertEquals(Uri.parse("https://maps.rideapp.example/?q=36.75,3.05"), shadowOf(activity).nextStartedActivity.data)
        detail.handlePerkDetailScreenClickAction(PerkDetailScreenClickEvent.OpenDialer(activity))
        assertEquals(Uri.parse("tel:+213550001122"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun editProfileSavesTheNewNameAndRefusesABadEmail() {
        val profileRepository = UserProfileRepositoryImpl(api)
        val edit = EditProfileViewModel(profileRepository, GetAppDataUseCase(MoreRepositoryImpl(api), prefs),
            GetUserProfileUseCase(profileRepository))

        edit.checkEmailValidation("not-an-email")
        assertFalse(edit.isEmailValid.value)
        edit.setUpdateUser(UpdateUser("Nadia", "Amrani", "nadia@example.com", "1990-01-01", "F"))
        waitFor { edit.updateUserProfile.value as? ApiState.Success }
        edit.getUserProfile_2()
        assertEquals("Nadia", waitFor { (edit.userProfile.value as? ApiState.Success)?.data }.firstName)
    }

    @Test
    fun aChosenPhotoIsCompressedAndUploaded() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val photo = File(app.cacheDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val profileRepository = UserProfileRepositoryImpl(api)
        val appData = GetAppDataUseCase(MoreRepositoryImpl(api), prefs)
        val edit = EditProfileViewModel(profileRepository, appData, GetUserProfileUseCase(profileRepository))
        edit.getAppData()
        waitFor { appData.appData.value }

        edit.handleSelectedImage(app, Uri.fromFile(photo))
        waitFor { edit.uploadDriverPhoto.value as? ApiState.Success }
        // What the server stores is the JPEG itself (its SOI marker first), not the data URL's prefix decoded with it.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), ProfileRoutes.photos.getValue(DRIVER).copyOf(2))
        assertEquals("PENDING", ProfileRoutes.profileOf(DRIVER).getJSONObject("photo").getString("status"))
    }

    private fun more() = SharedRepositoryImpl(api).let { shared ->
        MoreViewModel(prefs, UpdateDriverStatusUseCase(shared), GetAppDataUseCase(MoreRepositoryImpl(api), prefs),
            GetUserProfileUseCase(UserProfileRepositoryImpl(api)), DeleteUserProfileUseCase(StatusRepositoryImpl(api)),
            LocationServiceMessageQueue())
    }

    @Test
    fun earningsShowFeesTaxesAndTipsAndAPaidFeeRefreshesTheIncome() {
        val lastWeek = Instant.now().minus(7, ChronoUnit.DAYS).toString()
        finishedTrip(1000.0).also { DriverRoutes.trips.getValue(it).put("requested_at", lastWeek) }
        val card = finishedTrip(100.0).also { DriverRoutes.trips.getValue(it).put("requested_at", lastWeek).put("payment_method", "EPAY") }
        Screens2Routes.addTip(card, 50.0, epay = true)
        val revenue = RevenueViewModel(RevenueRepositoryImpl(api), prefs)
        revenue.getRevenueData()

        val week = waitFor { revenue.incomeResponse.value.data.getOrNull(1) }
        assertEquals(1100.0, week.total!!, 1e-9)
        assertEquals(31.35, week.taxesDetails!!.single()!!.amount!!, 1e-9)
        assertEquals(50f, week.tip!!.ratingTip!!.epayAmount!!, 0f)
        // Commission 165 + tax 31.35, less the 100 paid by card and the 50 tipped by card, is the driver's to pay.
        assertEquals(46.35, week.melrivoFees!!, 1e-9)
        assertEquals(PaymentStatus.CONFIRMED, week.payment)
        assertFalse(week.isPaid!!)

        fun post(url: String, body: String) = OkHttpClient().newCall(Request.Builder().url(url)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        val page = JSONObject(post("${backend.host}/api.rideapp.example/payment/epay/payment/pay",
            JSONObject().put("payement_method", "SATIM").put("action_id", week.paymentUid).toString())).getString("url")
        post(page, "")
        PaymentMethodsScreenPaymentListener(revenue, NavController(ApplicationProvider.getApplicationContext())).onPaymentCompleted(null)
        assertEquals(PaymentStatus.PAID, waitFor { revenue.incomeResponse.value.data.getOrNull(1)?.takeIf { it.isPaid == true } }.payment)
    }

    @Test
    fun moreMenuOpensTheWalletWhenItsFlagIsOnAndStoresTheChosenMapApp() {
        startAnalytics()
        LDClient.get().setFlagValue("agent_wallet_feature", LDValue.buildObject().put("isWalletFeatureEnabled", LDValue.of(true)).build())
        val app: Application = ApplicationProvider.getApplicationContext()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val perks = PerksViewModel(prefs, GetPerksByRegionUseCase(PerksRepositoryImpl(api)), GetUserRegionUseCase(UserProfileRepositoryImpl(api), prefs))
        val logout = object : Logout { override suspend fun logout() = Unit }
        activity.setContent { MoreScreen(NavHostController(activity), prefs, logout, more(), perks, AppViewModel(), SharedModuleViewModel()) }
        idle()

        click(activity, activity.getString(R.string.agent_wallet))
        assertEquals(MelrivoWalletActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        click(activity, activity.getString(R.string.waze))
        click(activity, activity.getString(R.string.save))
        assertEquals("WAZE", prefs.mapType)
    }

    @Test
    fun helpCenterTakesItsContactsFromTheAppData() {
        DriverRoutes.appData.put("csPhone", JSONArray().put(JSONObject().put("country", "DZ").put("data", JSONArray().put("+213 21 99 88 77"))))
            .put("faq", JSONArray().put(JSONObject().put("country", "DZ").put("data", "https://help.rideapp.example/dz/faq")))
        val more = more()
        more.getAppData()
        val data = waitFor { more.appData.value }
        assertEquals("https://help.rideapp.example/dz/faq", data.faq.getLink())
        assertEquals("+213 21 99 88 77", prefs.supportPhone)
    }

    @Test
    fun deletingTheAccountIsRequestedFromTheLegalNotices() {
        val more = more()
        more.deleteUserProfileClickHandle(true)
        waitFor { more.deleteData.value as? ApiState.Success }
        assertTrue(ProfileRoutes.profileOf(DRIVER).getBoolean("requestedDeletion"))
    }

    @Test
    fun choosingALanguageStoresItsLocaleAndResetsTheFcmTime() {
        prefs.savedTimeForFcm = 1234L
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LanguageScreen(prefs, NavController(activity)) }
        idle()
        click(activity, activity.getString(R.string.french))
        idle()
        assertEquals("fr", prefs.languageCode)
        assertFalse(prefs.useSystemLanguage)
        assertEquals(0L, prefs.savedTimeForFcm)
    }

    @Test
    @Config(application = App::class)
    fun logoutFromTheMoreMenuTakesTheDriverOfflineStopsTheServiceAndOpensOnboarding() {
        val app: App = ApplicationProvider.getApplicationContext()
        prefs.userId = DRIVER
        prefs.user = UserModel(driver = DRIVER, phone = "+213555000111", onboardingStatus = "APPROVED")
        DriverRoutes.statuses[DRIVER] = "ONLINE"
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo()
            .apply { service = ComponentName(app, LocationService::class.java) }))
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        try {
            waitFor { runCatching { click(home, app.getString(R.string.more)) }.getOrNull() }
            waitFor { runCatching { click(home, app.getString(R.string.logout)) }.getOrNull() }
            while (shadowOf(app).nextStartedService != null) Unit
            waitFor { runCatching { click(home, app.getString(R.string.yes)) }.getOrNull() }

            waitFor { DriverRoutes.statuses[DRIVER]?.takeIf { it == "OFFLINE" } }
            waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == OnBoardingActivity::class.java.name } }
            assertTrue(generateSequence { shadowOf(app).nextStartedService }
                .any { it.component?.className == LocationService::class.java.name && it.action == "ACTION_STOP" })
            assertEquals("", prefs.userToken)
            waitFor { home.takeIf { it.isFinishing } }
        } finally {
            controller.pause().stop().destroy()
            idle()
            MelrivoWalletModule.close()
        }
    }

    /** Clicks the node that shows [label] and takes clicks, in the screen or a dialog over it, then lets it settle. */
    private fun click(activity: ComponentActivity, label: String) {
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        val roots = generateSequence(windows) { views ->
            views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().filterIsInstance<ViewRootForTest>()
        roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Runs the main looper until [value] gives non-null, while the IO threads talk to the backend. */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(750) {
            idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        private const val DRIVER = "driver-42"
        private lateinit var homeBackend: StubBackend
        private lateinit var sockets: DriverSockets

        /** Started before the first App, whose network graph reads the hosts when it is built. */
        @JvmStatic
        @BeforeClass
        fun startServers() {
            homeBackend = StubBackend().start()
            sockets = DriverSockets().start()
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            sockets.stop()
            homeBackend.stop()
        }
    }
}
