package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

/**
 * Token keys defining the color palette of the InputField.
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
