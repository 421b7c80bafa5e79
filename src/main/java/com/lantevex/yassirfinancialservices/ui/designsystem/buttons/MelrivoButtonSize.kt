package com.lantevex.yassirfinancialservices.ui.designsystem.buttons

/**
 * Size presets for buttons.
 */
enum class MelrivoButtonSize {
    /**
     * Declared smallest first, so reordering changes the ordinal values and compareTo results.
     */
    Small,
    Default,
    Large,
    ExtraLarge,
}
