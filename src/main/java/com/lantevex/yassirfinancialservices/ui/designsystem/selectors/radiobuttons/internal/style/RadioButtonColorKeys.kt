package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal.style

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

/**
 * Holds theme keys, not colors; toRadioButtonColors resolves them against a MelrivoColorScheme.
 */
internal data class RadioButtonColorKeys(
    val iconColorKey: MelrivoColorSchemeKey,
    val backgroundColorKey: MelrivoColorSchemeKey,
    val outlineColorKey: MelrivoColorSchemeKey,
    val titleTextColorKey: MelrivoColorSchemeKey,
    val descriptionTextColorKey: MelrivoColorSchemeKey
)
