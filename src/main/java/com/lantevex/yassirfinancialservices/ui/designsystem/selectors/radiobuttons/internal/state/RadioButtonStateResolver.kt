/*
 * Derives a radio button's visual state from its enabled flag and whether it is pressed.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal.state

internal fun getRadioButtonState(
    isEnabled: Boolean,
    isPressed: Boolean,
): RadioButtonState {
    return when {
        // Disabled is checked first, so isEnabled false with isPressed true still gives Disabled.
        !isEnabled -> RadioButtonState.Disabled
        isPressed -> RadioButtonState.Pressed
        else -> RadioButtonState.Default
    }
}
