/*
 * Shows the onboarding screen as Compose content and hands off to login. It reads whether to show
 * a cover from the launching intent, then applies the stored language and the app theme. When the
 * screen's start action fires, it logs an analytics event and opens LoginActivity.
 */
package com.lantevex.melrivo_driver.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.core.view.WindowCompat
import com.melrivo.driver.utils.SetLanguage
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.OnboardingEventType
import com.lantevex.melrivo_driver.ui.theme.MelrivoDriverTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {

    @Inject
    lateinit var appPreferenceProvider: AppPreferenceProvider
    /**
     * Stays false unless onCreate finds a true "shouldShowCover" extra; a missing extra also
     * yields false.
     */
    var shouldShowCover: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shouldShowCover = intent.getBooleanExtra("shouldShowCover", false)
        screenWindowSetup()
        setContent {
            // Uses the injected provider, so appPreferenceProvider must already be set here or the
            // lateinit access throws.
            SetLanguage(appPreferenceProvider.languageCode)
            MelrivoDriverTheme {
                // A surface container using the 'background' color from the theme
                Surface(color = MaterialTheme.colors.background) {
                    OnBoardingScreen(shouldShowCover) {
                        sendDriverAnalyticsEvent(OnboardingEventType.START_BUTTON.name)
                        // This activity is not finished, so Back from login returns to onboarding.
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                }
            }
        }
    }


    private fun screenWindowSetup() {
        // With false, content draws behind the system bars, so the composables must handle insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

}
