/*
 * Shows a mandatory-update screen with a back button, the update description and an update-now
 * button. The screen view is logged through a lifecycle-aware effect. Tapping the button calls the
 * context's openHostStoreListing extension.
 */
package com.lantevex.yassirfinancialservices.screen.update.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.update.ui.util.openHostStoreListing
import com.lantevex.yassirfinancialservices.ui.components.common.CircularBackButton
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalExitRequest

@Composable
fun UpdateScreen() {
    // All three composition locals are read here, during composition, because the effect and click
    // lambdas below capture these values rather than reading locals themselves.
    val analyticsLogger = LocalAnalyticsLogger.current
    val navigator = LocalExitRequest.current
    val context = LocalContext.current
    DisposableEffectWithLifecycle(
        onStart = {
            // Logs the screen view as a customer or agent event depending on the current flow
            analyticsLogger.logFlowDependentEvent(
                { AnalyticsEvent.CustomerScreenView(MelrivoAnalyticsScreen.MANDATORY_UPDATE) },
                { AnalyticsEvent.AgentScreenView(MelrivoAnalyticsScreen.MANDATORY_UPDATE) }
            )
        }
    )
    // systemBarsPadding insets the whole column so the back button and content stay clear of the
    // status and navigation bars.
    Column(
        modifier = Modifier.systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The button receives the LocalExitRequest value, so leaving is handled by whoever
        // provides that local.
        CircularBackButton(
            navigator,
            modifier = Modifier.padding(
                vertical = MelrivoTheme.spacing.m,
                horizontal = MelrivoTheme.spacing.l
            )
        )
        // This spacer and the one at the end share the leftover height equally, which centres the
        // description and button vertically; with 400dp free, each spacer takes 200dp.
        Spacer(modifier = Modifier.weight(1f))
        UpdateDescription()
        // align(CenterHorizontally) overrides the column's Start alignment for this child only,
        // and the padding is applied after alignment.
        BrandedButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(MelrivoTheme.spacing.l),
            onClick = {
                context.openHostStoreListing()
            },
            text = stringResource(id = R.string.mandatory_update_update_now),
            size = MelrivoButtonSize.Large
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * The preview renders the real UpdateScreen inside a Surface.
 */
@Preview
@Composable
private fun UpdateScreenPreview() {
    Surface(content = {
        UpdateScreen()
    })
}
