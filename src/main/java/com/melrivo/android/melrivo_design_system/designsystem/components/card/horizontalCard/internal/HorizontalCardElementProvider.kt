/*
 * Supplies Compose previews with sample HorizontalCardElement values through
 * PreviewParameterProvider, so a preview using this provider renders once for each element. Every
 * sample reuses the shared titled, image and action values, changing single fields with copy.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * The horizontal Card element PreviewParameterProvider provider.
 * for testing and debugging.
 */
public class HorizontalCardElementProvider :
    PreviewParameterProvider<HorizontalCardElement> {
    /**
     * The eight samples mix a price or tag sub-element, Large or Small images, with and without
     * actions, plus cards with no image or sub-element. PreviewHorizontalCard picks the layout
     * from titled.description, so a description of "This is the card description." falls to its
     * else branch and renders as ImageAligned.
     */
    override val values: Sequence<HorizontalCardElement> = sequenceOf(
        HorizontalCardElement(
            titled,
            priceElement,
            image.copy(size = ImageSize.Large),
            actionButton,
            button,
        ),
        HorizontalCardElement(
            titled,
            tagElement,
            image.copy(size = ImageSize.Large),
            actionButton,
            button,
        ),
        HorizontalCardElement(titled, tagElement, image.copy(size = ImageSize.Small), null, null),
        HorizontalCardElement(
            titled.copy(description = "This is the card description."),
            null,
            image.copy(size = ImageSize.Small),
            null,
            null,
        ),
        HorizontalCardElement(
            titled.copy(description = "This is the card description."),
            null,
            // Same as the previous element, with the image's fourth property set to false.
            image.copy(image.component1(), image.component2(), ImageSize.Small, false),
            null,
            null,
        ),
        HorizontalCardElement(
            titled.copy(description = "This is the card description."),
            tagElement,
            image.copy(size = ImageSize.Large),
            actionButton,
            button,
        ),
        HorizontalCardElement(
            titled,
            null,
            null,
            null,
            null,
        ),
        HorizontalCardElement(
            titled.copy(description = "This is the card description."),
            null,
            null,
            actionButton,
            null,
        ),
    )
}
