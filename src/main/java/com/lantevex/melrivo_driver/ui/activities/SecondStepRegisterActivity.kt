/*
 * Builds the whole screen in onCreate with Compose: a title, a web view filling the space between,
 * and a logout button at the bottom. The onboarding address and the language code come from the
 * injected AppPreferenceProvider. The logout path clears those preferences before handing off to
 * the injected Logout navigation.
 */
package com.lantevex.melrivo_driver.ui.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import com.melrivo.driver.ui.navigations.Logout
import com.melrivo.driver.utils.SetLanguage
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.lantevex.melrivo_driver.R
import com.lantevex.melrivo_driver.ui.theme.MelrivoDriverTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shown to a signed-in user who is not yet a driver: the onboarding form stored from the status
 * check continues in a web view, and the user can log out back to the welcome screen.
 */
@AndroidEntryPoint
class SecondStepRegisterActivity : Hilt_SecondStepRegisterActivity() {

    /**
     * Filled by the Hilt base class before onCreate reads it; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appPreferenceProvider: AppPreferenceProvider

    @Inject
    lateinit var logoutNavigation: Logout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here, outside setContent, so recompositions reuse the same address and a later
        // change to the preference does not reload the page.
        val onBoardingUrl = appPreferenceProvider.onBoardingUrl
        setContent {
            SetLanguage(appPreferenceProvider.languageCode)
            MelrivoDriverTheme {
                Surface(color = MaterialTheme.colors.background) {
                    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                        Text(
                            text = stringResource(R.string.shell_second_step_title),
                            style = MaterialTheme.typography.h3,
                        )
                        // weight(1f) gives the web view whatever height the title and button leave
                        // free in the Column.
                        AndroidView(
                            modifier = Modifier.weight(1f).fillMaxWidth().testTag("onBoardingWebView"),
                            factory = { context ->
                                WebView(context).apply {
                                    // A plain WebViewClient keeps link navigation inside this view
                                    // instead of handing it to an external browser, and JavaScript
                                    // is enabled for the loaded page.
                                    webViewClient = WebViewClient()
                                    settings.javaScriptEnabled = true
                                    loadUrl(onBoardingUrl)
                                }
                            },
                        )
                        Button(
                            modifier = Modifier.fillMaxWidth().testTag("logoutButton"),
                            onClick = {
                                lifecycleScope.launch {
                                    // Launched in lifecycleScope, so the work is cancelled if the
                                    // activity is destroyed first; clearPreferences completes
                                    // before logout() is called.
                                    appPreferenceProvider.clearPreferences()
                                    logoutNavigation.logout()
                                }
                            },
                        ) {
                            Text(text = stringResource(R.string.shell_logout))
                        }
                    }
                }
            }
        }
    }
}
