/*
 * Drives phone sign-in end to end under Robolectric. Each test opens LoginActivity and follows the
 * intent it starts into AuthActivity. It then types into the real views and checks what the
 * screens show and what AuthRoutes and the stored auth data hold afterwards. One StubBackend
 * serves the whole class; its first Routes handler answers only while a companion flag is set, so
 * a test can make the country list fail or narrow it, or refuse the code request. setUp clears
 * those flags and AuthRoutes before each test, every wait polls through waitFor, and tearDown
 * takes each opened activity down before closing the wallet module.
 */
package com.melrivo.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lantevex.melrivo_driver.app.App
import com.lantevex.melrivo_driver.app.shownView
import com.lantevex.melrivo_driver.ui.activities.LoginActivity
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.DataItem
import com.melrivo.auth.prensentation.AuthActivity
import com.melrivo.auth.prensentation.country.CountryAdapter
import com.melrivo.auth.prensentation.country.CountryFragment
import com.melrivo.auth.prensentation.phoneNumber.PhoneNumberInput
import com.melrivo.driver.utils.MELRIVO_TERM_CONDITION_URL
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.stubs.backend.AuthRoutes
import com.melrivo.stubs.backend.Routes
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.stubs.backend.error
import com.melrivo.stubs.backend.json
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Phone login by one-time code, on the screens the login screen opens, through the real App and the auth stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PhoneLoginTest {
    /**
     * The full number with the +213 dial code; tests type it without that prefix, because the
     * field holds only the local part once the input shows +213.
     */
    private val phone = "+213555123456"
    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * Every controller open() set up, kept so tearDown can take each screen down.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        // Reset so that a code or token from an earlier test cannot satisfy a wait in this one.
        AuthRoutes.reset()
        // The companion flags outlive a test, so each is turned off again here; a test that needs
        // one sets it before opening a screen.
        countriesDown = false
        onlyMorocco = false
        codeRequestPage = false
    }

    @After
    fun tearDown() {
        // Pauses, stops and destroys every opened screen in the order they were opened, then idles
        // so the destroy callbacks run before the wallet module is closed.
        opened.forEach { it.pause().stop().destroy() }
        idle()
        MelrivoWalletModule.close()
    }

    @Test
    fun aCodeRunsOutAfterAMinuteAndResendSendsANewOneThatSignsInAfterwardsThisDeviceNeedsNoCode() {
        val codeScreen = sendPhone(openPhoneScreen())
        val first = AuthRoutes.sentCode(phone)
        // Moves the main looper's clock 61 seconds ahead, just past one minute, so the code
        // screen's timer runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(app.getString(R.string.pin_timer_ran_out_error), shownText(codeScreen, R.id.text_error))

        shownView(codeScreen, R.id.text_resend)!!.performClick()
        // Waits for a code that differs from the first, so the check proves the resend reached the
        // server and issued a new code.
        val second = waitFor { AuthRoutes.sentCode(phone)?.takeIf { it != first } }
        typeCode(codeScreen, second)
        // The screen finishes once the code is accepted.
        waitFor { codeScreen.isFinishing.takeIf { it } }
        // waitFor keeps polling while getToken gives null, so this returns the first stored token.
        val token = waitFor { runBlocking { AuthenticationDataHandler(app).getToken() } }
        // AuthRoutes maps the token back to the phone it was issued for, proving the session
        // belongs to this number.
        assertEquals(phone, AuthRoutes.phoneForToken(token))

        // The same device signing in again gets a new session at once, without a code.
        val again = openPhoneScreen()
        again.findViewById<EditText>(R.id.edit_text_phone_number)!!.setText(phone.removePrefix("+213"))
        // Send is pressed only after it becomes enabled.
        waitFor { shownView(again, R.id.button_send)?.takeIf { it.isEnabled } }.performClick()
        waitFor { again.isFinishing.takeIf { it } }
        // No code field is shown, so the screen finished without asking for a code.
        assertNull(shownView(again, R.id.pin))
        // Waits for a stored token different from the first, so the check is made against the new
        // session and not the one left from before.
        assertNotEquals(token, waitFor { runBlocking { AuthenticationDataHandler(app).getToken() }?.takeIf { it != token } })
    }

    @Test
    fun aWrongCodeShowsAnErrorAndTheThirdEndsTheCode() {
        val codeScreen = sendPhone(openPhoneScreen())
        // Picks a code that cannot match the one sent: 000000, or 111111 when 000000 is the code
        // that was sent.
        val wrong = if (AuthRoutes.sentCode(phone) == "000000") "111111" else "000000"
        // The first two wrong tries each show the invalid-code error text.
        repeat(2) {
            typeCode(codeScreen, wrong)
            assertEquals(app.getString(R.string.invalid_pin_error), waitFor { shownText(codeScreen, R.id.text_error) })
        }
        typeCode(codeScreen, wrong)
        // The third try shows the max-tries container instead.
        waitFor { shownView(codeScreen, R.id.container_max_pin_error) }
        // After the third wrong try the server holds no code for the number.
        assertNull(AuthRoutes.sentCode(phone))
    }

    @Test
    fun phoneScreenPicksTheSimCountryFromTheServerListAndOpensTheTermsLink() {
        // The telephony shadow reports a SIM from Morocco, so the screen should pick MA from the
        // server list.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("ma")
        val screen = openPhoneScreen()
        // A lambda, so each read looks the view up again rather than keeping a stale reference.
        val input = { screen.findViewById<PhoneNumberInput>(R.id.phone_number_input) }
        waitFor { input()?.dialCode?.takeIf { it == "+212" } }
        assertEquals("MA", input()?.countryCode)
        // Waits until the dial code is stored, so no DataStore write is still pending when the
        // test ends.
        storedDialCode("+212")

        val terms = screen.findViewById<TextView>(R.id.text_condition_of_use_one)!!
        // Collects the clickable spans across the whole terms text; the first one is invoked
        // directly with the text view.
        val links = (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java)
        links.first().onClick(terms)
        // The activity shadow records the started intent rather than launching it.
        val link = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(MELRIVO_TERM_CONDITION_URL, link.dataString)
    }

    @Test
    fun withoutTheServerListAlgeriaIsTakenAndThePickerShowsTheBundledCountries() {
        // Set before the screen opens, so its first country list request gets a 503.
        countriesDown = true
        val screen = openPhoneScreen()
        val input = { screen.findViewById<PhoneNumberInput>(R.id.phone_number_input) }
        // With no server list the input falls back to +213.
        waitFor { input()?.dialCode?.takeIf { it == "+213" } }
        storedDialCode("+213")

        // Tapping the flag opens the country picker.
        screen.findViewById<View>(R.id.country_flag_container)!!.performClick()
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The bundled list comes from the auth module's Koin context under the supportedCountries
        // qualifier.
        val bundled = MelrivoAuth.MyKoinContext.koinApp!!.koin.get<ArrayList<Country>>(named("supportedCountries"))
        // Finds the CountryFragment inside the nav host and reads the codes from its adapter's
        // current list. It keeps polling until the list is as long as the bundled one, since the
        // adapter may fill in after the fragment is shown.
        val shown = waitFor {
            navHost.childFragmentManager.fragments.filterIsInstance<CountryFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.countries_list)?.adapter?.let { (it as CountryAdapter).currentList }
                ?.map { (it as DataItem.CountryItem).country.code }?.takeIf { it.size == bundled.size }
        }
        // Codes are compared in order, so the picker must keep the bundled order as well as the
        // bundled content.
        assertEquals(bundled.map { it.code }, shown)
    }

    @Test
    fun keypadSignsWithoutADigitLeaveSendOffAndTheNumberTypedAfterwardsIsSent() {
        val screen = openPhoneScreen()
        waitFor { screen.findViewById<PhoneNumberInput>(R.id.phone_number_input)?.dialCode?.takeIf { it == "+213" } }
        // Only keypad signs, with no digit.
        screen.findViewById<EditText>(R.id.edit_text_phone_number)!!.setText("*#*#")
        // Idles so the screen reacts to the new text before send is checked.
        idle()
        assertEquals(false, shownView(screen, R.id.button_send)?.isEnabled)
        // sendPhone then replaces the text with the real number, which must get through to the
        // code screen.
        sendPhone(screen)
    }

    @Test
    fun aServerListWithoutAlgeriaOrTheSimCountryStartsOnAlgeria() {
        // The country list then holds only Morocco, so Algeria is missing from the server's
        // answer.
        onlyMorocco = true
        val screen = openPhoneScreen()
        waitFor { screen.findViewById<PhoneNumberInput>(R.id.phone_number_input)?.dialCode?.takeIf { it == "+213" } }
        assertEquals("DZ", screen.findViewById<PhoneNumberInput>(R.id.phone_number_input)?.countryCode)
        storedDialCode("+213")
    }

    @Test
    fun aCodeRequestRefusedWithAPageThatIsNotJsonShowsTheUnknownError() {
        // The code request then gets a 400 with an HTML body.
        codeRequestPage = true
        val screen = openPhoneScreen()
        waitFor { screen.findViewById<PhoneNumberInput>(R.id.phone_number_input)?.dialCode?.takeIf { it == "+213" } }
        screen.findViewById<EditText>(R.id.edit_text_phone_number)!!.setText(phone.removePrefix("+213"))
        waitFor { shownView(screen, R.id.button_send)?.takeIf { it.isEnabled } }.performClick()
        // The snackbar shows the unknown-error string, because the error body cannot be read as
        // JSON.
        assertEquals(app.getString(R.string.unknown), waitFor { shownText(screen, com.google.android.material.R.id.snackbar_text) })
        // No code was issued for the number.
        assertNull(AuthRoutes.sentCode(phone))
    }

    /** The phone screen as the login screen opens it (the welcome screen's start button opens the login screen). */
    private fun openPhoneScreen(): AuthActivity {
        // The login screen starts the auth screen itself. Its started intent is taken from the
        // shadow and used to build AuthActivity, so the phone screen gets the same extras the
        // login screen gives it.
        val login = open(Robolectric.buildActivity(LoginActivity::class.java))
        val intent = waitFor { shadowOf(login).nextStartedActivity }
        return open(Robolectric.buildActivity(AuthActivity::class.java, intent))
    }

    /** Types the phone number on the phone screen and sends it; returns the screen once it shows the code screen. */
    private fun sendPhone(screen: AuthActivity): AuthActivity {
        // Waits for +213 first, so the local number is typed against the Algerian dial code.
        waitFor { screen.findViewById<PhoneNumberInput>(R.id.phone_number_input)?.dialCode?.takeIf { it == "+213" } }
        screen.findViewById<EditText>(R.id.edit_text_phone_number)!!.setText(phone.removePrefix("+213"))
        waitFor { shownView(screen, R.id.button_send)?.takeIf { it.isEnabled } }.performClick()
        // The code field appearing marks the switch to the code screen.
        waitFor { shownView(screen, R.id.pin) }
        // The server must also hold a code for the number before the test reads it.
        waitFor { AuthRoutes.sentCode(phone) }
        // Waits for the dial-code write too, before the test goes on.
        storedDialCode("+213")
        return screen
    }

    /**
     * Puts the whole code into the pin field and presses send once it is enabled; the outcome is
     * left to the caller to wait for.
     */
    private fun typeCode(screen: AuthActivity, code: String) {
        (shownView(screen, R.id.pin) as EditText).setText(code)
        waitFor { shownView(screen, R.id.button_send)?.takeIf { it.isEnabled } }.performClick()
    }

    /**
     * Gives null while the view is not shown, which lets waitFor keep polling.
     */
    private fun shownText(screen: Activity, id: Int): String? =
        (shownView(screen, id) as TextView?)?.text?.toString()

    /**
     * Waits until the phone screen has stored the dial code of its country: the auth DataStore outlives a test
     * and runs an edit on its caller's (main) thread, so an edit cut off by the next test's looper reset would
     * hold it for good.
     */
    private fun storedDialCode(expected: String) =
        waitFor { runBlocking { AuthenticationDataHandler(app).getPhoneIndicator() }?.takeIf { it == expected } }

    /**
     * setup() takes the activity through create, start and resume. The controller is recorded for
     * tearDown, and the looper is idled so posted work runs before the activity is returned.
     */
    private fun <A : Activity> open(controller: ActivityController<A>): A =
        controller.setup().also { opened += it }.get().also { idle() }

    /**
     * Tries up to 750 times with a 20 ms sleep between tries, about 15 seconds plus idling time.
     * Each round idles the main looper first and returns the first non-null value; the sleep lets
     * work on other threads, such as network calls, move on.
     */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(750) {
            idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        // Reached only if every one of the 750 tries gave null.
        throw AssertionError("timed out")
    }

    /**
     * Runs the tasks already due on the paused main looper without moving its clock, unlike
     * idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        /** While true the auth server's country list is down. */
        @Volatile
        private var countriesDown = false

        /** While true the auth server's country list holds Morocco only. */
        @Volatile
        private var onlyMorocco = false

        /** While true the auth server refuses a code request with 400 and an HTML page. */
        @Volatile
        private var codeRequestPage = false
        // Shared by all tests in the class: started before the first and stopped after the last.
        private lateinit var backend: StubBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The handler is listed before StubBackend.ALL_ROUTES. It answers only while its flag
            // is set and the path ends with otp-countries or request-pin, and returns null
            // otherwise.
            backend = StubBackend(listOf(Routes { call ->
                if (countriesDown && call.path.endsWith("otp-countries")) error(503, "unavailable")
                else if (onlyMorocco && call.path.endsWith("otp-countries")) json(JSONArray().put(
                    JSONObject().put("name", "Morocco").put("dial_code", "+212").put("code", "MA").put("otpEnabled", true),
                ))
                else if (codeRequestPage && call.path.endsWith("request-pin"))
                    // A 400 whose body is an HTML page, so the client gets a body it cannot parse
                    // as JSON.
                    MockResponse().setResponseCode(400).setHeader("Content-Type", "text/html").setBody("<html><body>Bad Request</body></html>")
                else null
            }) + StubBackend.ALL_ROUTES).start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}
