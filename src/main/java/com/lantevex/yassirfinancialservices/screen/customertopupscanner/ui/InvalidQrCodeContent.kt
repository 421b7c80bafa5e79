/*
 * The column centres its children only horizontally and sets no width or modifier, so the parent
 * layout decides where the block sits and how wide the text may wrap.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Icon, title and the reason the scanned code was rejected, centred.
 */
@Composable
internal fun InvalidQrCodeContent(errorDescription: String) {
    // spacedBy puts m spacing between each pair of children, none before the first or after the
    // last.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.m),
    ) {
        // A null contentDescription keeps accessibility services from announcing the icon; they
        // read the title below instead.
        Icon(
            painter = painterResource(id = R.drawable.system_qr_code),
            contentDescription = null,
            tint = MelrivoTheme.colors.labelNegative,
        )
        // The title comes from resources, so it follows the app locale; heading5 sets it apart
        // from the reason text.
        Text(
            text = stringResource(R.string.customer_top_up_invalid_qr_code_title),
            color = MelrivoTheme.colors.labelPrimary,
            style = MelrivoTheme.typography.heading5,
            textAlign = TextAlign.Center,
        )
        // Shown verbatim in the default style, so any localisation of the reason happens before it
        // is passed in.
        Text(
            text = errorDescription,
            color = MelrivoTheme.colors.labelPrimary,
            textAlign = TextAlign.Center,
        )
    }
}
