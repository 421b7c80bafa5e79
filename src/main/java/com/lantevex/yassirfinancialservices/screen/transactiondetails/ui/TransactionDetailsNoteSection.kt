/*
 * Renders a note card: a rounded, tinted column holding a localized note label above the caller's
 * description text. The caller's modifier comes first in the chain, before the full width and the
 * 8dp rounded background. Any padding the caller passes therefore sits outside the tinted area.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun TransactionDetailsNoteSection(
    modifier: Modifier,
    description: String,
) {
    // The background is drawn on the column itself, and each Text sets its own padding, so the
    // tint reaches the column edges while the text stays inset.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    color = MelrivoTheme.colors.surfaceNeutralTertiary,
                    shape = RoundedCornerShape(8.dp),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label has top and horizontal padding only; the small gap below it comes from the
        // description's top padding.
        Text(
            text = stringResource(com.lantevex.yassirfinancialservices.ui.designsystem.R.string.transaction_details_note),
            modifier =
                Modifier
                    .padding(top = MelrivoTheme.spacing.m)
                    .padding(horizontal = MelrivoTheme.spacing.m),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.bodySmallSemiBold,
        )

        // The description carries the card's bottom padding, so an empty string still leaves the
        // xxs and m padding heights below the label.
        Text(
            text = description,
            modifier =
                Modifier
                    .padding(top = MelrivoTheme.spacing.xxs, bottom = MelrivoTheme.spacing.m)
                    .padding(horizontal = MelrivoTheme.spacing.m),
            color = MelrivoTheme.colors.labelNeutralAlternative,
            style = MelrivoTheme.typography.captionLargeRegular,
        )
    }
}
