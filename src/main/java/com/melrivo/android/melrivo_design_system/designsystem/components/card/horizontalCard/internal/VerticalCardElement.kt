/*
 * Describes one vertical card: title and image are required, while price, tag and increment action
 * default to null.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal

internal data class VerticalCardElement(
    val title: String,
    val image: Image,
    val priceElement: SubElement.PriceElement? = null,
    val tagElement: SubElement.TagElement? = null,
    val action: SecondaryAction.IncrementButton? = null,
)
