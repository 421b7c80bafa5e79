/*
 * Draws one tappable row for a security setting: a leading icon, a title stacked over a
 * description, and a trailing chevron. A tap anywhere on the row goes to the caller's onClick.
 * Spacing, colours and text styles all come from MelrivoTheme.
 */
package com.lantevex.yassirfinancialservices.screen.securitysettings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * iconRes must be a drawable resource id because painterResource loads it. The title and
 * description are shown exactly as given.
 */
@Composable
fun SecurityOption(
    title: String,
    description: String,
    iconRes: Int,
    onClick: () -> Unit
) {
    // Clickable comes before padding, so the padded area is also part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = MelrivoTheme.spacing.l,
                vertical = MelrivoTheme.spacing.s
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription here and on the chevron leaves only the two texts for
        // accessibility services to read.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = MelrivoTheme.colors.labelNeutralDefault
        )
        // weight(1f) gives the text column all the width left after both icons, which pushes the
        // chevron to the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = MelrivoTheme.spacing.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodySmallBold,
            )
            Text(
                text = description,
                color = MelrivoTheme.colors.labelNeutralAlternative,
                style = MelrivoTheme.typography.captionLargeRegular,
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.system_chevron_right),
            contentDescription = null,
            tint = MelrivoTheme.colors.labelNeutralDefault
        )
    }
}
