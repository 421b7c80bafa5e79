/*
 * Holds the four fixed sets of theme color keys a switch uses, one for each combination of checked
 * and enabled. Each set names scheme keys rather than concrete colors, so the actual colors follow
 * whichever scheme they are later resolved against. The sets are built once, and each getter
 * returns that same instance on every read.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.color

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 * Internal tokens used to map themed colors based on the component type, style, and state.
 */
@Suppress(
    "MagicNumber",
)
internal object SwitchColorTokens {
    /**
     * Background and outline share one key, so the border merges with the filled track.
     */
    private val CheckedEnabled =
        SwitchColorKeys(
            // background
            background = MelrivoColorSchemeKey.SurfacePositiveDefault,
            // icon
            icon = MelrivoColorSchemeKey.LabelNeutralDefault,
            // icon background
            iconBackground = MelrivoColorSchemeKey.SurfaceNeutralDefault,
            // title
            title = MelrivoColorSchemeKey.LabelStaticHigh,
            // outline
            outline = MelrivoColorSchemeKey.SurfacePositiveDefault,
        )
    /**
     * Keeps the positive hue but moves background and outline to its container key, and dims icon
     * and title to the disabled label.
     */
    private val CheckedDisabled =
        SwitchColorKeys(
            // background
            background = MelrivoColorSchemeKey.SurfacePositiveContainer,
            // icon
            icon = MelrivoColorSchemeKey.LabelNeutralDisabled,
            // icon background
            iconBackground = MelrivoColorSchemeKey.SurfaceNeutralDefault,
            // title
            title = MelrivoColorSchemeKey.LabelNeutralDisabled,
            // outline
            outline = MelrivoColorSchemeKey.SurfacePositiveContainer,
        )
    /**
     * With a transparent background, only the default outline draws the unchecked track.
     */
    private val UncheckedEnabled =
        SwitchColorKeys(
            // background
            background = MelrivoColorSchemeKey.Transparent,
            // icon
            icon = MelrivoColorSchemeKey.SurfaceNeutralDefault,
            // icon background
            iconBackground = MelrivoColorSchemeKey.SurfaceNeutralHighTertiary,
            // title
            title = MelrivoColorSchemeKey.LabelNeutralAlternative,
            // outline
            outline = MelrivoColorSchemeKey.OutlineDefault,
        )
    /**
     * Unlike the enabled unchecked set, the background is filled; the outline key is unchanged.
     */
    private val UncheckedDisabled =
        SwitchColorKeys(
            // background
            background = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
            // icon
            icon = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
            // icon background
            iconBackground = MelrivoColorSchemeKey.SurfaceNeutralTertiary,
            // title
            title = MelrivoColorSchemeKey.LabelNeutralDisabled,
            // outline
            outline = MelrivoColorSchemeKey.OutlineDefault,
        )

    /**
     * Read-only getters expose the private sets without letting callers reassign them.
     */
    val checkedEnabled: SwitchColorKeys
        get() = CheckedEnabled
    val checkedDisabled: SwitchColorKeys
        get() = CheckedDisabled
    val uncheckedEnabled: SwitchColorKeys
        get() = UncheckedEnabled
    val uncheckedDisabled: SwitchColorKeys
        get() = UncheckedDisabled
}
