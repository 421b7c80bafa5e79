package com.lantevex.yassirfinancialservices.module.ui.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

import com.lantevex.yassirfinancialservices.di.injector.LibInjector
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.ui.config.locale.LocalLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.theme.dark.experimentalDarkColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.theme.light.defaultLightColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.activity.LocalActivity
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.flowtype.LocalFlowType
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalExitRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalLogoutRequest
import com.lantevex.yassirfinancialservices.ui.payment.LocalMelrivoPay
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

import androidx.fragment.app.FragmentActivity

import java.util.Locale

/**
 * Composable entry point for the Melrivo Financial Services library.
 * Applies the theme and provides the activity, callbacks, locale and injected dependencies
 * to the content as composition locals.
 */
@Composable
public fun MelrivoWallet(
    activity: FragmentActivity,
    onExitRequest: () -> Unit,
    onLogoutRequest: () -> Unit,
    flowType: FlowType,
    locale: Locale = LocalConfiguration.current.locales[0],
    darkModeEnabled: Boolean = false,
) {
    // Chosen once so the Box background and MelrivoTheme always use the same scheme. The dark
    // scheme is used only when darkModeEnabled is true.
    val colorScheme = if (darkModeEnabled) experimentalDarkColorScheme()
    else defaultLightColorScheme()
    
    // The background is painted here from the scheme directly, outside MelrivoTheme, so it does not
    // depend on the theme's locals.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(colorScheme.surfaceNeutralDefault),
        contentAlignment = Alignment.TopStart,
    ) {
        // Everything below reads the activity, the exit and logout callbacks, the flow type, the
        // locale and the injected dependencies from these locals, so the navigation graph must
        // stay inside this provider. The LibInjector.component values are read again on every
        // recomposition.
        CompositionLocalProvider(
            LocalActivity provides activity,
            LocalViewModelFactory provides LibInjector.component.viewModelFactory,
            LocalSavedStateViewModelFactory provides LibInjector.component.savedStateViewModelFactory,
            LocalExitRequest provides onExitRequest,
            LocalLogoutRequest provides onLogoutRequest,
            LocalFlowType provides flowType,
            LocalLocale provides locale,
            LocalAnalyticsLogger provides LibInjector.component.analyticsLogger,
            LocalMelrivoPay provides LibInjector.component.melrivoPay.instance,
        ) {
            // Only the navigation graph is themed, and it gets the scheme chosen above.
            MelrivoTheme(colorScheme = colorScheme, content = `ComposableSingletons$MelrivoWalletKt`.lambda_1)
        }
    }
}
