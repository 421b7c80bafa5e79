package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.state

/**
 * Resolves the [RadioButtonState] based on interaction properties.
 * Centralizes the visual state logic for the presentation layer.
 *
 * @param isEnabled Whether the interactive element is enabled.
 * @param isPressed Whether the interactive element is currently pressed.
 * @return The resolved [RadioButtonState].
 */
internal fun getRadioButtonState(
    isEnabled: Boolean,
    isPressed: Boolean
): RadioButtonState {
    return when {
        // Disabled is checked first, so a disabled item that is still pressed resolves to
        // Disabled. Swapping the branches would show pressed colors on disabled items.
        !isEnabled   -> RadioButtonState.Disabled
        isPressed    -> RadioButtonState.Pressed
        else         -> RadioButtonState.Default
    }
}
