/*
 * Shows a top-up amount as a centered heading, with a fee caption row beneath it. Both amounts
 * arrive as preformatted strings. A null amount renders as empty text. A null amountWithFee hides
 * only the fee value, which fades in once a value arrives.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun TopUpAmount(amount: String?, amountWithFee: String?, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and the theme padding is added after it, so the padding
    // sits inside any size or background the caller sets.
    Column(
        modifier = modifier.padding(horizontal = MelrivoTheme.spacing.l, vertical = MelrivoTheme.spacing.xl),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = amount.orEmpty(),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.heading3,
        )
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Text(
                text = stringResource(R.string.top_up_agent_qr_fee),
                color = MelrivoTheme.colors.labelNeutralAlternative,
                style = MelrivoTheme.typography.captionLargeRegular,
            )
            // Non-breaking space between the fee label and the amount
            Text(
                text = "\u00A0",
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.captionLargeRegular,
            )
            // The fee label and the spacer stay on screen even when amountWithFee is null. While
            // the value animates out, amountWithFee is already null, so orEmpty renders empty text
            // rather than the old amount.
            AnimatedVisibility(visible = amountWithFee != null) {
                Text(
                    text = amountWithFee.orEmpty(),
                    color = MelrivoTheme.colors.labelNeutralDefault,
                    style = MelrivoTheme.typography.captionLargeSemiBold,
                )
            }
        }
    }
}
