/*
 * Draws a row of 8 dp round dots, one per page, and highlights the dot at selectedPage. When
 * selectedPage changes, each dot's colour animates rather than switching at once.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun PageIndicator(
    pageCount: Int,
    selectedPage: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Absolute.spacedBy(MelrivoTheme.spacing.s),
        verticalAlignment = Alignment.Top
    ) {
        // Example: with pageCount 3 and selectedPage 1, dots 0 and 2 get the disabled colour and
        // dot 1 gets the primary colour. A selectedPage outside 0 until pageCount highlights no
        // dot.
        repeat(pageCount) { index ->
            val color by animateColorAsState(
                if (selectedPage == index)
                    MelrivoTheme.colors.surfacePrimaryDefault
                else
                    MelrivoTheme.colors.labelNeutralDisabled
            )
            Spacer(
                Modifier
                    .size(8.dp)
                    .background(color, CircleShape)
            )
        }
    }
}
