package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model

/**
 * Focus elevation state variants.
 */
enum class FocusElevationState {
    /**
     * These are the states a focus elevation can take.
     */
    Focused,
    Destructive,
    Transparent,
}
