package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers

import androidx.compose.ui.graphics.Color
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.ButtonColors
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.ButtonState
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonColorKeys
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonStateColors
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.fromToken

/**
 * Resolves the color key set for the *current* state.
 */
internal fun ButtonStateColors.getColorKeysForState(state: ButtonState): ButtonColorKeys = when (state) {
    // The when has no else branch and compiles only because it covers every ButtonState. A new
    // state will not compile here until it is given its own key set, so no state can silently fall
    // back to another state's colors.
    ButtonState.Default -> default
    ButtonState.Pressed -> pressed
    ButtonState.Disabled -> disabled
}

/**
 * Converts a [ButtonColorKeys] definition to a runtime [ButtonColors] instance
 * using the provided [MelrivoColorScheme]. A missing outline key yields a transparent border.
 */
internal fun ButtonColorKeys.toButtonColors(colors: MelrivoColorScheme) = ButtonColors(
    titleColor = fromToken(colors, titleColorKey),
    iconColor = fromToken(colors, iconColorKey),
    backgroundColor = fromToken(colors, backgroundColorKey),
    outlineColor = outlineColorKey?.let { fromToken(colors, it) } ?: Color.Transparent
)
