/*
 * Gives the color keys for an unchecked checkbox in each interaction state; in every state the
 * icon key is the same as the background key.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal object CheckboxDeselectedColors : CheckboxInteractionStateColors {
    override val default: CheckboxColorKeys = CheckboxColorKeys(
        iconColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative
    )
    /**
     * Pressing changes only the outline, from OutlineDefault to OutlineActive; the icon,
     * background and text keys stay as in default.
     */
    override val pressed: CheckboxColorKeys = CheckboxColorKeys(
        iconColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        outlineColorKey = MelrivoColorSchemeKey.OutlineActive,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative
    )
    /**
     * Disabled switches the icon and background to SurfaceNeutralAlternative and both texts to
     * LabelNeutralDisabled, keeping the default outline.
     */
    override val disabled: CheckboxColorKeys = CheckboxColorKeys(
        iconColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
    )
}
