/*
 * Supplies Compose preview samples of vertical cards that differ only in which optional price and
 * tag elements are set.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Each value is handed in turn to a preview annotated with this provider, so each element gets its
 * own rendered preview.
 */
internal class VerticalCardProvider : PreviewParameterProvider<VerticalCardElement> {
    /**
     * Three combinations: tag without price, price without tag, and both together; all share the
     * same title, image and increment action.
     */
    override val values: Sequence<VerticalCardElement> =
            sequenceOf(
                VerticalCardElement(
                    title = "Card Title",
                    image = image,
                    priceElement = null,
                    tagElement = tagElement,
                    action = incrementButton,
                ),
                VerticalCardElement(
                    title = "Card Title",
                    image = image,
                    priceElement = priceElement,
                    tagElement = null,
                    action = incrementButton,
                ),
                VerticalCardElement(
                    title = "Card Title",
                    image = image,
                    priceElement = priceElement,
                    tagElement = tagElement,
                    action = incrementButton,
                ),
            )
}
