package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.state

/**
 * Represents the visual state of a switch based on
 * its interaction state and checked state.
 */
internal enum class SwitchState {

    /** Switch is enabled and checked (ON). */
    CheckedEnabled,

    /** Switch is disabled and checked (ON). */
    CheckedDisabled,

    /** Switch is enabled and unchecked (OFF). */
    UncheckedEnabled,

    /** Switch is disabled and unchecked (OFF). */
    UncheckedDisabled
}
