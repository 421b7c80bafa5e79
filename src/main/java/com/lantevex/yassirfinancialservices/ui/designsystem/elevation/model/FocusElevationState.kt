package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model

/**
 * Defines the state of the component when it has focus.
 */
enum class FocusElevationState {
    /**
     * Reordering these entries changes their ordinals and the order of entries.
     */
    Focused,
    Destructive,
    Transparent
}
