package com.melrivo.android.melrivo_design_system.designsystem.components.checkoutListItem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melrivo.android.melrivo_design_system.designsystem.components.checkoutListItem.internal.BranevanCheckoutListItem
import com.melrivo.android.melrivo_design_system.designsystem.components.chips.ChipItem

/**
 * Public entry point that passes every argument unchanged to BranevanCheckoutListItem. Callers with
 * no discount or chips can omit those, since they default to null.
 */
@Composable
fun CheckoutListItem(
    modifier: Modifier = Modifier,
    countNumber: Int,
    label: String,
    description: String?,
    regularPriceText: String?,
    regularPriceCurrency: String?,
    discountPriceText: String? = null,
    discountPriceCurrency: String? = null,
    chipElements: List<ChipItem>? = null,
) {
    BranevanCheckoutListItem(
        modifier = modifier,
        countNumber = countNumber,
        label = label,
        description = description,
        regularPriceText = regularPriceText,
        regularPriceCurrency = regularPriceCurrency,
        discountPriceText = discountPriceText,
        discountPriceCurrency = discountPriceCurrency,
        chipElements = chipElements,
    )
}
