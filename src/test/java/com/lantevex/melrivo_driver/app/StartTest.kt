package com.lantevex.melrivo_driver.app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import com.lantevex.melrivo_driver.R
import com.lantevex.melrivo_driver.ui.activities.LoginActivity
import com.lantevex.melrivo_driver.ui.activities.MainActivity
import com.lantevex.melrivo_driver.ui.activities.OnBoardingActivity
import com.lantevex.melrivo_driver.ui.activities.PermissionsActivity
import com.lantevex.melrivo_driver.ui.activities.SecondStepRegisterActivity
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.melrivo.auth.prensentation.AuthActivity
import com.melrivo.auth.prensentation.phoneNumber.PhoneNumberInput
import com.melrivo.auth.R as AuthR
import com.melrivo.driver.roots
import com.melrivo.driver.subtreeLabels
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.resumeComposeFrames
import com.melrivo.payment.tapTarget
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.stubs.backend.AuthRoutes
import com.melrivo.stubs.backend.ShellRoutes
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import com.melrivo.stubs.sockets.DriverSockets
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/**
 * The start as a driver meets it, from the launcher through the real App against the stand-ins: the
 * splash with its version check and update dialog, the welcome and login screens, the permission
 * wizard, the second registration step, and a session that ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartTest {

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val prefs get() = app.appPreferenceProvider
    private val opened = mutableListOf<ActivityController<out Activity>>()
    private var shown: Activity? = null

    @Before
    fun clearState() {
        AndroidKeyStoreProvider.install()
        resumeComposeFrames()
        ShellRoutes.reset()
        AuthRoutes.reset()
    }

    /** Each test's App is a new process on a phone: its screens close and the wallet module starts anew with it. */
    @After
    fun closeScreens() {
        opened.forEach { it.pause().stop().destroy() }
        idle()
        settleAuthStore()
        MelrivoWalletModule.close()
    }

    /**
     * Waits until the sign-outs that the last requests started have ended: the auth store is one DataStore for the
     * whole JVM, and an edit of it still waiting for the main looper, which the next test resets, would hold it for good.
     */
    private fun settleAuthStore() {
        waitFor { app.okHttpClient.dispatcher.runningCallsCount().takeIf { it == 0 } }
        idle() // each 401's sign-out starts its edit here, ahead of the one below
        val cleared = AtomicBoolean()
        thread { runBlocking { AuthenticationDataHandler(app).clear() }; cleared.set(true) }
        waitFor { cleared.get().takeIf { it } }
    }

    @Test
    fun aNewDriverSignsInByCodeThroughTheWizardToHomeAndARelaunchGoesHome() {
        ShellRoutes.publishRelease(app.packageName, "1.0.0", "1.0.0", STORE)
        ShellRoutes.approveDriver(PHONE, "driver-7", "Samir", "Haddad")
        prefs.isDeviceRooted = true // what a rooted run left: the login's root check stores this device's verdict

        val welcome = next(launcher(), OnBoardingActivity::class.java)
        click(welcome, app.getString(R.string.splash_screen_cta_get_started))
        val phoneScreen = next(next(welcome, LoginActivity::class.java), AuthActivity::class.java)
        waitFor { (shownView(phoneScreen, AuthR.id.phone_number_input) as PhoneNumberInput?)?.dialCode?.takeIf { it == "+213" } }
        (shownView(phoneScreen, AuthR.id.edit_text_phone_number) as EditText).setText(PHONE.removePrefix("+213"))
        waitFor { shownView(phoneScreen, AuthR.id.button_send)?.takeIf { it.isEnabled } }.performClick()
        val pin = waitFor { shownView(phoneScreen, AuthR.id.pin) as EditText? }
        pin.setText(waitFor { AuthRoutes.sentCode(PHONE) })
        waitFor { shownView(phoneScreen, AuthR.id.button_send)?.takeIf { it.isEnabled } }.performClick()

        val wizard = next(phoneScreen, PermissionsActivity::class.java)
        val user = prefs.user!!
        assertEquals(listOf(PHONE, "driver-7", "Samir", "DZ", "APPROVED"),
            listOf(user.phone, user.driver, user.firstName, user.country, user.onboardingStatus))
        assertEquals(PHONE, AuthRoutes.phoneForToken(prefs.userToken))
        waitFor { (!prefs.isDeviceRooted).takeIf { it } }
        // No Play integrity token on this device: the server's verdict is "not installed from Play".
        waitFor { (!prefs.isDistributedByGoogle).takeIf { it } }

        for (label in listOf(R.string.not_now, R.string.decline, R.string.not_now).map { app.getString(it) }) {
            assertNotEquals(Color.White, textColor(wizard, label)) // the button's background is white
            click(wizard, label)
        }
        assertEquals(HomeActivity::class.java.name, nextIntent().component?.className)

        grantPermissions()
        val relaunch = next(launcher(), PermissionsActivity::class.java)
        assertEquals(HomeActivity::class.java.name, nextIntent().component?.className)
        assertTrue(relaunch.isFinishing)
    }

    @Test
    fun anOptionalUpdateLetsTheDriverGoOnLaterAndAForcedOneOnlyUpdatesOrCloses() {
        ShellRoutes.publishRelease(app.packageName, "1.1.0", "1.0.0", STORE)
        val optional = launcher()
        click(optional, app.getString(R.string.later))
        assertEquals(OnBoardingActivity::class.java.name, nextIntent().component?.className)

        ShellRoutes.publishRelease(app.packageName, "2.0.0", "1.5.0", STORE)
        val forced = launcher()
        waitFor { clickable(forced, "Update") }
        assertFalse(app.getString(R.string.later) in shownTexts(forced))
        click(forced, "Update")
        assertEquals(STORE, nextIntent().dataString)
        assertTrue(forced.isFinishing)
    }

    @Test
    fun aSignedInLeadWhoPutsOffAnOptionalUpdateGoesOnToTheSecondStep() {
        ShellRoutes.publishRelease(app.packageName, "1.1.0", "1.0.0", STORE)
        prefs.userToken = signIn(backend, LEAD)
        prefs.user = UserModel(phone = LEAD, onboardingStatus = "PENDING")
        val optional = launcher()
        waitFor { clickable(optional, app.getString(R.string.later)) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Android ends a finished screen before the driver's status is back from the server.
        if (optional.isFinishing) opened.removeAt(opened.lastIndex).pause().stop().destroy()
        assertEquals(SecondStepRegisterActivity::class.java.name, nextIntent().component?.className)
    }

    @Test
    fun aLeadWhoseStatusCheckFailsAtTheSplashGoesOnToTheSecondStep() {
        prefs.userToken = signIn(backend, LEAD)
        prefs.user = UserModel(phone = LEAD, onboardingStatus = "PENDING")
        val routes = backend.server.dispatcher
        backend.server.dispatcher = object : Dispatcher() { // the status server is down; the rest answers
            override fun dispatch(request: RecordedRequest): MockResponse =
                if ("check-onboardinng-status" in request.path.orEmpty()) MockResponse().setResponseCode(503) else routes.dispatch(request)
        }
        try {
            launcher()
            assertEquals(SecondStepRegisterActivity::class.java.name, nextIntent().component?.className)
        } finally {
            backend.server.dispatcher = routes
        }
    }

    @Test
    fun aLeadSignsInByCodeToTheSecondStepWhichARelaunchReopensAndWhoseLogoutEndsTheSession() {
        val welcome = next(launcher(), OnBoardingActivity::class.java)
        click(welcome, app.getString(R.string.splash_screen_cta_get_started))
        val phoneScreen = next(next(welcome, LoginActivity::class.java), AuthActivity::class.java)
        val input = { shownView(phoneScreen, AuthR.id.phone_number_input) as PhoneNumberInput? }
        waitFor { input()?.dialCode?.takeIf { it == "+213" } }
        shownView(phoneScreen, AuthR.id.country_flag_container)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.window?.let { tapTarget(it.decorView, "Morocco") } }.performClick() // the list sheet's row
        waitFor { input()?.dialCode?.takeIf { it == "+212" } }
        (shownView(phoneScreen, AuthR.id.edit_text_phone_number) as EditText).setText("612345678")
        waitFor { shownView(phoneScreen, AuthR.id.button_send)?.takeIf { it.isEnabled } }.performClick()
        val pin = waitFor { shownView(phoneScreen, AuthR.id.pin) as EditText? }
        pin.setText(waitFor { AuthRoutes.sentCode(LEAD) })
        waitFor { shownView(phoneScreen, AuthR.id.button_send)?.takeIf { it.isEnabled } }.performClick()

        val signup = "https://rideapp.example/driver-signup?phone=$LEAD"
        val first = next(phoneScreen, SecondStepRegisterActivity::class.java)
        assertEquals(signup, shadowOf(waitFor { findWebView(first.window.decorView) }).lastLoadedUrl)
        assertEquals(LEAD, AuthRoutes.phoneForToken(prefs.userToken))
        val secondStep = next(launcher(), SecondStepRegisterActivity::class.java)
        val web = waitFor { findWebView(secondStep.window.decorView) }
        assertEquals(signup, shadowOf(web).lastLoadedUrl)

        click(secondStep, app.getString(R.string.shell_logout))
        val signedOut = nextIntent()
        assertEquals(OnBoardingActivity::class.java.name, signedOut.component?.className)
        assertTrue(signedOut.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(listOf("", null, ""), listOf(prefs.userToken, prefs.user, prefs.onBoardingUrl))
        next(launcher(), OnBoardingActivity::class.java)
    }

    @Test
    fun aLeadsSessionTheServerEndedSignsOutAtTheSplash() {
        prefs.userToken = signIn(backend, PHONE)
        prefs.user = UserModel(phone = PHONE, onboardingStatus = "PENDING")
        prefs.onBoardingUrl = "https://rideapp.example/driver-signup?phone=$PHONE"
        signIn(backend, PHONE, device = "another-phone") // signing in on another phone ends this session
        launcher()
        // The splash's own logout opens login; the session end from App's auth listener opens the welcome screen.
        val started = (1..2).map { nextIntent() }
        assertEquals(
            setOf(LoginActivity::class.java.name, OnBoardingActivity::class.java.name),
            started.map { it.component?.className }.toSet(),
        )
        assertTrue(started.first { it.component?.className == OnBoardingActivity::class.java.name }.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(listOf("", null, ""), listOf(prefs.userToken, prefs.user, prefs.onBoardingUrl))
    }

    @Test
    fun aDriversSessionTheServerEndedSignsOutOnHome() {
        ShellRoutes.approveDriver(PHONE, "driver-7")
        prefs.userToken = signIn(backend, PHONE)
        prefs.userId = "driver-7"
        prefs.user = UserModel(driver = "driver-7", phone = PHONE, onboardingStatus = "APPROVED")
        signIn(backend, PHONE, device = "another-phone") // signing in on another phone ends this session
        grantPermissions()
        next(next(launcher(), PermissionsActivity::class.java), HomeActivity::class.java)
        val welcome = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == OnBoardingActivity::class.java.name } }
        assertTrue(welcome.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(listOf("", null), listOf(prefs.userToken, prefs.user))
    }

    private fun grantPermissions() {
        shadowOf(app).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.POST_NOTIFICATIONS,
        )
        ShadowSettings.setCanDrawOverlays(true)
    }

    /** Opens the launcher as the home screen does. */
    private fun launcher(): MainActivity = open(Robolectric.buildActivity(MainActivity::class.java))

    private fun <A : Activity> open(controller: ActivityController<A>): A =
        controller.setup().also { opened += it }.get().also { shown = it; idle() }

    /** The next screen the program started, waited for. */
    private fun nextIntent(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    /** Opens the screen [from] started next, which must be a [type]. */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        assertEquals(type.name, intent.component?.className)
        return open(Robolectric.buildActivity(type, intent))
    }

    /** The Compose roots of [activity]'s window and of the dialogs it shows. */
    private fun roots(activity: Activity): List<ViewRootForTest> {
        fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing && it.context.activity() == activity }
        return (listOf(activity.window.decorView) + dialogs.map { it.window!!.decorView }).flatMap { roots(it) }
    }

    /** The innermost clickable node showing [label] on [activity] or a dialog of it, as a finger would find it. */
    private fun clickable(activity: Activity, label: String): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && it.subtreeLabels().any { l -> l.startsWith(label) } }
        return roots(activity).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun shownTexts(activity: Activity): List<String> =
        roots(activity).flatMap { it.semanticsOwner.unmergedRootSemanticsNode.subtreeLabels() }.filter { it.isNotBlank() }

    private fun click(activity: Activity, label: String) {
        waitFor { clickable(activity, label) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The colour the text [label] is drawn in. */
    private fun textColor(activity: Activity, label: String): Color {
        val node = waitFor { clickable(activity, label) }
        val text = node.children.firstOrNull { it.config.contains(SemanticsActions.GetTextLayoutResult) } ?: node
        val layouts = mutableListOf<TextLayoutResult>()
        text.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().layoutInput.style.color
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /** Runs the main looper (and its clock, for the splash animation) until [value] gives non-null, while IO threads work. */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(750) {
            idle()
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        throw AssertionError("timed out; screen shows: " + (shown?.let { shownTexts(it) } ?: ""))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        private const val PHONE = "+213555000111"
        private const val LEAD = "+212612345678"
        private const val STORE = "https://store.example/app"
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

/** The view with [id] that shows on [activity] (the phone and code screens both hold a send button), or null. */
internal fun shownView(activity: Activity, id: Int): View? {
    fun find(view: View): View? = view.takeIf { it.id == id && it.isShown }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    return find(activity.window.decorView)
}

/** Signs a phone in on the auth stand-in the way the login screen does from [device], and returns its token. */
internal fun signIn(backend: StubBackend, phone: String, device: String = "test-device"): String {
    val client = OkHttpClient()
    fun post(path: String, body: JSONObject) = JSONObject(
        client.newCall(
            Request.Builder().url("${backend.host}/api.rideapp.example/public/api/v1/pub/auth/$path")
                .post(body.toString().toRequestBody("application/json".toMediaType())).build(),
        ).execute().body!!.string(),
    )
    post("request-pin", JSONObject().put("phone", phone).put("device_id", device))
    val pin = AuthRoutes.sentCode(phone)!!
    return post("check-pin", JSONObject().put("phone", phone).put("pin", pin).put("device_id", device))
        .getString("token")
}
