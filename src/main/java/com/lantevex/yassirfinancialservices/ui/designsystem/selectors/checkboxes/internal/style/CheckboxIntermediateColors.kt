package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

/**
 * The filled look comes from a LabelNeutralDefault background with a SurfaceNeutralDefault icon,
 * the reverse of the Selected set.
 */
internal object CheckboxIntermediateColors : CheckboxInteractionStateColors {

    private val defaultColorKeys = CheckboxColorKeys(
        backgroundColor = MelrivoColorSchemeKey.LabelNeutralDefault,
        iconColor = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        outlineColor = MelrivoColorSchemeKey.OutlineDefault,
        titleColor = MelrivoColorSchemeKey.LabelNeutralDefault,
        description = MelrivoColorSchemeKey.LabelNeutralAlternative,
    )
    override val default: CheckboxColorKeys = defaultColorKeys


    /**
     * Differs from the default keys only in outline, which becomes OutlineActive while pressed.
     */
    private val pressedColorKeys = CheckboxColorKeys(
        backgroundColor = MelrivoColorSchemeKey.LabelNeutralDefault,
        iconColor = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        outlineColor = MelrivoColorSchemeKey.OutlineActive,
        titleColor = MelrivoColorSchemeKey.LabelNeutralDefault,
        description = MelrivoColorSchemeKey.LabelNeutralAlternative,
    )
    override val pressed: CheckboxColorKeys = pressedColorKeys

    /**
     * Same keys as the Selected disabled set, so both checked states look alike when disabled.
     */
    private val disabledColorKeys = CheckboxColorKeys(
        backgroundColor = MelrivoColorSchemeKey.LabelNeutralDisabled,
        iconColor = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        outlineColor = MelrivoColorSchemeKey.OutlineDefault,
        titleColor = MelrivoColorSchemeKey.LabelNeutralDisabled,
        description = MelrivoColorSchemeKey.LabelNeutralDisabled,

        )
    override val disabled: CheckboxColorKeys = disabledColorKeys
}
