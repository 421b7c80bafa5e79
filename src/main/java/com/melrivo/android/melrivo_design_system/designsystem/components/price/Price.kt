package com.melrivo.android.melrivo_design_system.designsystem.components.price

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.price.internal.BranevanPrice

/**
 * Price component
 * @param modifier Modifier to apply to this layout node.
 * @param regularPriceText Regular or discounted price text.
 * @param priceLayoutDirection [PriceLayoutDirection] which describes the direction of the Price component (Vertical or Horizontal). Default is [PriceLayoutDirection.Vertical].
 * It is used in case of providing also discount price text.
 * @param priceSize [PriceSize] which describes the size of the Price component (Large or Small). Default is [PriceSize.Large].
 * @param discountPriceText Discount price text.
 */
@Composable
internal fun Price(
    modifier: Modifier = Modifier,
    regularPriceText: String,
    priceLayoutDirection: PriceLayoutDirection = PriceLayoutDirection.Vertical,
    priceSize: PriceSize = PriceSize.Large,
    discountPriceText: String? = null
) {
    // Every argument is forwarded unchanged, so the defaults declared here (Vertical, Large, no
    // discount) are the ones that apply to any caller that omits them. Changing a default here
    // changes every such call site.
    BranevanPrice(
        modifier = modifier,
        regularPriceText = regularPriceText,
        priceLayoutDirection = priceLayoutDirection,
        priceSize = priceSize,
        discountPriceText = discountPriceText
    )
}
