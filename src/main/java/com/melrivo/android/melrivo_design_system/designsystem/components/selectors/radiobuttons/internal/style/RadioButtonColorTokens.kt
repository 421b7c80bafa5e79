/*
 * Holds the fixed color-key sets for the radio button's default, pressed and disabled looks.
 * getColorKeysForState picks one set per state, and toRadioButtonColors then turns its keys into
 * concrete colors.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 * Holds the color keys of the radio button for each state.
 * These are the static definitions of the available color schemes.
 */
internal object RadioButtonColorTokens {
    /**
     * The default look draws a primary-surface dot on a neutral surface with the default outline.
     */
    val default = RadioButtonColorKeys(
        iconColorKey = MelrivoColorSchemeKey.SurfacePrimaryDefault,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
    )

    /**
     * This differs from default only in the dot, which takes the neutral surface key, and in the
     * active outline; both text keys match default.
     */
    val pressed = RadioButtonColorKeys(
        iconColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        outlineColorKey = MelrivoColorSchemeKey.OutlineActive,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
    )

    /**
     * The dot and both texts switch to the disabled label key, and the background to the
     * alternative neutral surface; the outline stays default.
     */
    val disabled = RadioButtonColorKeys(
        iconColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
    )
}
