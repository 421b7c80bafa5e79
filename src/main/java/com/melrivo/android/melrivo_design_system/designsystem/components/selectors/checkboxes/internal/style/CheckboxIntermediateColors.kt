/*
 * Gives the color keys for a partly selected checkbox in each interaction state; it differs from
 * CheckboxDeselectedColors only in the icon key, which here no longer matches the background.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal object CheckboxIntermediateColors : CheckboxInteractionStateColors {
    override val default: CheckboxColorKeys = CheckboxColorKeys(
        iconColorKey = MelrivoColorSchemeKey.LabelPrimary,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative
    )
    /**
     * On press, the icon moves from LabelPrimary to LabelNeutralDefault and the outline moves to
     * OutlineActive.
     */
    override val pressed: CheckboxColorKeys = CheckboxColorKeys(
        iconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        outlineColorKey = MelrivoColorSchemeKey.OutlineActive,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative
    )
    /**
     * Disabled uses LabelNeutralDisabled for the icon and both texts, and
     * SurfaceNeutralAlternative for the background.
     */
    override val disabled: CheckboxColorKeys = CheckboxColorKeys(
        iconColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
    )
}
