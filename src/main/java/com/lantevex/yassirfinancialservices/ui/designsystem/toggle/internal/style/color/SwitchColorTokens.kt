/*
 * Sets which color-scheme key colors each of a switch's five parts in each of its four
 * checked/enabled states. The resolver chooses one of these sets by SwitchState and then turns its
 * keys into concrete colors.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.color

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

/**
 * Source of truth for Switch colors.
 *
 * Rules:
 * - No Color literals
 * - Always reference MelrivoColorSchemeKey
 */
internal object SwitchColorTokens {

    /**
     * Outline uses the same key as background, so the border blends into the filled track.
     */
    val CheckedEnabled = SwitchColorKeys(
        background = MelrivoColorSchemeKey.SurfacePositiveDefault,
        icon = MelrivoColorSchemeKey.LabelNeutralDefault,
        iconBackground = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        title = MelrivoColorSchemeKey.LabelNeutralDefault,
        outline = MelrivoColorSchemeKey.SurfacePositiveDefault
    )

    /**
     * Outline again matches background, here with the container key; iconBackground keeps the key
     * from the enabled state.
     */
    val CheckedDisabled = SwitchColorKeys(
        background = MelrivoColorSchemeKey.SurfacePositiveContainer,
        icon = MelrivoColorSchemeKey.LabelNeutralDisabled,
        iconBackground = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        title = MelrivoColorSchemeKey.LabelNeutralDisabled,
        outline = MelrivoColorSchemeKey.SurfacePositiveContainer
    )

    val UncheckedEnabled = SwitchColorKeys(
        background = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        icon = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        iconBackground = MelrivoColorSchemeKey.SurfaceNeutralHighTertiary,
        title = MelrivoColorSchemeKey.LabelNeutralAlternative,
        outline = MelrivoColorSchemeKey.OutlineDefault
    )

    /**
     * Outline stays OutlineDefault as in UncheckedEnabled; in this state only background, icon,
     * iconBackground and title differ from the enabled one.
     */
    val UncheckedDisabled = SwitchColorKeys(
        background = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        icon = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
        iconBackground = MelrivoColorSchemeKey.SurfaceNeutralTertiary,
        title = MelrivoColorSchemeKey.LabelNeutralDisabled,
        outline = MelrivoColorSchemeKey.OutlineDefault
    )
}
