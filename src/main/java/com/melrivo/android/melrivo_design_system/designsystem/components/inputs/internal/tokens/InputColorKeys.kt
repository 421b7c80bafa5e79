/*
 * Records, for one input state, which colour scheme key each part of the field uses.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.tokens

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 * Nullable keys default to null. toInputColors makes a null shadow or trailing icon key
 * transparent and lets a null leading icon key reuse the text key.
 */
internal data class InputColorKeys(
    val textColorKey: MelrivoColorSchemeKey,
    val currencyCodeColorKey: MelrivoColorSchemeKey? = null,
    val placeholderTextColorKey: MelrivoColorSchemeKey,
    val innerBorderColorKey: MelrivoColorSchemeKey,
    val shadowColorKey: MelrivoColorSchemeKey? = null,
    val backgroundColorKey: MelrivoColorSchemeKey,
    val leadingIconColorKey: MelrivoColorSchemeKey? = null,
    val trailingIconColorKey: MelrivoColorSchemeKey? = null,
    val hintTextColorKey: MelrivoColorSchemeKey,
)
