package com.melrivo.auth

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.melrivo.auth.data.AuthCallbacks
import com.melrivo.auth.data.AuthInterceptor
import com.melrivo.auth.data.network.model.Result
import com.melrivo.auth.data.network.model.exception.InvalidPinException
import com.melrivo.auth.data.network.model.exception.MaxPinCheckException
import com.melrivo.auth.domain.model.PhoneResponse
import com.melrivo.auth.domain.model.PinResponse
import com.melrivo.auth.domain.repository.Repository
import com.melrivo.auth.prensentation.phoneNumber.PhoneNumberViewModel
import com.melrivo.auth.prensentation.pinCode.PinCodeViewModel
import com.melrivo.stubs.backend.AuthRoutes
import com.melrivo.stubs.backend.Routes
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.stubs.backend.json
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneLoginTest {
    private val phone = "+213555123456"
    private lateinit var context: Context
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        AuthRoutes.reset()
        context = ApplicationProvider.getApplicationContext()
        // The 401 route answers only the probe path of the session test.
        backend = StubBackend(listOf(AuthRoutes, Routes { call ->
            if (call.path == "driver/probe") json(JSONObject(), 401) else null
        })).start()
        val url = { path: String -> "${backend.host}/api.rideapp.example/public/api/v1/pub/auth/$path" }
        MelrivoAuth.Builder(context)
            .appName("driver")
            .okHttpClient(OkHttpClient())
            .requestPinUrl(url("request-pin"))
            .checkPinUrl(url("check-pin"))
            .otpCountryUrl(url("otp-countries"))
            .build()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun <T> awaitState(read: () -> Result<T>?, done: (Result<T>?) -> Boolean): Result<T>? {
        val end = System.currentTimeMillis() + 5000
        while (!done(read()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return read()
    }

    private fun <T> finished(result: Result<T>?) = result is Result.Success || result is Result.Error

    @Test
    fun codeLoginStoresEncryptedTokenAndProfile_thenDeviceIsTrusted() {
        val koin = MelrivoAuth.MyKoinContext.koinApp!!.koin
        val phoneViewModel = koin.get<PhoneNumberViewModel>()

        val countries = awaitState({ phoneViewModel.countryListState.value }, ::finished)
        assertEquals(listOf("DZ", "MA", "TN", "SN", "CI"), (countries as Result.Success).data.map { it.code })

        phoneViewModel.requestPin(phone)
        val sent = awaitState({ phoneViewModel.authState.value }, ::finished) as Result.Success<PhoneResponse>
        assertFalse(sent.data.trustedDevice)
        val code = AuthRoutes.sentCode(phone)!!

        val pinViewModel = PinCodeViewModel(SavedStateHandle(), koin.get<Repository>(), phone)
        pinViewModel.checkPin(if (code == "000000") "111111" else "000000")
        val wrong = awaitState({ pinViewModel.authState.value }, ::finished)
        assertTrue((wrong as Result.Error).exception is InvalidPinException)

        pinViewModel.resetAuthState()
        pinViewModel.checkPin(code)
        val verified = awaitState({ pinViewModel.authState.value }, ::finished) as Result.Success<PinResponse>
        assertTrue(verified.data.isNewUser)
        pinViewModel.cancelTimer()

        val token = runBlocking { AuthenticationDataHandler(context).getToken() }
        assertEquals(verified.data.token, token)
        assertEquals(phone, AuthRoutes.phoneForToken(token!!))
        val stored = runBlocking { koin.get<AuthenticationDataHandler>().isLoggedIn() }
        assertTrue(stored)
        assertEquals(phone, runBlocking { AccountDataHandler(context).getUserProfile() }?.phone)

        // The same device asking again is logged in at once, with a new token.
        phoneViewModel.returnToIdle()
        phoneViewModel.requestPin(phone)
        val trusted = awaitState({ phoneViewModel.authState.value }, ::finished) as Result.Success<PhoneResponse>
        assertTrue(trusted.data.trustedDevice)
        assertNotEquals(token, trusted.data.token)
        assertEquals(trusted.data.token, runBlocking { AuthenticationDataHandler(context).getToken() })
    }

    @Test
    fun thirdWrongCodeEndsTheCode() {
        val koin = MelrivoAuth.MyKoinContext.koinApp!!.koin
        val repository = koin.get<Repository>()
        runBlocking { repository.requestPin(phone).collect {} }
        val code = AuthRoutes.sentCode(phone)!!
        val wrong = if (code == "000000") "111111" else "000000"
        val results = (1..3).map {
            runBlocking { var last: Result<PinResponse>? = null; repository.checkPin(phone, wrong).collect { r -> last = r }; last }
        }
        assertTrue((results[1] as Result.Error).exception is InvalidPinException)
        assertTrue((results[2] as Result.Error).exception is MaxPinCheckException)
        assertNull(AuthRoutes.sentCode(phone))
    }

    @Test
    fun unauthorizedAnswerClearsTokenAndReportsExpiry() {
        val handler = AuthenticationDataHandler(context)
        runBlocking { handler.setToken("session-token") }
        var expired = false
        AuthCallbacks.setSessionExpiredListener { expired = true }
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(context, handler, AuthCallbacks)).build()

        client.newCall(Request.Builder().url("${backend.host}/api.rideapp.example/driver/probe").build()).execute().close()

        assertEquals("session-token", backend.server.takeRequest().getHeader("Authorization"))
        assertTrue(expired)
        assertNull(runBlocking { handler.getToken() })
        AuthCallbacks.removeSessionExpiredListener()
    }
}
