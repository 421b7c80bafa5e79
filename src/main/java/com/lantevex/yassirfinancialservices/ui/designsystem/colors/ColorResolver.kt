/*
 * Resolves a design-system color token to the Color stored on a given MelrivoColorScheme. The
 * extension function does the lookup with one when branch per key. The top-level overload only
 * forwards to it, so callers can pass the scheme as an argument instead of as a receiver. Neither
 * function keeps state, so the result depends only on the scheme instance and the key passed in.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors

import androidx.compose.ui.graphics.Color

// Maps each design-system token key to the matching field on a MelrivoColorScheme.
// Exhaustive when — adding a new MelrivoColorSchemeKey entry without a branch here fails the build.
fun MelrivoColorScheme.fromToken(value: MelrivoColorSchemeKey): Color = when (value) {
    // Each branch reads a property of the receiver. Two schemes holding different
    // surfaceNeutralDefault values give two different Colors for this same key. The compiler
    // checks only that every key has a branch, not that a key maps to the property of the same
    // name, so a branch pointing at the wrong property still compiles.
    MelrivoColorSchemeKey.SurfaceNeutralDefault -> surfaceNeutralDefault
    MelrivoColorSchemeKey.SurfaceNeutralAlternative -> surfaceNeutralAlternative
    MelrivoColorSchemeKey.SurfaceNeutralTertiary -> surfaceNeutralTertiary
    MelrivoColorSchemeKey.SurfaceNeutralHigh -> surfaceNeutralHigh
    MelrivoColorSchemeKey.SurfaceNeutralHighAlternative -> surfaceNeutralHighAlternative
    MelrivoColorSchemeKey.SurfaceNeutralHighTertiary -> surfaceNeutralHighTertiary
    MelrivoColorSchemeKey.SurfaceNeutralOverlay -> surfaceNeutralOverlay
    // The primary, secondary, positive, negative, warning, info and orange surface groups each
    // have exactly four keys: Default, Alternative, Container and ContainerAlt. The neutral group
    // above has seven keys and no Container entries.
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
    // Label keys start here. Branch order carries no meaning, because a when over an enum picks
    // the branch that matches the constant, not one by position, so moving branches around leaves
    // every result unchanged.
    MelrivoColorSchemeKey.LabelNeutralDefault -> labelNeutralDefault
    MelrivoColorSchemeKey.LabelNeutralAlternative -> labelNeutralAlternative
    MelrivoColorSchemeKey.LabelNeutralDisabled -> labelNeutralDisabled
    MelrivoColorSchemeKey.LabelNeutralPlaceholder -> labelNeutralPlaceholder
    MelrivoColorSchemeKey.LabelNeutralInvertedAlternative -> labelNeutralInvertedAlternative
    MelrivoColorSchemeKey.LabelNeutralInverted -> labelNeutralInverted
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
    // Among outline keys, only OutlineLow has an Alternative variant, so every other outline role
    // maps to one property.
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
    // Removing or renaming a key in MelrivoColorSchemeKey leaves its branch here referring to a
    // constant that no longer exists, so that change also fails to compile until this when is
    // edited.
    MelrivoColorSchemeKey.OutlineOrange -> outlineOrange
}

/**
 * Both functions compile to static methods of the same file class with the parameter list
 * (MelrivoColorScheme, MelrivoColorSchemeKey). Without the rename, that JVM signature would clash.
 * Kotlin callers still write fromToken, while Java callers see this overload as fromTokenOf.
 */
@JvmName("fromTokenOf")
fun fromToken(colorScheme: MelrivoColorScheme, token: MelrivoColorSchemeKey): Color = colorScheme.fromToken(token)
