/*
 * Declares the label part of a floating action button style as color-scheme and typography keys
 * rather than concrete values; FloatingActionButtonStyle combines it with IconOnlyButtonStyle.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.fab

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Floating action + label button tokens.
 * Sizes are defined [here][FloatingActionButtonSizeTokens].
 */
internal interface FloatingActionButtonLabelStyle {
    val enabledLabelColorKey: MelrivoColorSchemeKey
    val disabledLabelColorKey: MelrivoColorSchemeKey
    val labelTypographyKey: TypographyKey
}
