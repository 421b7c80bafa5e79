package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

/**
 * Describes which [MelrivoColorSchemeKey] to use for each visual attribute of a button in
 * a given interaction state.
 *
 * [outlineColorKey] is null for solid-background variants (Primary, Textual, Branded);
 * it is set for border variants (Secondary) that draw an outline.
 */
data class ButtonColorKeys(
    val titleColorKey: MelrivoColorSchemeKey,
    val iconColorKey: MelrivoColorSchemeKey,
    val backgroundColorKey: MelrivoColorSchemeKey,
    val outlineColorKey: MelrivoColorSchemeKey? = null,
)
