/*
 * Fixed sets of theme keys, one for each RadioButtonState. getColorKeysForState picks a set for a
 * state, and toRadioButtonColors then turns that set's keys into real colors from the current
 * scheme.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal.style

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

internal object RadioButtonColorTokens {

    /**
     * Baseline keys; Pressed and Disabled each change only a few of these.
     */
    val Default =
        RadioButtonColorKeys(
            iconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
            outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
            titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative
        )

    /**
     * Same as Default except the outline, which switches from OutlineDefault to OutlineActive to
     * show the press.
     */
    val Pressed =
        RadioButtonColorKeys(
            iconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
            outlineColorKey = MelrivoColorSchemeKey.OutlineActive,
            titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative
        )

    /**
     * Differs from Default in the background, which uses SurfaceNeutralAlternative, and in both
     * text keys, which use LabelNeutralDisabled; the icon and outline keys stay as in Default.
     */
    val Disabled =
        RadioButtonColorKeys(
            iconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
            outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
            titleTextColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
            descriptionTextColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
        )
}
