package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal

import androidx.annotation.DrawableRes
import com.melrivo.android.melrivo_design_system.designsystem.components.price.PriceLayoutDirection
import com.melrivo.android.melrivo_design_system.designsystem.components.price.PriceSize
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.MelrivoTagSize

/**
 * Sealed, so a `when` over SubElement without an else branch must handle both PriceElement and
 * TagElement. Adding a subclass breaks such checks until they cover it.
 */
sealed class SubElement {
    /**
     * Represents the element that represents price information in the horizontal card.
     *
     * @property regularPriceText Regular/original price text.
     * @property priceLayoutDirection Direction to layout the price items.
     * @property discountPriceText Discounted price text. Default is `null`.
     * @property priceSize Size of the price text. Defaults to [PriceSize.Large].
     *
     */
    data class PriceElement(
        val regularPriceText: String,
        val priceLayoutDirection: PriceLayoutDirection = PriceLayoutDirection.Vertical,
        val priceSize: PriceSize = PriceSize.Large,
        val discountPriceText: String? = null
    ) : SubElement()

    data class TagElement(
        val text: String? = null,
        val isElevated: Boolean = false,
        val isAlternativeStyle: Boolean = true,
        @DrawableRes val startIconResId: Int? = null,
        val size: MelrivoTagSize = MelrivoTagSize.Medium,
    ) : SubElement()

    data object None : SubElement()
}
