/*
 * Holds the five color-scheme keys a switch uses in one state; SwitchColorTokens defines one
 * instance for each state.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.color

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

internal data class SwitchColorKeys(
    val background: MelrivoColorSchemeKey,
    val icon: MelrivoColorSchemeKey,
    val iconBackground: MelrivoColorSchemeKey,
    val title: MelrivoColorSchemeKey,
    val outline: MelrivoColorSchemeKey
)
