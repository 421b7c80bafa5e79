/*
 * Picks the interaction state from two flags; disabled takes precedence, so a pressed but disabled
 * checkbox reports Disabled.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state

internal fun getCheckboxInteractionState(isEnabled: Boolean, isPressed: Boolean): CheckboxInteractionState {
    return when {
        !isEnabled -> CheckboxInteractionState.Disabled
        isPressed -> CheckboxInteractionState.Pressed
        else -> CheckboxInteractionState.Default
    }
}
