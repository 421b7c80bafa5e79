package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

/**
 * These are theme keys, not colors. toCheckboxColors resolves them against a MelrivoColorScheme,
 * and it drops the description key.
 */
internal data class CheckboxColorKeys(
    val iconColorKey: MelrivoColorSchemeKey,
    val backgroundColorKey: MelrivoColorSchemeKey,
    val outlineColorKey: MelrivoColorSchemeKey,
    val titleTextColorKey: MelrivoColorSchemeKey,
    val descriptionTextColorKey: MelrivoColorSchemeKey
)
