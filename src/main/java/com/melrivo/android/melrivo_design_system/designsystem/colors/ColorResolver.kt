/*
 * Resolves a MelrivoColorSchemeKey token to a color by reading the matching property of the
 * MelrivoColorScheme it is called on. Because the colors come from that receiver, the same key
 * yields different colors for different scheme instances. The function is internal, so only code
 * in this module can turn keys into colors this way.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors

import androidx.compose.ui.graphics.Color

/**
 * This is an expression-bodied when with no else branch, so it compiles only while every key has a
 * branch. Adding a key to MelrivoColorSchemeKey therefore means adding its mapping here. Example:
 * scheme.fromToken(MelrivoColorSchemeKey.LabelPrimary) returns scheme.labelPrimary.
 */
internal fun MelrivoColorScheme.fromToken(value: MelrivoColorSchemeKey) = when (value) {
    // Each surface key is named Surface, then its group, then its variant, and it reads the
    // property made of the same words in lowerCamelCase.
    MelrivoColorSchemeKey.SurfaceNeutralDefault -> surfaceNeutralDefault
    MelrivoColorSchemeKey.SurfaceNeutralAlternative -> surfaceNeutralAlternative
    MelrivoColorSchemeKey.SurfaceNeutralTertiary -> surfaceNeutralTertiary
    MelrivoColorSchemeKey.SurfaceNeutralHigh -> surfaceNeutralHigh
    MelrivoColorSchemeKey.SurfaceNeutralHighAlternative -> surfaceNeutralHighAlternative
    MelrivoColorSchemeKey.SurfaceNeutralHighTertiary -> surfaceNeutralHighTertiary
    MelrivoColorSchemeKey.SurfaceNeutralOverlay -> surfaceNeutralOverlay
    // The neutral surface group above has seven variants. Primary and every colored group below
    // have exactly four: Default, Alternative, Container and ContainerAlt.
    MelrivoColorSchemeKey.SurfacePrimaryDefault -> surfacePrimaryDefault
    MelrivoColorSchemeKey.SurfacePrimaryAlternative -> surfacePrimaryAlternative
    MelrivoColorSchemeKey.SurfacePrimaryContainer -> surfacePrimaryContainer
    MelrivoColorSchemeKey.SurfacePrimaryContainerAlt -> surfacePrimaryContainerAlt
    MelrivoColorSchemeKey.SurfaceSecondaryDefault -> surfaceSecondaryDefault
    MelrivoColorSchemeKey.SurfaceSecondaryAlternative -> surfaceSecondaryAlternative
    MelrivoColorSchemeKey.SurfaceSecondaryContainer -> surfaceSecondaryContainer
    MelrivoColorSchemeKey.SurfaceSecondaryContainerAlt -> surfaceSecondaryContainerAlt
    MelrivoColorSchemeKey.SurfacePositiveDefault -> surfacePositiveDefault
    MelrivoColorSchemeKey.SurfacePositiveAlternative -> surfacePositiveAlternative
    MelrivoColorSchemeKey.SurfacePositiveContainer -> surfacePositiveContainer
    MelrivoColorSchemeKey.SurfacePositiveContainerAlt -> surfacePositiveContainerAlt
    MelrivoColorSchemeKey.SurfaceNegativeDefault -> surfaceNegativeDefault
    MelrivoColorSchemeKey.SurfaceNegativeAlternative -> surfaceNegativeAlternative
    MelrivoColorSchemeKey.SurfaceNegativeContainer -> surfaceNegativeContainer
    MelrivoColorSchemeKey.SurfaceNegativeContainerAlt -> surfaceNegativeContainerAlt
    MelrivoColorSchemeKey.SurfaceWarningDefault -> surfaceWarningDefault
    MelrivoColorSchemeKey.SurfaceWarningAlternative -> surfaceWarningAlternative
    MelrivoColorSchemeKey.SurfaceWarningContainer -> surfaceWarningContainer
    MelrivoColorSchemeKey.SurfaceWarningContainerAlt -> surfaceWarningContainerAlt
    MelrivoColorSchemeKey.SurfaceInfoDefault -> surfaceInfoDefault
    MelrivoColorSchemeKey.SurfaceInfoAlternative -> surfaceInfoAlternative
    MelrivoColorSchemeKey.SurfaceInfoContainer -> surfaceInfoContainer
    MelrivoColorSchemeKey.SurfaceInfoContainerAlt -> surfaceInfoContainerAlt
    MelrivoColorSchemeKey.SurfaceOrangeDefault -> surfaceOrangeDefault
    MelrivoColorSchemeKey.SurfaceOrangeAlternative -> surfaceOrangeAlternative
    MelrivoColorSchemeKey.SurfaceOrangeContainer -> surfaceOrangeContainer
    MelrivoColorSchemeKey.SurfaceOrangeContainerAlt -> surfaceOrangeContainerAlt
    // Outside the neutral group, label keys carry no Default suffix: LabelPrimary maps to
    // labelPrimary. Six of the seven colored label groups also have an Alternative sibling;
    // primary does not.
    MelrivoColorSchemeKey.LabelNeutralDefault -> labelNeutralDefault
    MelrivoColorSchemeKey.LabelNeutralAlternative -> labelNeutralAlternative
    MelrivoColorSchemeKey.LabelNeutralDisabled -> labelNeutralDisabled
    MelrivoColorSchemeKey.LabelNeutralPlaceholder -> labelNeutralPlaceholder
    MelrivoColorSchemeKey.LabelNeutralInvertedAlternative -> labelNeutralInvertedAlternative
    MelrivoColorSchemeKey.LabelNeutralInverted -> labelNeutralInverted
    MelrivoColorSchemeKey.LabelStaticHigh -> labelStaticHigh
    MelrivoColorSchemeKey.LabelStaticLow -> labelStaticLow
    MelrivoColorSchemeKey.LabelPrimary -> labelPrimary
    MelrivoColorSchemeKey.LabelSecondary -> labelSecondary
    MelrivoColorSchemeKey.LabelSecondaryAlternative -> labelSecondaryAlternative
    MelrivoColorSchemeKey.LabelNegative -> labelNegative
    MelrivoColorSchemeKey.LabelNegativeAlternative -> labelNegativeAlternative
    MelrivoColorSchemeKey.LabelPositive -> labelPositive
    MelrivoColorSchemeKey.LabelPositiveAlternative -> labelPositiveAlternative
    MelrivoColorSchemeKey.LabelInfo -> labelInfo
    MelrivoColorSchemeKey.LabelInfoAlternative -> labelInfoAlternative
    MelrivoColorSchemeKey.LabelWarning -> labelWarning
    MelrivoColorSchemeKey.LabelWarningAlternative -> labelWarningAlternative
    MelrivoColorSchemeKey.LabelOrange -> labelOrange
    MelrivoColorSchemeKey.LabelOrangeAlternative -> labelOrangeAlternative
    // Outline keys have one entry for each color group, plus Default, Active, Low and
    // LowAlternative. Each reads the outline property with the matching name.
    MelrivoColorSchemeKey.OutlineDefault -> outlineDefault
    MelrivoColorSchemeKey.OutlineActive -> outlineActive
    MelrivoColorSchemeKey.OutlineLow -> outlineLow
    MelrivoColorSchemeKey.OutlineLowAlternative -> outlineLowAlternative
    MelrivoColorSchemeKey.OutlinePrimary -> outlinePrimary
    MelrivoColorSchemeKey.OutlineSecondary -> outlineSecondary
    MelrivoColorSchemeKey.OutlineNegative -> outlineNegative
    MelrivoColorSchemeKey.OutlinePositive -> outlinePositive
    MelrivoColorSchemeKey.OutlineInfo -> outlineInfo
    MelrivoColorSchemeKey.OutlineWarning -> outlineWarning
    MelrivoColorSchemeKey.OutlineOrange -> outlineOrange
    // Both elevation keys still read from the scheme, so they change with it, unlike the
    // Transparent branch below.
    MelrivoColorSchemeKey.ElevationFocus -> elevationFocus
    MelrivoColorSchemeKey.ElevationDestructive -> elevationDestructive
    // Transparent is the only branch that does not read the receiver. It returns the same
    // Color.Transparent constant for every scheme.
    MelrivoColorSchemeKey.Transparent -> Color.Transparent
}
