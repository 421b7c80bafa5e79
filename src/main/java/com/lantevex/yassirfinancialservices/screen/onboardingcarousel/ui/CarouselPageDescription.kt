/*
 * Lays out one carousel page's text as a title stacked above a description. Both are centered and
 * use the theme's neutral label color, with a heading style for the title and a small regular body
 * style for the description.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun CarouselPageDescription(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this column. The children are packed from the top and
    // centered horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = title,
            textAlign = TextAlign.Center,
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.heading4
        )

        // Theme spacing m separates the two texts, and the gap remains even when either string is
        // empty.
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.m))

        Text(
            text = description,
            textAlign = TextAlign.Center,
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.bodySmallRegular
        )
    }
}
