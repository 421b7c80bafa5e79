/*
 * Draws a loading skeleton for a balance as two rounded bars in the same neutral colour, a wider
 * one above a narrower one, centred in a full-width column. The column merges its children into
 * one accessibility node and reports it as an indeterminate progress bar, so assistive tools
 * announce loading rather than two blank shapes.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.balance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Suppresses the lint warning for the literal dp widths and corner radii below, which are not
 * taken from the theme.
 */
@Suppress("MagicNumber")
@Composable
fun BalanceLoadingPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // Indeterminate because no progress fraction is known while the balance loads.
                progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Top bar stands in for the amount line; its height follows the theme's xl spacing.
        Box(
            Modifier
                .width(144.dp)
                .height(MelrivoTheme.spacing.xl)
                .background(
                    color = MelrivoTheme.colors.surfaceNeutralAlternative,
                    shape = RoundedCornerShape(22.dp),
                ),
        )
        // The xs gap keeps the two bars apart, like the amount and its secondary line.
        Spacer(Modifier.height(MelrivoTheme.spacing.xs))
        // At 96dp this bar is two-thirds the width of the 144dp top bar (96 / 144), with a smaller
        // 10dp radius to suit its smaller s-spacing height.
        Box(
            Modifier
                .width(96.dp)
                .height(MelrivoTheme.spacing.s)
                .background(
                    color = MelrivoTheme.colors.surfaceNeutralAlternative,
                    shape = RoundedCornerShape(10.dp),
                ),
        )
    }
}
