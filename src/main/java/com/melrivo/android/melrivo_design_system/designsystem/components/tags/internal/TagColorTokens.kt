package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 * Color tokens for tag styles and states.
 * All tokens are defined here with their human-readable semantic names.
 */
internal object TagColorTokens {
    // === NEUTRAL TAG COLORS ===
    val Neutral =
        TagStateColors(
            enabled =
                TagColorKeys(
                    titleColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
                    iconColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
                    backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralHighAlternative,
                ),
            disabled =
                TagColorKeys(
                    titleColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
                    iconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
                    backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
                    secondaryBackgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
                ),
        )

    // === POSITIVE TAG COLORS ===
    val Positive =
        TagStateColors(
            enabled =
                TagColorKeys(
                    titleColorKey = MelrivoColorSchemeKey.LabelStaticHigh,
                    iconColorKey = MelrivoColorSchemeKey.LabelStaticHigh,
                    backgroundColorKey = MelrivoColorSchemeKey.SurfacePositiveDefault,
                ),
            disabled =
                TagColorKeys(
                    titleColorKey = MelrivoColorSchemeKey.LabelPositiveAlternative,
                    iconColorKey = MelrivoColorSchemeKey.LabelPositiveAlternative,
                    backgroundColorKey = MelrivoColorSchemeKey.SurfacePositiveContainer,
                ),
        )

    // === NEGATIVE TAG COLORS ===
    val Negative =
        TagStateColors(
            enabled =
                TagColorKeys(
                    titleColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
                    iconColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
                    backgroundColorKey = MelrivoColorSchemeKey.SurfaceNegativeDefault,
                ),
            disabled =
                TagColorKeys(
                    titleColorKey = MelrivoColorSchemeKey.LabelNegativeAlternative,
                    iconColorKey = MelrivoColorSchemeKey.LabelNegativeAlternative,
                    backgroundColorKey = MelrivoColorSchemeKey.SurfaceNegativeContainer,
                ),
        )

    // === WARNING TAG COLORS ===
    val Warning =
        TagStateColors(
            enabled =
                TagColorKeys(
                    titleColorKey = MelrivoColorSchemeKey.LabelStaticHigh,
                    iconColorKey = MelrivoColorSchemeKey.LabelStaticHigh,
                    backgroundColorKey = MelrivoColorSchemeKey.SurfaceWarningDefault,
                ),
            disabled =
                TagColorKeys(
                    titleColorKey = MelrivoColorSchemeKey.LabelWarningAlternative,
                    iconColorKey = MelrivoColorSchemeKey.LabelWarningAlternative,
                    backgroundColorKey = MelrivoColorSchemeKey.SurfaceWarningContainer,
                ),
        )

    // === INFORMATIVE TAG COLORS ===
    val Informative =
        TagStateColors(
            enabled =
                TagColorKeys(
                    titleColorKey = MelrivoColorSchemeKey.LabelStaticHigh,
                    iconColorKey = MelrivoColorSchemeKey.LabelStaticHigh,
                    backgroundColorKey = MelrivoColorSchemeKey.SurfaceInfoDefault,
                ),
            disabled =
                TagColorKeys(
                    titleColorKey = MelrivoColorSchemeKey.LabelInfoAlternative,
                    iconColorKey = MelrivoColorSchemeKey.LabelInfoAlternative,
                    backgroundColorKey = MelrivoColorSchemeKey.SurfaceInfoContainer,
                ),
        )

    // === PRIMARY TAG COLORS ===
    val Primary =
        TagStateColors(
            enabled =
                TagColorKeys(
                    titleColorKey = MelrivoColorSchemeKey.LabelStaticLow,
                    iconColorKey = MelrivoColorSchemeKey.LabelStaticLow,
                    backgroundColorKey = MelrivoColorSchemeKey.SurfacePrimaryDefault,
                ),
            disabled =
                TagColorKeys(
                    titleColorKey = MelrivoColorSchemeKey.LabelPrimary,
                    iconColorKey = MelrivoColorSchemeKey.LabelPrimary,
                    backgroundColorKey = MelrivoColorSchemeKey.SurfacePrimaryContainer,
                ),
        )

    // === SECONDARY TAG COLORS ===
    val Secondary =
        TagStateColors(
            enabled =
                TagColorKeys(
                    titleColorKey = MelrivoColorSchemeKey.LabelStaticLow,
                    iconColorKey = MelrivoColorSchemeKey.LabelStaticLow,
                    backgroundColorKey = MelrivoColorSchemeKey.SurfaceSecondaryDefault,
                ),
            disabled =
                TagColorKeys(
                    titleColorKey = MelrivoColorSchemeKey.LabelSecondary,
                    iconColorKey = MelrivoColorSchemeKey.LabelSecondary,
                    backgroundColorKey = MelrivoColorSchemeKey.SurfaceSecondaryContainer,
                ),
        )
}
