/*
 * Turns a radio button state into colors in two steps: the state selects a token key set, then
 * each key is resolved against a MelrivoColorScheme through fromToken.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal.style

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal.state.RadioButtonState

/**
 * The when is an exhaustive expression over the enum, so adding a state will not compile until it
 * is mapped to a token set here.
 */
internal fun getColorKeysForState(state: RadioButtonState): RadioButtonColorKeys =
    when (state) {
        RadioButtonState.Default -> RadioButtonColorTokens.Default
        RadioButtonState.Pressed -> RadioButtonColorTokens.Pressed
        RadioButtonState.Disabled -> RadioButtonColorTokens.Disabled
    }

internal fun RadioButtonColorKeys.toRadioButtonColors(
    colors: MelrivoColorScheme
): RadioButtonColors {
    return RadioButtonColors(
        iconColor = fromToken(colors, iconColorKey),
        backgroundColor = fromToken(colors, backgroundColorKey),
        outlineColor = fromToken(colors, outlineColorKey),
        textColor = fromToken(colors, titleTextColorKey)
    )
}
