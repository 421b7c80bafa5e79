package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal

/**
 * This enum defines different sizes for vertical cards.
 *
 * @property Small Represents a small vertical card.
 * @property Large Represents a large vertical card.
 *
 */
internal enum class VerticalCardSize {
    /**
     * Declaration order sets each ordinal, so reordering changes ordinal-based logic.
     */
    Small,
    Large,
}
