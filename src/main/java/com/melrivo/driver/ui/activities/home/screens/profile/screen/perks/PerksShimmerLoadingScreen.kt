/*
 * Draws a skeleton placeholder for a perks list while its data loads, built from boxes painted by
 * the shimmerEffect modifier. PerksListContentLoader stacks three sections, each a header bar
 * above a ShimmerList, which repeats ShimmerListItem cards and ends the section with a divider.
 * Sizes come from MelrivoTheme spacing tokens plus a few fixed dp values. No state is held, so
 * every call draws the same layout.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.perks

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.utils.extensions.shimmerEffect

@Composable
fun ShimmerHeaderItem() {
    // Padding comes before width, so the 206.dp bar is inset by spacing2. Clip comes before
    // shimmerEffect, so whatever the shimmer draws stays inside the rounded shape.
    Box(
        Modifier
            .padding(horizontal = MelrivoTheme.spacing.spacing2)
            .width(206.dp)
            .height(MelrivoTheme.spacing.spacing2)
            .clip(
                RoundedCornerShape(MelrivoTheme.spacing.spacing2)
            )
            .shimmerEffect(),

        )
}

@Composable
fun ShimmerListItem() {
    // The border is placed before the clip, so it draws its own rounded outline. The clip then
    // rounds the child content, which gives the left thumbnail corners that match the border.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = MelrivoTheme.spacing.spacing2)
            .height(84.dp)
            .border(
                1.dp,
                MelrivoTheme.colors.surfaceNeutralTertiary,
                RoundedCornerShape(MelrivoTheme.spacing.spacing1)
            )
            .clip(RoundedCornerShape(MelrivoTheme.spacing.spacing1)),

        contentAlignment = Alignment.TopStart
    ) {

        Row(

            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 84.dp square matches the card height, so the thumbnail fills the left edge from
            // top to bottom.
            Box(
                Modifier
                    .size(84.dp)
                    .shimmerEffect()
            )

            // weight(1f) gives this column all the width left after the 84.dp square. The
            // fillMaxWidth bars below therefore stretch only across that remainder.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = MelrivoTheme.spacing.spacing2,
                        vertical = MelrivoTheme.spacing.spacing2
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This is the title bar: it is shorter and taller than the two full-width body
                // lines below it.
                Box(
                    Modifier
                        .width(136.dp)
                        .height(MelrivoTheme.spacing.spacing2)
                        .clip(
                            RoundedCornerShape(MelrivoTheme.spacing.spacing2)
                        )
                        .shimmerEffect(),
                )

                ColumnSpacer(MelrivoTheme.spacing.spacing1)

                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(MelrivoTheme.spacing.spacing1)
                        .clip(
                            RoundedCornerShape(MelrivoTheme.spacing.spacing2)
                        )
                        .shimmerEffect(),
                )


                ColumnSpacer(MelrivoTheme.spacing.spacing1)

                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(MelrivoTheme.spacing.spacing1)
                        .clip(
                            RoundedCornerShape(MelrivoTheme.spacing.spacing2)
                        )
                        .shimmerEffect(),
                )

            }

        }

    }

}

@Composable
fun ShimmerList(items: Int) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A count of zero or less draws no cards, but the divider and spacers after the Column are
        // still drawn.
        repeat(items) {

            ShimmerListItem()
            ColumnSpacer(MelrivoTheme.spacing.spacing2)

        }
    }

    // These sit outside the Column, so they are emitted into the caller's layout. Inside
    // PerksListContentLoader's Column they stack below the cards.
    ColumnSpacer(MelrivoTheme.spacing.spacing1)
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.spacing2),
        color = MelrivoTheme.colors.surfaceNeutralTertiary
    )
    ColumnSpacer(MelrivoTheme.spacing.spacing1_5)

}

@Composable
fun PerksListContentLoader() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ColumnSpacer(MelrivoTheme.spacing.spacing2)
        ShimmerHeaderItem()
        ColumnSpacer(MelrivoTheme.spacing.spacing2)
        // No spacer comes before the next header, because each ShimmerList already ends with a
        // spacing1_5 gap after its divider.
        ShimmerList(3)

        ShimmerHeaderItem()
        ColumnSpacer(MelrivoTheme.spacing.spacing2)
        ShimmerList(2)

        ShimmerHeaderItem()
        ColumnSpacer(MelrivoTheme.spacing.spacing2)
        ShimmerList(2)
    }
}


/**
 * This preview renders the full loader: three sections with 3, 2 and 2 cards.
 */
@Preview
@Composable
fun PreviewPerksListContentLoader() {
    PerksListContentLoader()
}
