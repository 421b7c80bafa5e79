package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey.LabelNegative

/**
 * Represents the full visual style for an input field.
 *
 * This model groups border, background, text, placeholder and error icon colors into a single style
 * object. It is used by the static token system in [InputFieldStyleTokens].
 */
internal data class InputFieldStyle(
    val borderColorKey: MelrivoColorSchemeKey,
    val backgroundColorKey: MelrivoColorSchemeKey,
    val textColorKey: MelrivoColorSchemeKey,
    val placeholderColorKey: MelrivoColorSchemeKey,
    val errorIconColorKey: MelrivoColorSchemeKey = LabelNegative,
)
