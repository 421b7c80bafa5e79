/*
 * Turns an InputState into concrete colours in two steps. getColorTokensForState picks one of the
 * fixed InputColorKeys sets, and toInputColors resolves each key against the given
 * MelrivoColorScheme into an InputFieldColors, so the same key sets work with whichever scheme is
 * passed.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.resolvers

import androidx.compose.ui.graphics.Color
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.InputState
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.tokens.InputColorKeys
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.tokens.InputColorTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.tokens.InputFieldColors

/**
 * The when has no else branch, so a new InputState value will not compile until it is mapped here.
 */
internal fun InputState.getColorTokensForState(): InputColorKeys = when (this) {
    InputState.Focused -> InputColorTokens.focused
    InputState.Disabled -> InputColorTokens.disabled
    InputState.Destructive -> InputColorTokens.destructive
    InputState.FocusedAndDestructive -> InputColorTokens.focusedDestructive
    InputState.Idle -> InputColorTokens.idle
}

/**
 * Optional keys are handled per field. A missing shadow or trailing icon key gives transparent,
 * while a missing leading icon key reuses the text key so the icon matches the text.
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
 * A null key becomes Color.Transparent, so that part of the field shows no colour.
 */
private fun MelrivoColorScheme.fromTokenOrTransparent(token: MelrivoColorSchemeKey?) =
    when (token) {
        null -> Color.Transparent
        else -> fromToken(token)
    }
