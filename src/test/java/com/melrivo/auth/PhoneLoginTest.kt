package com.melrivo.auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.DataItem
import com.melrivo.auth.data.network.model.exception.PinTimerRanOutException
import com.melrivo.auth.prensentation.country.CountryAdapter
import com.melrivo.auth.prensentation.country.CountryFragment
import java.time.Duration
import org.koin.core.qualifier.named
import com.melrivo.auth.prensentation.AuthActivity
import com.melrivo.auth.prensentation.phoneNumber.PhoneNumberInput
import org.robolectric.Robolectric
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
        runBlocking { AuthenticationDataHandler(context).clear() }
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun <T> awaitState(read: () -> Result<T>?, done: (Result<T>?) -> Boolean): Result<T>? {
        val end = System.currentTimeMillis() + 15000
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

    private fun <T> waitUntil(value: () -> T?, done: (T?) -> Boolean): T? {
        val end = System.currentTimeMillis() + 15000
        var last = value()
        while (!done(last) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            last = value()
        }
        return last
    }

    /**
     * The dial code the phone screen keeps for its country, once both writes are done: the auth DataStore outlives a
     * test and runs an edit on its caller's (main) thread, so an edit cut off by the next test's looper reset would
     * hold it for good.
     */
    private fun storedDialCode(expected: String) =
        waitUntil({ runBlocking { AuthenticationDataHandler(context).getPhoneIndicator() } }) { it == expected }

    /** The login screen as LoginActivity opens it, on a phone whose SIM is from Morocco. */
    private fun openPhoneScreen(): AuthActivity {
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimCountryIso("ma")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MelrivoAuth.getInstance().start(host)
        return Robolectric.buildActivity(AuthActivity::class.java, shadowOf(host).nextStartedActivity)
            .also { it.get().setTheme(R.style.AuthActivityTheme) }.setup().get()
    }

    @Test
    fun phoneScreenPicksTheSimCountryFromTheServerListAndOpensTheTermsLink() {
        MelrivoAuth.getInstance().setTermsOfUseUrl("https://rideapp.example/terms")
        val screen = openPhoneScreen()
        val input = { screen.findViewById<PhoneNumberInput>(R.id.phone_number_input) }
        assertEquals("+212", waitUntil({ input()?.dialCode }) { it == "+212" })
        assertEquals("MA", input()?.countryCode)
        assertEquals("+212", storedDialCode("+212"))

        val terms = screen.findViewById<TextView>(R.id.text_condition_of_use_one)!!
        val links = (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java)
        links.first().onClick(terms)
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://rideapp.example/terms", opened.dataString)
    }

    @Test
    fun withoutTheServerListAlgeriaIsTakenAndThePickerShowsTheBundledCountries() {
        backend.server.shutdown()
        val screen = openPhoneScreen()
        val input = { screen.findViewById<PhoneNumberInput>(R.id.phone_number_input) }
        assertEquals("+213", waitUntil({ input()?.dialCode }) { it == "+213" })
        assertEquals("+213", storedDialCode("+213"))

        screen.findViewById<View>(R.id.country_flag_container)!!.performClick()
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val bundled = MelrivoAuth.MyKoinContext.koinApp!!.koin.get<ArrayList<Country>>(named("supportedCountries"))
        val shown = waitUntil({
            navHost.childFragmentManager.fragments.filterIsInstance<CountryFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.countries_list)?.adapter?.let { (it as CountryAdapter).currentList }
                ?.map { (it as DataItem.CountryItem).country.code }
        }) { it?.size == bundled.size }
        assertEquals(bundled.map { it.code }, shown)
    }

    @Test
    fun codeRunsOutAfterAMinuteAndResendSendsANewOne() {
        val repository = MelrivoAuth.MyKoinContext.koinApp!!.koin.get<Repository>()
        runBlocking { repository.requestPin(phone).collect {} }
        val first = AuthRoutes.sentCode(phone)
        val pinViewModel = PinCodeViewModel(SavedStateHandle(), repository, phone)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue((pinViewModel.authState.value as Result.Error).exception is PinTimerRanOutException)

        pinViewModel.requestPin("A new code was sent")
        assertEquals("A new code was sent", waitUntil({ pinViewModel.snackBarEvent.value?.getContentIfNotHandled() }) { it != null })
        assertNotEquals(first, AuthRoutes.sentCode(phone))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(pinViewModel.resendCodeTimerTick.value!! > 50_000)
        pinViewModel.cancelTimer()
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
