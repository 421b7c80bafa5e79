/*
 * Renders a price label made of a regular price and an optional second price, either stacked or
 * side by side. BranevanPrice resolves a PriceStyle from the size, picks a Column or a Row from
 * the layout direction, and passes both texts and the style to PriceContent. PriceContent emits
 * the Text nodes in the same order in either container. The four previews render each direction
 * and size pairing.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.price.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.price.PriceLayoutDirection
import com.melrivo.android.melrivo_design_system.designsystem.components.price.PriceSize
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.typography.fromToken

@Composable
internal fun BranevanPrice(
    modifier: Modifier = Modifier,
    regularPriceText: String,
    priceLayoutDirection: PriceLayoutDirection = PriceLayoutDirection.Vertical,
    priceSize: PriceSize = PriceSize.Large,
    discountPriceText: String? = null
) {

    // Resolved once before branching, so both layouts and both texts draw their typography keys
    // from the same size.
    val priceStyle = priceSize.getPriceStyle()

    // Only Vertical selects the Column; every other direction value takes the Row branch.
    if (priceLayoutDirection == PriceLayoutDirection.Vertical) {
        Column(
            modifier = modifier,
        ) {
            PriceContent( regularPriceText,discountPriceText, priceStyle)
        }
    }
    else {
        // The Row puts a spacing0_5 gap between the prices and centers them vertically, so texts
        // with different typography line up on one axis. The Column adds no gap.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_5),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PriceContent(regularPriceText,discountPriceText, priceStyle)
        }
    }
}

/**
 * Emits the regular price first, then the second price. Both use the same neutral label color, so
 * the two prices differ only by their typography key.
 */
@Composable
private fun PriceContent(
    regularPriceText: String,
    discountPriceText: String?,
    style: PriceStyle,
) {
    Text(
        text = regularPriceText,
        color = MelrivoTheme.colors.fromToken(MelrivoColorSchemeKey.LabelNeutralDefault),
        style = MelrivoTheme.typography.fromToken(style.mainPriceTypographyKey),
    )
    // When this is null, only the regular price is shown. An empty string still emits an empty
    // Text.
    if (discountPriceText != null)
        Text(
            text = discountPriceText,
            color = MelrivoTheme.colors.fromToken(MelrivoColorSchemeKey.LabelNeutralDefault),
            style = MelrivoTheme.typography.fromToken(style.strikethroughPriceTypographyKey),
        )
}


/**
 * Every preview passes a second price, so none shows the single-price case.
 */
@Preview(
    name = "BranevanPrice Vertical Large",
)
@Composable
private fun BranevanPricePreviewVerticalLarge() {
    BranevanPrice(
        regularPriceText = "6000 DZD",
        priceLayoutDirection = PriceLayoutDirection.Vertical,
        priceSize = PriceSize.Large,
        discountPriceText = "7000DZD",
    )
}

@Preview(
    name = "BranevanPrice Horizontal Large",
)
@Composable
private fun BranevanPricePreviewHorizontalLarge() {
    BranevanPrice(
        regularPriceText = "6000 DZD",
        priceLayoutDirection = PriceLayoutDirection.Horizontal,
        priceSize = PriceSize.Large,
        discountPriceText = "7000DZD",
    )
}

@Preview(
    name = "BranevanPrice Vertical Small",
)
@Composable
private fun BranevanPricePreviewVerticalSmall() {
    BranevanPrice(
        regularPriceText = "6000 DZD",
        priceLayoutDirection = PriceLayoutDirection.Vertical,
        priceSize = PriceSize.Small,
        discountPriceText = "7000DZD",
    )
}

@Preview(
    name = "BranevanPrice Horizontal Small",
)
@Composable
private fun BranevanPricePreviewHorizontalSmall() {
    BranevanPrice(
        regularPriceText = "6000 DZD",
        priceLayoutDirection = PriceLayoutDirection.Horizontal,
        priceSize = PriceSize.Small,
        discountPriceText = "7000DZD",
    )
}
