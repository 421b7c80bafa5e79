package com.melrivo.android.melrivo_design_system.designsystem.components.buttons

/**
 * BranevanButtonsSet applies one of these to all its buttons and defaults to Large.
 */
enum class MelrivoButtonSize {
    Small,
    Medium,
    Large,
    ExtraLarge
}
