/*
 * Turns an input field's visual state into Compose colors in two steps. First, an InputState picks
 * a fixed set of color-scheme keys. Then those keys are looked up in a MelrivoColorScheme to build
 * InputFieldColors. Optional keys are settled here: a null shadow or trailing-icon key becomes
 * transparent, and a null leading-icon key falls back to the text color key.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.resolvers

import androidx.compose.ui.graphics.Color
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.InputState
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens.InputColorKeys
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens.InputColorTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens.InputFieldColors

/**
 * Selects the token keys for this [InputState].
 */
internal fun InputState.getColorTokensForState(): InputColorKeys =
    when (this) {
        // The when has no else branch, so every InputState must have a branch here. Each state
        // maps to one shared preset in InputColorTokens.
        InputState.Focused -> InputColorTokens.focused
        InputState.Disabled -> InputColorTokens.disabled
        InputState.Destructive -> InputColorTokens.destructive
        InputState.FocusedAndDestructive -> InputColorTokens.focusedDestructive
        InputState.Idle -> InputColorTokens.idle
    }

/**
 * Converts token keys into Compose [Color]s.
 */
internal fun InputColorKeys.toInputColors(colors: MelrivoColorScheme): InputFieldColors =
    InputFieldColors(
        textColor = colors.fromToken(textColorKey),
        placeholderTextColor = colors.fromToken(placeholderTextColorKey),
        innerBorderColor = colors.fromToken(innerBorderColorKey),
        shadowColor = colors.fromTokenOrTransparent(shadowColorKey),
        backgroundColor = colors.fromToken(backgroundColorKey),
        leadingIconColor = colors.fromToken(leadingIconColorKey ?: textColorKey),
        trailingIconColor = colors.fromTokenOrTransparent(trailingIconColorKey),
        hintTextColor = colors.fromToken(hintTextColorKey),
    )

/**
 * A null key yields Color.Transparent instead of a lookup, so optional layers simply vanish. For
 * example, the idle preset's null shadowColorKey resolves to a transparent shadow.
 */
private fun MelrivoColorScheme.fromTokenOrTransparent(
    token: MelrivoColorSchemeKey?
): Color {
    return if (token != null) fromToken(token) else Color.Transparent
}
