/*
 * Holds the colour-scheme keys a chip uses for its title, start and end icons, background and
 * outline; the defaults give the neutral look, and each state overrides only the fields it
 * changes.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.chips.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

data class ChipColors(
    val titleColor: MelrivoColorSchemeKey = MelrivoColorSchemeKey.LabelNeutralDefault,
    val startIconColor: MelrivoColorSchemeKey = MelrivoColorSchemeKey.LabelNeutralDefault,
    val endIconColor: MelrivoColorSchemeKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
    val backgroundColor: MelrivoColorSchemeKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
    val outlineColor: MelrivoColorSchemeKey? = MelrivoColorSchemeKey.OutlineDefault
)
