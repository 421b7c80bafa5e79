/*
 * Holds the theme keys for an unchecked checkbox in each interaction state. Icon and background
 * share one surface key in every state, so the unchecked box shows no contrasting mark. The
 * disabled set swaps both to the alternative surface key and moves both text keys to the disabled
 * label key.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

internal object CheckboxDeselectedColors : CheckboxInteractionStateColors {
    override val default = CheckboxColorKeys(
        iconColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative
    )

    /**
     * Differs from default only in its outline key, so pressing shows as an OutlineActive border.
     */
    override val pressed = CheckboxColorKeys(
        iconColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        outlineColorKey = MelrivoColorSchemeKey.OutlineActive,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative
    )

    /**
     * The outline keeps OutlineDefault, the same as the default set, so only the surface and text
     * change when disabled.
     */
    override val disabled = CheckboxColorKeys(
        iconColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
        titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
    )
}
