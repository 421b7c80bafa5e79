/*
 * Shows the insufficient-funds screen for peer-to-peer payments, offering to top up now or to do
 * it later. InsufficientFundsScreen reads the navigation controller and analytics logger from
 * composition locals. It logs a screen view through a lifecycle effect and passes two navigation
 * callbacks into the stateless InsufficientFundsContent. That composable only lays out an image,
 * two texts and two buttons, so it can be rendered with no-op callbacks as
 * InsufficientFundsContentPreview does.
 */
package com.lantevex.yassirfinancialservices.screen.insufficientfunds.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetSpacer
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate

@Composable
fun InsufficientFundsScreen() {
    val navController = LocalNavController.current
    val analyticsLogger = LocalAnalyticsLogger.current

    // The event is logged inside the effect's onCreate callback rather than directly in the
    // composable body, because a body can run again on every recomposition and would log duplicate
    // views.
    DisposableEffectWithLifecycle(onCreate = {
        analyticsLogger.logEvent(
            AnalyticsEvent.CustomerScreenView(
                screen = MelrivoAnalyticsScreen.PEER_TO_PEER_INSUFFICIENT_FUNDS,
            ),
        )
    })

    // Navigation stays in this wrapper so the content never touches the controller. "Top up now"
    // navigates to a fresh Destination.TopUp(), and "do it later" pops the back stack to leave
    // this screen.
    InsufficientFundsContent(
        onTopUpNowClick = {
            navController.navigate(direction = Destination.TopUp())
        },
        onDoItLaterClick = {
            navController.popBackStack()
        },
    )
}

@Composable
private fun InsufficientFundsContent(
    onTopUpNowClick: () -> Unit,
    onDoItLaterClick: () -> Unit,
) {
    // navigationBarsPadding keeps the bottom button clear of the system navigation bar.
    // fillMaxWidth with CenterHorizontally centres every child across the full width.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = MelrivoTheme.spacing.l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SheetSpacer()
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and rely on the title text below.
        Image(
            painter = painterResource(id = R.drawable.insufficient_funds_warning),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(top = MelrivoTheme.spacing.l)
                    .width(48.dp),
        )
        Text(
            text = stringResource(id = R.string.p2p_no_money_intro_backdrop_title),
            modifier = Modifier.padding(top = MelrivoTheme.spacing.l),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.heading4,
        )
        // Column alignment only centres each text's box. TextAlign.Center is what centres the
        // lines inside this description when it wraps.
        Text(
            text = stringResource(id = R.string.p2p_no_money_intro_backdrop_description),
            modifier = Modifier.padding(top = MelrivoTheme.spacing.m),
            color = MelrivoTheme.colors.labelNeutralDefault,
            textAlign = TextAlign.Center,
            style = MelrivoTheme.typography.bodyLargeRegular,
        )

        BrandedButton(
            modifier = Modifier.padding(top = MelrivoTheme.spacing.l),
            text = stringResource(id = R.string.p2p_no_money_intro_backdrop_cta_button_title),
            onClick = onTopUpNowClick,
            size = MelrivoButtonSize.Large,
        )
        // IntrinsicSize.Max sizes the button to its label's natural width instead of any wider
        // constraint. The bottom padding leaves space under the last element.
        TextualButton(
            modifier = Modifier
                .padding(
                    top = MelrivoTheme.spacing.xs,
                    bottom = MelrivoTheme.spacing.l,
                )
                .width(IntrinsicSize.Max),
            text = stringResource(
                id = R.string.p2p_no_money_intro_backdrop_secondary_button_title,
            ),
            onClick = onDoItLaterClick,
        )
    }
}

@Composable
private fun InsufficientFundsContentPreview() {
    // Empty lambdas let the layout render without a navigation controller or analytics logger
    // being provided.
    InsufficientFundsContent(
        onTopUpNowClick = {},
        onDoItLaterClick = {},
    )
}
