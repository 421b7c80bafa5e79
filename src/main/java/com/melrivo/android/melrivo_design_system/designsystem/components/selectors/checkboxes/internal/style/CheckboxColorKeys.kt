/*
 * Names the five colors a checkbox draws with as color scheme keys; toCheckboxColors resolves them
 * against a MelrivoColorScheme into CheckboxColors.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal data class CheckboxColorKeys(
    val iconColorKey: MelrivoColorSchemeKey,
    val backgroundColorKey: MelrivoColorSchemeKey,
    val outlineColorKey: MelrivoColorSchemeKey,
    val titleTextColorKey: MelrivoColorSchemeKey,
    val descriptionTextColorKey: MelrivoColorSchemeKey,
)
