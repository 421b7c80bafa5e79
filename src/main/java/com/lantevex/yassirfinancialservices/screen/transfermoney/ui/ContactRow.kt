/*
 * Renders one tappable contact entry: a round badge with the contact's initials, followed by a
 * column with the name and the phone number in E.164 form. ContactRow handles the click and the
 * full-width layout, and hands drawing to two private composables, InitialsCircle and
 * ContactDetails. Both read spacing, typography and colors from MelrivoTheme. No state is kept,
 * and all text comes from the ContactUiModel passed in.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.screen.transfermoney.model.ContactUiModel
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun ContactRow(
    contact: ContactUiModel,
    onClick: () -> Unit = {},
) {
    val spacing = MelrivoTheme.spacing

    // Padding comes before clickable in the modifier chain, so the top spacing.xs strip sits
    // outside the tap area and its ripple.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = spacing.xs)
                .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Badge comes first and details second, so with Arrangement.Start the text always starts
        // after the 40dp circle plus spacing.m.
        InitialsCircle(contact.initials)
        ContactDetails(contact)
    }
}

@Composable
private fun ContactDetails(contact: ContactUiModel) {
    val spacing = MelrivoTheme.spacing
    Column(
        modifier =
            Modifier.padding(
                start = spacing.m,
                top = spacing.xs,
                bottom = spacing.xs,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty name is skipped, not drawn as a blank line, so the row then shows only the
        // phone number and gets shorter.
        if (contact.name.isNotEmpty()) {
            Text(
                text = contact.name,
                style = MelrivoTheme.typography.bodySmallBold,
                color = MelrivoTheme.colors.labelNeutralDefault,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Text(
            text = contact.phoneNumber.e164,
            style = MelrivoTheme.typography.bodySmallRegular,
            color = MelrivoTheme.colors.labelNeutralAlternative,
        )
    }
}

@Composable
private fun InitialsCircle(initials: String) {
    // Padding is applied before size and clip, so the circle stays 40dp and the vertical
    // spacing.xs lies outside the tinted background.
    Box(
        modifier =
            Modifier
                .padding(vertical = MelrivoTheme.spacing.xs)
                .size(40.dp)
                .clip(CircleShape)
                .background(MelrivoTheme.colors.surfaceNeutralTertiary),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = initials,
            style = MelrivoTheme.typography.bodySmallSemiBold,
            color = MelrivoTheme.colors.labelNeutralDefault,
        )
    }
}
