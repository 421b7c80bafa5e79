/*
 * Groups the five theme color keys a radio button needs for one state, which toRadioButtonColors
 * later resolves against the active scheme.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal data class RadioButtonColorKeys(
    val iconColorKey: MelrivoColorSchemeKey,
    val backgroundColorKey: MelrivoColorSchemeKey,
    val outlineColorKey: MelrivoColorSchemeKey,
    val titleTextColorKey: MelrivoColorSchemeKey,
    val descriptionTextColorKey: MelrivoColorSchemeKey
)
