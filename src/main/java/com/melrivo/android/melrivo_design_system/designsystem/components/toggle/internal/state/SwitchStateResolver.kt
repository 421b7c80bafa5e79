package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.state

/**
 * Resolves the corresponding [SwitchState] based on:
 * - enabled/disabled state
 * - checked/unchecked state
 *
 * @param isEnabled Whether the switch is interactive
 * @param isChecked Whether the switch is checked (ON)
 * @return Appropriate [SwitchState]
 */
internal fun getSwitchState(
    isEnabled: Boolean,
    isChecked: Boolean
): SwitchState =
    if (isEnabled) {
        // Each of the four flag pairs maps to its own state, so a disabled switch still keeps its
        // checked or unchecked look.
        if (isChecked) SwitchState.CheckedEnabled else SwitchState.UncheckedEnabled
    } else {
        if (isChecked) SwitchState.CheckedDisabled else SwitchState.UncheckedDisabled
    }
