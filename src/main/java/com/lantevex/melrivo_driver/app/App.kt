/*
 * Sets up the app at process start. Hilt fills the injected fields inside super.onCreate().
 * onCreate then reads the stored user id and hands the shared OkHttp client, Retrofit instance and
 * providers to each feature module's builder or init call. Auth analytics events and the
 * session-expired callback run on appScope. Auth and payment URLs pass through hostUrl, so one
 * system property can send those calls to another host.
 */
package com.lantevex.melrivo_driver.app

import com.lantevex.melrivo_driver.R
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.melrivo.auth.MelrivoAuth
import com.melrivo.auth.data.AuthCallbacks
import com.melrivo.driver.domain.LDContextUpdateHelper
import com.melrivo.driver.ui.navigations.Logout
import com.melrivo.driver.utils.CrashReporter
import com.melrivo.driver.utils.GSON_RETROFIT
import com.melrivo.driver.utils.MELRIVO_PRIVACY_POLICY_URL
import com.melrivo.driver.utils.MELRIVO_TERM_CONDITION_URL
import com.melrivo.driver.utils.WALLET_INVITATION_URL
import com.melrivo.driver.utils.feature_flag.LaunchDarklyClient
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.wallet.WalletAppTokenProvider
import com.melrivo.driver.utils.wallet.WalletEnvironmentProvider
import com.melrivo.driveranalytics.MelrivoDriverAnalytics
import com.melrivo.payment.MelrivoPay
import com.melrivo.zendesk.ZendeskModule
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The application: Hilt injects the shared network stack and providers, then onCreate builds the
 * feature modules that the screens reach through their getInstance()/instance accessors.
 */
@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Hilt_App's injection sets every lateinit field here during super.onCreate(). Reading one
     * before that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    @Named(GSON_RETROFIT)
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var appPreferenceProvider: AppPreferenceProvider

    @Inject
    lateinit var walletAppTokenProvider: WalletAppTokenProvider

    @Inject
    lateinit var walletEnvironmentProvider: WalletEnvironmentProvider

    @Inject
    lateinit var ldContextUpdateHelper: LDContextUpdateHelper

    @Inject
    lateinit var logoutNavigation: Logout

    /**
     * A main-dispatcher scope that lives as long as the application object. The auth analytics
     * collection and the logout coroutine both run in it.
     */
    private val appScope = MainScope()

    override fun onCreate() {
        // This must stay first, because it injects the fields used below.
        super.onCreate()
        // An empty stored id becomes null. Crash reporting and feature flags then start without a
        // user, and the feature-flag refresh at the end is skipped.
        val userId = appPreferenceProvider.userId.takeIf { it.isNotEmpty() }
        CrashReporter.init(this, userId)
        LaunchDarklyClient.setup(this, userId)
        val analytics = MelrivoDriverAnalytics.Builder(this).build()

        MelrivoAuth.Builder(this)
            .appName(getString(R.string.app_name))
            .retrofitInstance(retrofit)
            .okHttpClient(okHttpClient)
            .requestPinUrl(hostUrl(AUTH_REQUEST_PIN_URL))
            .checkPinUrl(hostUrl(AUTH_CHECK_PIN_URL))
            .otpCountryUrl(hostUrl(AUTH_OTP_COUNTRY_URL))
            .drawableIcon(R.mipmap.ic_launcher)
            .build()
            .apply {
                setTermsOfUseUrl(MELRIVO_TERM_CONDITION_URL)
                setPrivacyPolicyUrl(MELRIVO_PRIVACY_POLICY_URL)
                // Each auth analytics event is forwarded to the driver analytics tracker for as
                // long as appScope is active.
                analyticsEventTracker.onEach { analytics.trackAuthenticationEvent(it) }.launchIn(appScope)
            }
        // A session the server ends (a 401) signs the driver out as the app's own logout does.
        AuthCallbacks.setSessionExpiredListener {
            appScope.launch {
                // Preferences are cleared first, so they are already empty when the logout
                // navigation runs.
                appPreferenceProvider.clearPreferences()
                logoutNavigation.logout()
            }
        }

        MelrivoPay.Builder(this)
            .baseURL(hostUrl(PAYMENT_BASE_URL))
            .okHttpClient(okHttpClient)
            .reCaptchaKey(RECAPTCHA_SITE_KEY)
            .build()

        ZendeskModule.Builder(this)
            .setChannelID(ZENDESK_CHANNEL_ID)
            .build()

        MelrivoWalletModule.init(
            this,
            walletAppTokenProvider,
            walletEnvironmentProvider.getWalletEnvironment(),
            WALLET_INVITATION_URL,
        )

        // A driver who signed in earlier gets the feature-flag context refreshed as at login.
        if (userId != null) {
            ldContextUpdateHelper.contextUpdateRepeatableTimer()
        }
    }

    private fun hostUrl(url: String) =
        System.getProperty("melrivo.host")?.let { url.replace("https://", "$it/") } ?: url

    /**
     * Only the first four constants go through hostUrl. The channel id and the site key are passed
     * as they are.
     */
    companion object {
        private const val AUTH_REQUEST_PIN_URL = "https://api.rideapp.example/public/api/v1/pub/auth/request-pin"
        private const val AUTH_CHECK_PIN_URL = "https://api.rideapp.example/public/api/v1/pub/auth/check-pin"
        private const val AUTH_OTP_COUNTRY_URL = "https://api.rideapp.example/public/api/v1/pub/auth/otp-countries"
        private const val PAYMENT_BASE_URL = "https://api.rideapp.example/payment"
        private const val ZENDESK_CHANNEL_ID = "YOUR_ZENDESK_CHANNEL_ID"
        private const val RECAPTCHA_SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"
    }
}
