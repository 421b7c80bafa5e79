/*
 * Maps a SwitchState to its token set through colorKeys, then toSwitchColors resolves those keys
 * against a MelrivoColorScheme.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.color

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.state.SwitchState

/**
 * A when expression with no else branch must cover every SwitchState, so a new state will not
 * compile until it is mapped here.
 */
internal val SwitchState.colorKeys: SwitchColorKeys
    get() = when (this) {
        SwitchState.CheckedEnabled -> SwitchColorTokens.CheckedEnabled
        SwitchState.CheckedDisabled -> SwitchColorTokens.CheckedDisabled
        SwitchState.UncheckedEnabled -> SwitchColorTokens.UncheckedEnabled
        SwitchState.UncheckedDisabled -> SwitchColorTokens.UncheckedDisabled
    }

internal fun SwitchColorKeys.toSwitchColors(
    colors: MelrivoColorScheme
): SwitchColors {
    // Nothing is cached: each key is looked up again in the scheme passed to this call.
    return SwitchColors(
        background = colors.fromToken(background),
        icon = colors.fromToken(icon),
        iconBackground = colors.fromToken(iconBackground),
        title = colors.fromToken(title),
        outline = colors.fromToken(outline)
    )
}
