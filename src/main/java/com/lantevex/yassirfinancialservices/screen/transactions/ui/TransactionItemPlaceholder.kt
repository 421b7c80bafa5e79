/*
 * Draws a grey skeleton of one transaction row while data loads: a circular avatar, a two-line
 * text block, an amount bar and a small trailing circle, all in the same neutral surface color.
 * The width left over after the fixed-size pieces is split 2:1 between the text block and the
 * amount bar through Row weights. The avatar takes its size from the row's height, so the caller
 * must give the row a bounded height, as the loading list does with 72dp.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun TransactionItemPlaceholder(modifier: Modifier = Modifier) {
    // The radius is far above half of the 24dp bar height, so the bars get fully rounded ends.
    val shape = RoundedCornerShape(68.dp)

    Row(
        modifier = modifier.padding(vertical = MelrivoTheme.spacing.m),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The side equals the row's height after padding. With a 72dp row it is 72dp minus twice
        // spacing.m, clipped to a circle.
        Spacer(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .background(MelrivoTheme.colors.surfaceNeutralAlternative),
        )

        Column(
            modifier = Modifier
                .weight(2f)
                .padding(horizontal = MelrivoTheme.spacing.xs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both text bars have weight 1f, so they split the column's height equally once the xs
            // gap is taken out.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clip(shape)
                    .background(MelrivoTheme.colors.surfaceNeutralAlternative),
            )

            Spacer(modifier = Modifier.size(MelrivoTheme.spacing.xs))

            // This bar is half the column width, so the second line ends earlier than the first.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .weight(1f)
                    .clip(shape)
                    .background(MelrivoTheme.colors.surfaceNeutralAlternative),
            )
        }
        Spacer(modifier = Modifier.size(MelrivoTheme.spacing.xs))

        // Weight 1f against the text column's 2f gives this bar one third of the leftover row
        // width.
        Spacer(
            modifier =
                Modifier
                    .weight(1f)
                    .height(24.dp)
                    .clip(shape)
                    .background(MelrivoTheme.colors.surfaceNeutralAlternative),
        )

        Spacer(modifier = Modifier.size(MelrivoTheme.spacing.xs))

        Spacer(
            modifier =
                Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(MelrivoTheme.colors.surfaceNeutralAlternative),
        )
    }
}
