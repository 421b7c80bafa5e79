/*
 * Shows a maintenance-break screen whose title and description come from an optional remote
 * message keyed by language, and logs a screen view once on creation. The analytics logger and
 * exit request come from composition locals, and the locale comes from the current configuration.
 * Both the back button and the go-home button call the same exit request. Two equal-weight spacers
 * keep the text and button block vertically centred below the back button.
 */
package com.lantevex.yassirfinancialservices.screen.maintenance.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteMessage
import com.lantevex.yassirfinancialservices.ui.components.common.CircularBackButton
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.config.locale.currentConfigurationLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.R as CommonR
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalExitRequest

@Composable
fun MaintenanceScreen(
    message: RemoteMessage?,
) {
    val analyticsLogger = LocalAnalyticsLogger.current
    val exitRequest = LocalExitRequest.current
    // Only the language code of this locale is used, as the key into the remote title and message
    // maps.
    val locale = currentConfigurationLocale()

    // Logging runs in the onCreate callback rather than in the composable body, so recompositions
    // do not log again. Two event builders are passed, customer first and agent second; the logger
    // decides which one applies.
    DisposableEffectWithLifecycle(
        onCreate = {
            analyticsLogger.logFlowDependentEvent(
                {
                    AnalyticsEvent.CustomerScreenView(
                        screen = MelrivoAnalyticsScreen.MAINTENANCE_BREAK,
                    )
                },
                {
                    AnalyticsEvent.AgentScreenView(
                        screen = MelrivoAnalyticsScreen.MAINTENANCE_BREAK,
                    )
                }
            )
        }
    )

    // Remote texts are localized per language; fall back to bundled strings when missing
    val title = remember(locale) { message?.title?.get(locale.language) }
    // Keyed on locale, so a language change looks the texts up again. A null message, or a map
    // with no entry for the language (for example no "fr" key), yields null here.
    val description = remember(locale) { message?.message?.get(locale.language) }

    Column(
        modifier = Modifier.systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CircularBackButton(
            exitRequest,
            modifier = Modifier.padding(
                horizontal = MelrivoTheme.spacing.l,
                vertical = MelrivoTheme.spacing.m
            ),
        )
        // This spacer and the one after the button take equal shares of the free height, which
        // centres the description and button together.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        MaintenanceDescription(
            title = title ?: stringResource(CommonR.string.maintenance_break_title),
            description = description ?: stringResource(CommonR.string.maintenance_break_description),
        )
        // Uses the same exit request as the back button, so both leave the screen the same way.
        SecondaryButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(MelrivoTheme.spacing.l),
            onClick = exitRequest,
            text = stringResource(CommonR.string.maintenance_break_go_home),
            size = MelrivoButtonSize.Large,
        )

        Spacer(
            modifier = Modifier.weight(1f)
        )

    }
}

@Preview(showBackground = true)
@Composable
private fun MaintenanceScreenPreview() {
    Surface {
    }
}
