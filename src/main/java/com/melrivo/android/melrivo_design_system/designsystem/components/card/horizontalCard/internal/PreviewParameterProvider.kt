/*
 * Defines fixed sample data for card previews: private text constants feed internal instances of
 * Image, Titled, price and tag sub-elements, an action button and two secondary actions. Every
 * click and value-change callback is an empty lambda, so interacting with a preview changes
 * nothing.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.TitledSectionVariant

/**
 * The text constants stay private, and only the built sample objects are visible in the module.
 */
private const val  CARD_TITLE = "Card Title"
private const val BUY_NOW = "Buy Now"
private const val  CARD_SUBTITLE= "Card Subtitle"
private const val  CARD_DESCRIPTION = "This is the card description."
/**
 * Prices are preformatted strings that already carry the dollar sign, so no currency formatting is
 * done here.
 */
private const val  REGULAR_PRICE_TEXT = "$20.00"
private const val  PENDING_PRICE_DISCOUNT_TEXT = "$10.00"
private const val  TEXT_ALIGNED_LAYOUT = "TextAligned Layout"
private const val  CAPTION_TEXT = "Caption text"
private const val  ADD_TO_CART = "Add to Cart"
private const val  TAG_TEXT_NEW = "New"
/**
 * Only resId is set, so url stays null, size is Large and isEnable is true.
 */
internal val image = Image(
    resId = R.drawable.flag_algeria_rect
)

internal val titled = Titled(
    variant = TitledSectionVariant.Level4,
    title = CARD_TITLE,
    subtitle = CARD_SUBTITLE,
    description = TEXT_ALIGNED_LAYOUT,
    caption = CAPTION_TEXT,
)
internal val priceElement = SubElement.PriceElement(
    regularPriceText = REGULAR_PRICE_TEXT,
    discountPriceText = PENDING_PRICE_DISCOUNT_TEXT
)
/**
 * isAlternativeStyle is true, so this sample shows the tag in its alternative style.
 */
internal val tagElement = SubElement.TagElement(
    text = TAG_TEXT_NEW,
    isAlternativeStyle = true
)

internal val actionButton = ActionButton(
    text = BUY_NOW,
    onClick = {}
)

internal val incrementButton = SecondaryAction.IncrementButton(
    onValueChanged = {}
)

internal val button = SecondaryAction.Button(
    text = ADD_TO_CART,
    onClick = {}
)
