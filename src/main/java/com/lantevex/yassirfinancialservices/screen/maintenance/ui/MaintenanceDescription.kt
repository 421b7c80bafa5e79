/*
 * Lays out a centered column with a decorative image, a title and a description, all styled from
 * the Melrivo theme. The caller's modifier gets extra horizontal padding, and the three children
 * are 8 dp apart.
 */
package com.lantevex.yassirfinancialservices.screen.maintenance.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
internal fun MaintenanceDescription(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // The padding comes after the caller's modifier, so any size or background the caller sets
    // also covers the padded area.
    Column(
        modifier = modifier.padding(horizontal = MelrivoTheme.spacing.L),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.general_corn),
            contentDescription = null
        )
        // The title uses the heading style and default label color; the description below uses
        // smaller body text and the alternative label color.
        Text(
            text = title,
            style = MelrivoTheme.typography.heading4,
            color = MelrivoTheme.colors.labelNeutralDefault,
            textAlign = TextAlign.Center
        )
        Text(
            text = description,
            style = MelrivoTheme.typography.bodySmallRegular,
            color = MelrivoTheme.colors.labelNeutralAlternative,
            textAlign = TextAlign.Center
        )
    }
}
