package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

internal object CheckboxSelectedColors : CheckboxInteractionStateColors {

    /**
     * The box stays surface-coloured and the icon takes LabelNeutralDefault, the inverse of the
     * Intermediate fill.
     */
    private val defaultColorKeys = CheckboxColorKeys(
        backgroundColor = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        iconColor = MelrivoColorSchemeKey.LabelNeutralDefault,
        outlineColor = MelrivoColorSchemeKey.OutlineDefault,
        titleColor = MelrivoColorSchemeKey.LabelNeutralDefault,
        description = MelrivoColorSchemeKey.LabelNeutralAlternative,
    )
    override val default: CheckboxColorKeys = defaultColorKeys


    /**
     * Only the outline changes from default, and it uses LabelNeutralDefault rather than an
     * outline key.
     */
    private val pressedColorKeys = CheckboxColorKeys(
        backgroundColor = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        iconColor = MelrivoColorSchemeKey.LabelNeutralDefault,
        outlineColor = MelrivoColorSchemeKey.LabelNeutralDefault,
        titleColor = MelrivoColorSchemeKey.LabelNeutralDefault,
        description = MelrivoColorSchemeKey.LabelNeutralAlternative,
    )
    override val pressed: CheckboxColorKeys = pressedColorKeys

    private val disabledColorKeys = CheckboxColorKeys(
        backgroundColor = MelrivoColorSchemeKey.LabelNeutralDisabled,
        iconColor = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        outlineColor = MelrivoColorSchemeKey.OutlineDefault,
        titleColor = MelrivoColorSchemeKey.LabelNeutralDisabled,
        description = MelrivoColorSchemeKey.LabelNeutralDisabled,

        )
    override val disabled: CheckboxColorKeys = disabledColorKeys
}
