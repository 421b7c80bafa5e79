package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.color

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.state.SwitchState

/**
 * Returns the internal [SwitchColorKeys] associated with a given [SwitchState].
 *
 * @return The associated [SwitchColorKeys] based on the current state.
 */
internal fun SwitchState.getColorKeys(): SwitchColorKeys =
    when (this) {
        // The when has no else branch, so it compiles only while every SwitchState is listed, and
        // a new state must get its own token set here. Each branch returns the shared token
        // instance, not a copy.
        SwitchState.CheckedEnabled -> SwitchColorTokens.checkedEnabled

        SwitchState.CheckedDisabled -> SwitchColorTokens.checkedDisabled

        SwitchState.UncheckedEnabled -> SwitchColorTokens.uncheckedEnabled

        SwitchState.UncheckedDisabled -> SwitchColorTokens.uncheckedDisabled
    }

/**
 * Resolves these color keys against the given [MelrivoColorScheme] into concrete [SwitchColors].
 */
internal fun SwitchColorKeys.toSwitchColors(colors: MelrivoColorScheme): SwitchColors = SwitchColors(
    background = colors.fromToken(this.background),
    icon = colors.fromToken(this.icon),
    iconBackground = colors.fromToken(this.iconBackground),
    title = colors.fromToken(this.title),
    outline = colors.fromToken(this.outline),
)
