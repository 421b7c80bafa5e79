/*
 * Shows a full-screen notice that a transfer to this recipient cannot go ahead because
 * international transactions are not supported. It stacks the recipient header, an illustration, a
 * red error message and a bottom button, and both the header's back action and that button call
 * the same onBackClick.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun InternationalTransactionContent(
    name: String,
    formattedPhone: String,
    onBackClick: () -> Unit,
    onLogAnalyticsScreen: () -> Unit
) {
    // Logging is handed over as the onResume handler instead of being called in the composable
    // body, so recompositions of this content do not log the screen again.
    DisposableEffectWithLifecycle(onResume = { onLogAnalyticsScreen() })
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RecipientInfoHeader(
            userName = name,
            phoneNumber = formattedPhone,
            onBackClick = onBackClick
        )
        Spacer(Modifier.height(MelrivoTheme.spacing.xxxl))
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and the message below carries the meaning.
        Image(
            painter = painterResource(R.drawable.planet_exclamation),
            contentDescription = null,
            modifier = Modifier.height(144.dp)
        )
        Spacer(Modifier.height(MelrivoTheme.spacing.l))
        Text(
            text = stringResource(R.string.p2p_failure_international_transactions_not_supported),
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l),
            color = MelrivoTheme.colors.labelNegative,
            textAlign = TextAlign.Center,
            style = MelrivoTheme.typography.bodySmallRegular,
        )
        // Inside a Column, weight(1f) takes all remaining vertical space, which pushes the button
        // to the bottom of the screen however short the message is.
        Spacer(Modifier.weight(1f))
        // navigationBarsPadding comes before the regular padding, so the button clears the system
        // navigation bar and the spacing is added on top of that inset.
        SecondaryButton(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(horizontal = MelrivoTheme.spacing.l, vertical = MelrivoTheme.spacing.m),
            text = stringResource(R.string.p2p_transfer_send_to_another),
            onClick = onBackClick,
            size = MelrivoButtonSize.Large
        )
    }
}
