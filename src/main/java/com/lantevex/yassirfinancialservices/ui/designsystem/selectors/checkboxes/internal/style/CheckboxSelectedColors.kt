/*
 * Supplies the color-scheme keys for a checked checkbox in each interaction state.
 * getInteractionStateColors returns this object for Selected, and getColorsKeys then chooses one
 * of its three bundles.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

internal object CheckboxSelectedColors : CheckboxInteractionStateColors {

    /**
     * A surface-colored box with a label-colored check mark, which is the reverse of the
     * intermediate palette's fill and icon.
     */
    private val defaultColorKeys = CheckboxColorKeys(
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        iconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
    )
    override val default: CheckboxColorKeys = defaultColorKeys


    /**
     * Only the outline changes on press, from OutlineDefault to LabelNeutralDefault, so the border
     * takes the same key as the check mark.
     */
    private val pressedColorKeys = CheckboxColorKeys(
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        iconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        outlineColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
    )
    override val pressed: CheckboxColorKeys = pressedColorKeys

    /**
     * Title and description share the disabled label key that the box fill also uses, while the
     * outline keeps its default key.
     */
    private val disabledColorKeys = CheckboxColorKeys(
        backgroundColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        iconColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,

        )
    override val disabled: CheckboxColorKeys = disabledColorKeys
}
