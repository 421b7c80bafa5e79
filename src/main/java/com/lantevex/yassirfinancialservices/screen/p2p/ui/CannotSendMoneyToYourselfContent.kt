/*
 * Renders the screen shown when a transfer's recipient is the user themselves: a recipient header,
 * an illustration, an explanation and a bottom button. The header's back action and the bottom
 * button both call the same onBackClick, so either one leaves the screen. Screen analytics are
 * logged through a lifecycle-bound effect, not on every recomposition.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun CannotSendMoneyToYourselfContent(
    name: String,
    formattedPhone: String,
    onBackClick: () -> Unit,
    onLogAnalyticsScreen: () -> Unit
) {
    // The analytics callback is passed only as onCreate, so it is tied to that lifecycle event
    // rather than to recomposition.
    DisposableEffectWithLifecycle(
        onCreate = { onLogAnalyticsScreen() }
    )

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RecipientInfoHeader(
            userName = name,
            phoneNumber = formattedPhone,
            onBackClick = onBackClick
        )

        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.xxxl))
        // With a null contentDescription, accessibility services treat the illustration as
        // decorative. Only its height is fixed at 94dp.
        Image(
            painter = painterResource(R.drawable.cannot_send_money_to_yourself),
            contentDescription = null,
            modifier = Modifier.height(94.dp)
        )
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.l))
        Text(
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l),
            text = stringResource(R.string.p2p_transfer_cannot_send_money_to_yourself),
            color = MelrivoTheme.colors.labelNeutralAlternative,
            textAlign = TextAlign.Center,
            style = MelrivoTheme.typography.bodySmallRegular
        )

        // The weighted spacer takes all leftover height in the full-size Column, which pins the
        // button to the bottom. This depends on the Column having a bounded height.
        Spacer(modifier = Modifier.weight(1f))

        // navigationBarsPadding comes before the spacing padding, so the system bar inset is added
        // outside the button's own margins.
        SecondaryButton(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(horizontal = MelrivoTheme.spacing.l, vertical = MelrivoTheme.spacing.m),
            onClick = onBackClick,
            text = stringResource(R.string.p2p_transfer_send_to_another),
            size = MelrivoButtonSize.Large
        )

    }
}

/**
 * The preview passes no-op callbacks, so nothing is logged or navigated.
 */
@Preview
@Composable
private fun CannotSendMoneyToYourselfContentPreview() {
    CannotSendMoneyToYourselfContent(
        name = "John Doe",
        formattedPhone = "+213123456789",
        onBackClick = { },
        onLogAnalyticsScreen = { },
    )
}
