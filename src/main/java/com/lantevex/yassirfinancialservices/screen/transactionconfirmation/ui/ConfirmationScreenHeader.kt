/*
 * Renders the success header shown on the transaction confirmation screen. It is a centered column
 * holding a title, a green check mark, a subtitle and the caller's amount string, all styled from
 * MelrivoTheme. A private preview wraps the header in a box painted with the theme's neutral
 * surface color.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * The amount is shown verbatim with no formatting, so callers pass a ready string such as "1000
 * DZD". The modifier applies only to the outer column.
 */
@Composable
fun ConfirmationScreenHeader(modifier: Modifier = Modifier, transactionAmount: String) {
    // Padding comes after fillMaxWidth, so the xl top gap sits inside the full width.
    Column(
        modifier =
            modifier.fillMaxWidth().padding(top = MelrivoTheme.spacing.xl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.top_up_status_success_title),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.heading4,
        )
        // A null content description lets accessibility services skip the image. Because size
        // precedes padding, the 80dp box includes the l top gap, so the icon draws in what
        // remains.
        Image(
            painter = painterResource(R.drawable.check_mark_green),
            contentDescription = null,
            modifier = Modifier.size(80.dp).padding(top = MelrivoTheme.spacing.l),
        )
        Text(
            text = stringResource(R.string.top_up_status_success_subtitle),
            modifier = Modifier.padding(top = MelrivoTheme.spacing.l),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.captionLargeRegular,
        )
        // The amount uses heading4 like the title, with a smaller xs gap.
        Text(
            text = transactionAmount,
            modifier = Modifier.padding(top = MelrivoTheme.spacing.xs),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.heading4,
        )
    }
}

@Preview
@Composable
private fun ConfirmationScreenHeaderPreview() {
    PreviewBox {
        ConfirmationScreenHeader(transactionAmount = "1000 DZD")
    }
}

@Suppress("ModifierNaming")
@Composable
private fun PreviewBox(content: @Composable BoxScope.() -> Unit) {
    // The column draws no background of its own, so the preview supplies the surface color here.
    Box(
        modifier = Modifier.background(color = MelrivoTheme.colors.surfaceNeutralDefault),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}
