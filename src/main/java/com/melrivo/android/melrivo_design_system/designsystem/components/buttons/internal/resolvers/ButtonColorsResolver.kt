/*
 * Resolves button color tokens into Compose colors. A ButtonState picks one ButtonColorKeys set
 * from ButtonStateColors, and that set is looked up in a MelrivoColorScheme to build ButtonColors.
 * Icon buttons may swap in floating-specific keys, while increment buttons read scheme colors
 * directly without going through keys or state.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers

import androidx.compose.ui.graphics.Color

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.ButtonColors
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.ButtonState
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.ButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.IncrementButtonColors
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonColorKeys
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonStateColors

/**
 * Exhaustive over ButtonState, so a new state will not compile until it is mapped to a key set.
 */
internal fun ButtonStateColors.getColorKeysForState(state: ButtonState) = when (state){
    ButtonState.Default -> default
    ButtonState.Pressed -> pressed
    ButtonState.Disabled -> disabled
}

/**
 * Title and icon keys are always resolved, while a null background or outline key yields
 * Color.Transparent.
 */
internal fun ButtonColorKeys.toButtonColors(colors: MelrivoColorScheme): ButtonColors =
    ButtonColors(
        titleColor = colors.fromToken(titleColorKey),
        iconColor = colors.fromToken(iconColorKey),
        backgroundColor = backgroundColorKey?.let { colors.fromToken(it) } ?: Color.Transparent,
        outlineColor = outlineColorKey?.let { colors.fromToken(it) } ?: Color.Transparent
    )


/**
 * Background and outline use the floating key only when buttonStyle is Floating and that key is
 * non-null, then the regular key, then transparent. For example, Floating with no
 * backgroundFloatingColorKey falls back to backgroundColorKey.
 */
internal fun ButtonColorKeys.toIconButtonColors(
    colors: MelrivoColorScheme,
    buttonStyle: ButtonStyle
): ButtonColors =
    ButtonColors(
        titleColor = colors.fromToken(titleColorKey),
        iconColor = colors.fromToken(iconColorKey),
        backgroundColor = if (buttonStyle == ButtonStyle.Floating && backgroundFloatingColorKey != null) {
            colors.fromToken(backgroundFloatingColorKey)
        } else {
            backgroundColorKey?.let { colors.fromToken(it) } ?: Color.Transparent
        },
        outlineColor = if (buttonStyle == ButtonStyle.Floating && outlineFloatingColorKey != null) {
            colors.fromToken(outlineFloatingColorKey)
        } else {
            outlineColorKey?.let { colors.fromToken(it) } ?: Color.Transparent
        }
    )


internal fun getIncrementButtonColors(
    colors: MelrivoColorScheme,
    isButtonEnabled: Boolean,
    style: ButtonStyle
): IncrementButtonColors = IncrementButtonColors(
    valueColor = when {
        // Order matters: enabled state is checked before style, so a disabled Flat button gets
        // labelNeutralDisabled.
        !isButtonEnabled -> colors.labelNeutralDisabled
        style == ButtonStyle.Flat -> colors.labelNeutralDefault
        else -> colors.labelStaticLow
    },
    backgroundColor = when {
        // Only Floating gets a fill, chosen by enabled state, and Flat stays transparent. Pressed
        // state plays no part in these colors.
        style == ButtonStyle.Floating && isButtonEnabled ->colors.surfacePrimaryDefault
        style == ButtonStyle.Floating -> colors.surfaceNeutralAlternative
        else -> Color.Transparent
    }
)
