/*
 * Enumerates three card layout variants: ImageAligned, TextAligned and Categorizer.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal

enum class LayoutCardType {
    ImageAligned,
    TextAligned,
    Categorizer
}
