/*
 * Renders the remaining expiry time of a top-up QR code as one themed caption line, showing a
 * zero-padded minutes:seconds clock when seconds are known and a minutes-only message when they
 * are not.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun ExpirationTimer(minutes: Long, seconds: Long?, modifier: Modifier = Modifier) {
    Text(
        text = if (seconds != null) {
            stringResource(
                R.string.top_up_agent_qr_expire_in,
                MINUTES_SECONDS_FORMAT.format(minutes, seconds),
            )
        } else {
            stringResource(R.string.top_up_agent_qr_exipration_in_minutes, minutes)
        },
        modifier = modifier,
        color = MelrivoTheme.colors.labelNeutralDefault,
        style = MelrivoTheme.typography.captionLargeSemiBold,
    )
}

/**
 * Pads each field to two digits, e.g. minutes 4 and seconds 7 give "04:07"; values of 100 or more
 * print in full.
 */
private const val MINUTES_SECONDS_FORMAT = "%02d:%02d"
