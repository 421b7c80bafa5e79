/*
 * Maps each visual chip state to a fixed colour set built from ChipColors, so a resolved state
 * carries every colour key the chip needs.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.chips.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal enum class ChipState(val chipColors: ChipColors) {
    Default(
        ChipColors()
    ),

    /**
     * Focused keeps every neutral default and swaps only the outline to the active key.
     */
    Focused(
        ChipColors(
            outlineColor = MelrivoColorSchemeKey.OutlineActive,
        )
    ),

    /**
     * Selected is the only state whose outline key is null, and it pairs a primary surface with
     * static labels.
     */
    Selected(
        ChipColors(
            titleColor = MelrivoColorSchemeKey.LabelStaticLow,
            startIconColor = MelrivoColorSchemeKey.LabelStaticLow,
            endIconColor = MelrivoColorSchemeKey.LabelStaticLow,
            backgroundColor = MelrivoColorSchemeKey.SurfacePrimaryDefault,
            outlineColor = null
        )
    ),

    Disabled(
        ChipColors(
            titleColor = MelrivoColorSchemeKey.LabelNeutralDisabled,
            startIconColor = MelrivoColorSchemeKey.LabelNeutralDisabled,
            endIconColor = MelrivoColorSchemeKey.LabelNeutralDisabled,
            backgroundColor = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
            outlineColor = MelrivoColorSchemeKey.OutlineDefault
        )
    )
}
