/*
 * Folds the enabled and pressed flags into one interaction state; disabled wins over pressed, so a
 * pressed but disabled checkbox reads Disabled.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.state

internal fun getCheckboxInteractionState(
    isEnabled: Boolean,
    isPressed: Boolean
): CheckboxInteractionState {
    return when {
        !isEnabled -> CheckboxInteractionState.Disabled
        isPressed -> CheckboxInteractionState.Pressed
        else -> CheckboxInteractionState.Default
    }
}
