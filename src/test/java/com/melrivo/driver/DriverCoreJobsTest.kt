package com.melrivo.driver

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.data.model.DriverUpdateStatusModel
import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.data.model.trip.Location
import com.melrivo.driver.data.model.trip.UpdateLocationModel
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.data.repository.BackgroundServiceRepositoryImpl
import com.melrivo.driver.data.repository.SharedRepositoryImpl
import com.melrivo.driver.di.AppInfoInterceptor
import com.melrivo.driver.di.NetworkModule
import com.melrivo.driver.di.OAuthInterceptor
import com.melrivo.driver.utils.preferences.AppPreferenceProviderImpl
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.stubs.backend.DriverRoutes
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The driver core's HTTP jobs through the app's own network module and repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DriverCoreJobsTest {
    private lateinit var backend: StubBackend
    private lateinit var prefs: AppPreferenceProviderImpl
    private lateinit var shared: SharedRepositoryImpl
    private lateinit var background: BackgroundServiceRepositoryImpl

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        DriverRoutes.reset()
        backend = StubBackend(listOf(DriverRoutes)).start()
        val context: Context = ApplicationProvider.getApplicationContext()
        prefs = AppPreferenceProviderImpl(context)
        prefs.userToken = DRIVER
        val client = OkHttpClient.Builder()
            .addInterceptor(OAuthInterceptor(prefs))
            .addInterceptor(AppInfoInterceptor())
            .build()
        val api: ApiService = NetworkModule.providesApiService(
            NetworkModule.providesMoshiRetrofit(NetworkModule.providesMoshiBuilder(), client)
        )
        shared = SharedRepositoryImpl(api)
        background = BackgroundServiceRepositoryImpl(api)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun upload() = runBlocking {
        background.updateLocation(UpdateLocationModel(Location(36.75, 3.06, 5f, 90f, 8f))).last()
    }

    @Test
    fun goingOnlineLetsPositionUploadsThroughAndOfflineStopsThem() = runBlocking {
        val online = shared.updateDriverStatus(DriverUpdateStatusModel("ONLINE")).last()
        assertEquals("ONLINE", (online as ApiState.Success).data.status)
        assertTrue((upload() as ApiState.Success).data.updated)
        assertEquals(36.75, DriverRoutes.locations.getValue(DRIVER).single().getDouble("lat"), 0.0)

        shared.updateDriverStatus(DriverUpdateStatusModel("OFFLINE")).last()
        assertEquals(ApiState.Failure("driver is offline"), upload())
        assertEquals("OFFLINE", (background.getDriverStatus().last() as ApiState.Success).data.status)
    }

    @Test
    fun acceptingAnOfferedTripAnswersOnceAndGivesItsSummary() = runBlocking {
        val tripId = DriverRoutes.offerTrip(DRIVER).getString("_id")
        assertTrue(background.submitTripReceiveAcknowledgement(tripId).last() is ApiState.Success)
        assertEquals(listOf(tripId), DriverRoutes.receiveAcks)

        val accept = background.updateTripStatus(UpdateTripRequest("ACCEPTED", DRIVER, tripId = tripId)).last()
        assertEquals("ACCEPTED", (accept as ApiState.Success).data.trip?.progressStatus)
        val again = background.updateTripStatus(UpdateTripRequest("DRIVER_CANCELED", DRIVER, tripId = tripId)).last()
        assertEquals(ApiState.Failure("request already processed"), again)
        assertEquals(tripId, (background.getTripSummary(tripId).last() as ApiState.Success).data.id)
    }

    @Test
    fun aRejectedTokenEndsInTheSharedLogoutSignal() = runBlocking {
        prefs.userToken = ""
        val failure = shared.updateDriverStatus(DriverUpdateStatusModel("ONLINE")).last()
        assertEquals(ApiState.Failure("INVALID_TOKEN"), failure)

        val viewModel = object : BaseViewModel() {}
        viewModel.logoutFlow = MutableSharedFlow(replay = 1)
        viewModel.checkResponse(ApiState.Failure("timeout"))
        assertTrue(viewModel.logoutFlow.replayCache.isEmpty())
        viewModel.checkResponse(failure)
        assertEquals(listOf(true), viewModel.logoutFlow.replayCache)
    }

    private companion object {
        const val DRIVER = "driver-42"
    }
}
