/*
 * Holds the color-scheme keys for a checkbox in its intermediate selection state, with one bundle
 * for each interaction state. getInteractionStateColors returns this object for Intermediate, and
 * getColorsKeys then picks default, pressed or disabled from it.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

internal object CheckboxIntermediateColors : CheckboxInteractionStateColors {

    /**
     * Fill and icon keys are the reverse of the selected palette's default: the box uses
     * LabelNeutralDefault and the minus mark uses SurfaceNeutralDefault.
     */
    private val defaultColorKeys = CheckboxColorKeys(
        backgroundColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        iconColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
    )
    override val default: CheckboxColorKeys = defaultColorKeys


    /**
     * Differs from the default bundle only in its outline key, which is OutlineActive.
     */
    private val pressedColorKeys = CheckboxColorKeys(
        backgroundColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        iconColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        outlineColorKey = MelrivoColorSchemeKey.OutlineActive,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
    )
    override val pressed: CheckboxColorKeys = pressedColorKeys

    /**
     * Matches the selected palette's disabled bundle key for key, so both marked states look the
     * same when disabled.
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
