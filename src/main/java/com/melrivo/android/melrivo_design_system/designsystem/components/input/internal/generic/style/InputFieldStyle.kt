/*
 * Holds one color scheme key for each painted part of an input field: border, background, text,
 * placeholder and error icon.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 * As a data class, copy lets a state change single keys; the error icon key is LabelNegative
 * unless a style sets it.
 */
data class InputFieldStyle(
    val borderColorKey: MelrivoColorSchemeKey,
    val backgroundColorKey: MelrivoColorSchemeKey,
    val textColorKey: MelrivoColorSchemeKey,
    val placeholderColorKey: MelrivoColorSchemeKey,
    val errorIconColorKey: MelrivoColorSchemeKey = MelrivoColorSchemeKey.LabelNegative,
)
