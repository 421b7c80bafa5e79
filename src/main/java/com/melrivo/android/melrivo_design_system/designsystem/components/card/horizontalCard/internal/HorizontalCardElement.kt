package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal

/**
 * The data class for the horizontal card content.
 *
 * @property [titled] The title of item.
 * @property [subElement] The optional sub element of the item.
 * @property [image] The optional image of the item container.
 * @property [primary] The optional primary action button.
 * @property [secondary] The optional secondary action.
 */
public data class HorizontalCardElement(
    val titled: Titled,
    val subElement: SubElement? = null,
    val image: Image? = null,
    val primary: ActionButton? = null,
    val secondary: SecondaryAction? = null,
)
