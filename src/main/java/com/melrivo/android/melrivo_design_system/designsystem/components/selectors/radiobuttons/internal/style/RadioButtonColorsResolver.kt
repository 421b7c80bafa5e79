package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.state.RadioButtonState

/**
 * Selects the appropriate [RadioButtonColorKeys] based on the state.
 *
 * @param state The current [RadioButtonState] of the component.
 * @return A [RadioButtonColorKeys] instance representing the token for the given state.
 */
internal fun getColorKeysForState(state: RadioButtonState): RadioButtonColorKeys {
    // This exhaustive when forces any new RadioButtonState to be mapped to a token set before it
    // compiles.
    return when (state) {
        RadioButtonState.Default -> RadioButtonColorTokens.default
        RadioButtonState.Pressed -> RadioButtonColorTokens.pressed
        RadioButtonState.Disabled -> RadioButtonColorTokens.disabled
    }
}

/**
 * Converts these [RadioButtonColorKeys] into an actual, drawable [RadioButtonColors]
 * using the current theme's [MelrivoColorScheme].
 *
 * @param colors The current [MelrivoColorScheme].
 * @return The concrete [RadioButtonColors] for use in a Composable.
 */
internal fun RadioButtonColorKeys.toRadioButtonColors(colors: MelrivoColorScheme): RadioButtonColors {
    // Each key is looked up in the passed scheme, so the result follows the current theme. Resolve
    // again when the scheme changes.
    return RadioButtonColors(
        iconColor = colors.fromToken(iconColorKey),
        backgroundColor = colors.fromToken(backgroundColorKey),
        outlineColor = colors.fromToken(outlineColorKey),
        titleTextColor = colors.fromToken(titleTextColorKey),
        descriptionTextColor = colors.fromToken(descriptionTextColorKey)
    )
}
