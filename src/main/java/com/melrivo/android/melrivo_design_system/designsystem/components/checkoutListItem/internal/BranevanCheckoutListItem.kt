/*
 * Draws one checkout row in Compose: a fixed-width quantity cell, then a column holding the label
 * and description beside a right-aligned price block, with an optional row of small chips below.
 * The public composable hands its arguments to the private helpers CountContent, TextContent and
 * PriceContent, and none of them keeps state. Each nullable argument controls whether its piece
 * appears, so a null description, currency, price or chip list leaves that piece out.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.checkoutListItem.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.R as DesignCoreR
import com.melrivo.android.melrivo_design_system.designsystem.components.chips.ChipFilter
import com.melrivo.android.melrivo_design_system.designsystem.components.chips.ChipItem
import com.melrivo.android.melrivo_design_system.designsystem.components.chips.MelrivoChipSize
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Shown directly after the quantity, so a count of 3 reads as "3×".
 */
private const val MULTIPLICATION_SIGN = "×"

/**
 * Lays out the quantity cell to the left of a column that stacks the text and price content over
 * the chips, with spacing1 between the pieces in both directions.
 */
@Composable
fun BranevanCheckoutListItem(
    modifier: Modifier,
    countNumber: Int,
    label: String,
    description: String?,
    regularPriceText: String?,
    regularPriceCurrency: String?,
    discountPriceText: String?,
    discountPriceCurrency: String?,
    chipElements: List<ChipItem>?,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
        verticalAlignment = Alignment.Top,
    ) {
        // The quantity cell has a fixed width of size36, so the label column starts at the same
        // offset in every row, whatever the number of digits.
        CountContent(countNumber)

        Column(
            verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
            horizontalAlignment = Alignment.Start,
        ) {
            TextContent(
                label = label,
                description = description,
                regularPriceText = regularPriceText,
                regularPriceCurrency = regularPriceCurrency,
                discountPriceText = discountPriceText,
                discountPriceCurrency = discountPriceCurrency,
            )

            // Chips are skipped only when the list is null; an empty list still reaches
            // ChipFilter.
            chipElements?.let {
                // Set to small size, single selection and horizontal scrolling.
                ChipFilter(
                    chipElements = it,
                    size = MelrivoChipSize.Small,
                    allowMultipleSelection = false,
                    allowHorizontalScrolling = true,
                )
            }
        }
    }
}

@Composable
private fun CountContent(countNumber: Int) {
    Row(
        modifier = Modifier
            .width(SizeConstants.size36),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = countNumber.toString(),
            style = MelrivoTheme.typography.bodyLargeRegular,
        )

        Text(
            text = MULTIPLICATION_SIGN,
            style = MelrivoTheme.typography.bodyLargeRegular,
        )
    }
}

@Composable
private fun TextContent(
    label: String,
    description: String?,
    regularPriceText: String?,
    regularPriceCurrency: String?,
    discountPriceText: String?,
    discountPriceCurrency: String?,
) {
    // SpaceBetween pushes the price block to the right edge, and the Spacer below keeps at least
    // spacing2 between the text and the price.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = label,
                style = MelrivoTheme.typography.bodyLargeSemiBold,
            )

            // Without a description, only the semibold label is shown.
            description?.let {
                Text(
                    text = it,
                    style = MelrivoTheme.typography.captionLargeRegular,
                )
            }
        }

        Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing2))

        // The discount arguments reach the screen only through this branch, so they are dropped
        // whenever regularPriceText is null.
        regularPriceText?.let {
            PriceContent(
                regularPriceText = it,
                regularPriceCurrency = regularPriceCurrency,
                discountPriceText = discountPriceText,
                discountPriceCurrency = discountPriceCurrency,
            )
        }
    }
}

@Composable
private fun PriceContent(
    regularPriceText: String,
    regularPriceCurrency: String?,
    discountPriceText: String? = null,
    discountPriceCurrency: String? = null,
) {
    // Right-aligning the column lines up both price rows on their trailing edge, whatever their
    // widths.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // The first row shows the amount followed by the optional currency, spaced by spacing0_5.
        Row(
            horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_5),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = regularPriceText,
                style = MelrivoTheme.typography.bodySmallRegular,
            )

            regularPriceCurrency?.let {
                Text(
                    text = it,
                    style = MelrivoTheme.typography.bodySmallRegular,
                )
            }
        }

        // The second row shows the discount amount and currency in a strikethrough caption style
        // beneath the regular price; with both null it shows no text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_5),
            verticalAlignment = Alignment.Top,
        ) {
            // The two discount fields are checked separately, so either can appear without the
            // other.
            discountPriceText?.let {
                Text(
                    text = it,
                    style = MelrivoTheme.typography.captionLargeRegularStrikethrough,
                )
            }

            discountPriceCurrency?.let {
                Text(
                    text = it,
                    style = MelrivoTheme.typography.captionLargeRegularStrikethrough,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BranevanCheckoutListItemPreview() {
    // Four icon chips that share the same drawable, enough to exercise the scrolling chip row.
    val list: List<ChipItem> = listOf(
        ChipItem.Icon(
            text = "Item 1",
            iconResourceId = DesignCoreR.drawable.ic_user,
        ),
        ChipItem.Icon(
            text = "Item 2",
            iconResourceId = DesignCoreR.drawable.ic_user,
        ),
        ChipItem.Icon(
            text = "Item 3",
            iconResourceId = DesignCoreR.drawable.ic_user,
        ),
        ChipItem.Icon(
            text = "Item 4",
            iconResourceId = DesignCoreR.drawable.ic_user,
        ),
    )

    // With these values the row shows "3×", the label over its description, "6000 DZD" on the
    // right with a struck-through "7000 DZD" below it, and the four chips underneath.
    BranevanCheckoutListItem(
        modifier = Modifier,
        countNumber = 3,
        label = "List Label",
        description = "Description",
        regularPriceText = "6000",
        regularPriceCurrency = "DZD",
        discountPriceText = "7000",
        discountPriceCurrency = "DZD",
        chipElements = list,
    )
}
