package com.lantevex.melrivo_driver.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.lantevex.melrivo_driver.R
import com.lantevex.melrivo_driver.ui.activities.LoginActivity
import com.lantevex.melrivo_driver.ui.activities.PermissionsActivity
import org.robolectric.shadows.ShadowSettings
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.lantevex.melrivo_driver.ui.activities.MainActivity
import com.lantevex.melrivo_driver.ui.activities.OnBoardingActivity
import com.lantevex.melrivo_driver.ui.activities.SecondStepRegisterActivity
import com.lantevex.melrivo_driver.ui.viewmodel.MainViewModel
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.stubs.backend.AuthRoutes
import com.melrivo.stubs.backend.ShellRoutes
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/** The start: App, the splash with its version check, and routing by onboarding status. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartTest {

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun clearState() {
        AndroidKeyStoreProvider.install()
        ShellRoutes.reset()
        AuthRoutes.reset()
    }

    /** Each test's App is a new process on a phone: the wallet module starts anew with it. */
    @After
    fun closeWallet() = MelrivoWalletModule.close()

    @Test
    fun splashWithoutStoredUserOpensOnBoarding() {
        val (activity, viewModel) = launch()
        viewModel.splashAnimationFinished()
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("shouldShowCover", false))
    }

    @Test
    fun outdatedVersionShowsUpdateDialogAndForcedUpdateKeepsSplash() {
        ShellRoutes.publishRelease(app.packageName, "99.0", "99.0", "https://store.example/app")
        val (_, viewModel) = launch()
        val shown = waitFor { viewModel.showAppUpdateDialog.value }
        assertEquals("SHOW_POPUP_QUIT", shown.action?.command)
        viewModel.splashAnimationFinished()
        idle()
        assertTrue(viewModel.keepSplash.value)
    }

    @Test
    fun onboardingStatusRoutesLeadToSecondStepAndDriverHome() {
        app.appPreferenceProvider.userToken = signIn(backend, "+213555000111")
        app.appPreferenceProvider.user = UserModel(phone = "+213555000111")
        val (activity, viewModel) = launch()
        viewModel.fetchDriverOnBoardingStatus()
        val lead = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(SecondStepRegisterActivity::class.java.name, lead.component?.className)
        assertTrue(app.appPreferenceProvider.onBoardingUrl.contains("+213555000111"))

        ShellRoutes.approveDriver("+213555000111", "driver-42")
        val (driverActivity, driverViewModel) = launch()
        driverViewModel.fetchDriverOnBoardingStatus()
        val home = waitFor { shadowOf(driverActivity).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals("driver-42", app.appPreferenceProvider.userId)
    }

    @Test
    fun welcomeStartButtonOpensLogin() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        waitFor { clickText(activity.window.decorView, "Get started").takeIf { it } }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun secondStepShowsOnboardingPageAndLogsOutToWelcome() {
        app.appPreferenceProvider.userToken = signIn(backend, "+213555000222")
        app.appPreferenceProvider.onBoardingUrl = "https://rideapp.example/driver-signup?phone=+213555000222"
        val activity = Robolectric.buildActivity(SecondStepRegisterActivity::class.java).setup().get()
        idle()
        val web = waitFor { findWebView(activity.window.decorView) }
        assertEquals(app.appPreferenceProvider.onBoardingUrl, shadowOf(web).lastLoadedUrl)
        waitFor { clickText(activity.window.decorView, app.getString(R.string.shell_logout)).takeIf { it } }
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun permissionWizardStaysUntilPermissionsAreGrantedThenOpensHome() {
        val wizard = Robolectric.buildActivity(PermissionsActivity::class.java).setup().get()
        idle()
        assertEquals(null, shadowOf(wizard).nextStartedActivity)
        shadowOf(app).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.POST_NOTIFICATIONS,
        )
        ShadowSettings.setCanDrawOverlays(true)
        val ready = Robolectric.buildActivity(PermissionsActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, waitFor { shadowOf(ready).nextStartedActivity }.component?.className)
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /** Clicks the Compose node that shows [label], as a finger would; false while none shows it. */
    private fun clickText(view: View, label: String): Boolean = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); true } ?: false
        is ViewGroup -> (0 until view.childCount).any { clickText(view.getChildAt(it), label) }
        else -> false
    }

    private fun launch(): Pair<MainActivity, MainViewModel> {
        val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        return activity to ViewModelProvider(activity)[MainViewModel::class.java]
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
        private lateinit var backend: StubBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StubBackend(listOf(ShellRoutes, AuthRoutes)).start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}

/** Signs a phone in on the auth stand-in the way the login screen does and returns its token. */
internal fun signIn(backend: StubBackend, phone: String): String {
    val client = OkHttpClient()
    fun post(path: String, body: JSONObject) = JSONObject(
        client.newCall(
            Request.Builder().url("${backend.host}/api.rideapp.example/public/api/v1/pub/auth/$path")
                .post(body.toString().toRequestBody("application/json".toMediaType())).build(),
        ).execute().body!!.string(),
    )
    post("request-pin", JSONObject().put("phone", phone).put("device_id", "test-device"))
    val pin = AuthRoutes.sentCode(phone)!!
    return post("check-pin", JSONObject().put("phone", phone).put("pin", pin).put("device_id", "test-device"))
        .getString("token")
}
