package com.lantevex.yassirfinancialservices.ui.designsystem.colors.theme.dark

import androidx.compose.ui.graphics.Color
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal.DefaultColorLight
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal.ExperimentalColorDark

/**
 * Builds a dark MelrivoColorScheme in which every parameter is passed through by name, unchanged,
 * with nothing derived or checked. Callers override only the roles they name, and all others keep
 * their defaults, e.g. experimentalDarkColorScheme(labelPrimary = x) differs from the default
 * scheme in labelPrimary alone. Most defaults come from ExperimentalColorDark, but
 * surfaceNeutralOverlay and the four surfaceOrange roles default to DefaultColorLight, so editing
 * those light values also changes this dark scheme. The orange labels and outlineOrange still come
 * from ExperimentalColorDark, so orange surfaces and orange text or borders draw on different
 * palettes. Because arguments are matched by name, the order of parameters here need not follow
 * the constructor. Each call returns a new instance, so callers that want a stable scheme across
 * recompositions should hold on to the result rather than call this repeatedly.
 */
fun experimentalDarkColorScheme(
    // region Surfaces
    surfaceNeutralDefault: Color = ExperimentalColorDark.surfaceNeutralDefault,
    surfaceNeutralAlternative: Color = ExperimentalColorDark.surfaceNeutralAlternative,
    surfaceNeutralTertiary: Color = ExperimentalColorDark.surfaceNeutralTertiary,
    surfaceNeutralHigh: Color = ExperimentalColorDark.surfaceNeutralHigh,
    surfaceNeutralHighAlternative: Color = ExperimentalColorDark.surfaceNeutralHighAlternative,
    surfaceNeutralHighTertiary: Color = ExperimentalColorDark.surfaceNeutralHighTertiary,
    surfaceNeutralOverlay: Color = DefaultColorLight.surfaceNeutralOverlay,

    surfacePrimaryDefault: Color = ExperimentalColorDark.surfacePrimaryDefault,
    surfacePrimaryAlternative: Color = ExperimentalColorDark.surfacePrimaryAlternative,
    surfacePrimaryContainer: Color = ExperimentalColorDark.surfacePrimaryContainer,
    surfacePrimaryContainerAlt: Color = ExperimentalColorDark.surfacePrimaryContainerAlt,

    surfaceSecondaryDefault: Color = ExperimentalColorDark.surfaceSecondaryDefault,
    surfaceSecondaryAlternative: Color = ExperimentalColorDark.surfaceSecondaryAlternative,
    surfaceSecondaryContainer: Color = ExperimentalColorDark.surfaceSecondaryContainer,
    surfaceSecondaryContainerAlt: Color = ExperimentalColorDark.surfaceSecondaryContainerAlt,

    surfacePositiveDefault: Color = ExperimentalColorDark.surfacePositiveDefault,
    surfacePositiveAlternative: Color = ExperimentalColorDark.surfacePositiveAlternative,
    surfacePositiveContainer: Color = ExperimentalColorDark.surfacePositiveContainer,
    surfacePositiveContainerAlt: Color = ExperimentalColorDark.surfacePositiveContainerAlt,

    surfaceNegativeDefault: Color = ExperimentalColorDark.surfaceNegativeDefault,
    surfaceNegativeAlternative: Color = ExperimentalColorDark.surfaceNegativeAlternative,
    surfaceNegativeContainer: Color = ExperimentalColorDark.surfaceNegativeContainer,
    surfaceNegativeContainerAlt: Color = ExperimentalColorDark.surfaceNegativeContainerAlt,
    
    surfaceWarningDefault: Color = ExperimentalColorDark.surfaceWarningDefault,
    surfaceWarningAlternative: Color = ExperimentalColorDark.surfaceWarningAlternative,
    surfaceWarningContainer: Color = ExperimentalColorDark.surfaceWarningContainer,
    surfaceWarningContainerAlt: Color = ExperimentalColorDark.surfaceWarningContainerAlt,
    
    surfaceInfoDefault: Color = ExperimentalColorDark.surfaceInfoDefault,
    surfaceInfoAlternative: Color = ExperimentalColorDark.surfaceInfoAlternative,
    surfaceInfoContainer: Color = ExperimentalColorDark.surfaceInfoContainer,
    surfaceInfoContainerAlt: Color = ExperimentalColorDark.surfaceInfoContainerAlt,
    
    surfaceOrangeDefault: Color = DefaultColorLight.surfaceOrangeDefault,
    surfaceOrangeAlternative: Color = DefaultColorLight.surfaceOrangeAlternative,
    surfaceOrangeContainer: Color = DefaultColorLight.surfaceOrangeContainer,
    surfaceOrangeContainerAlt: Color = DefaultColorLight.surfaceOrangeContainerAlt,
    // endregion Surfaces

    // region Labels
    labelNeutralDefault: Color = ExperimentalColorDark.labelNeutralDefault,
    labelNeutralAlternative: Color = ExperimentalColorDark.labelNeutralAlternative,
    labelNeutralDisabled: Color = ExperimentalColorDark.labelNeutralDisabled,
    labelNeutralPlaceholder: Color = ExperimentalColorDark.labelNeutralPlaceholder,
    labelNeutralInvertedAlternative: Color = ExperimentalColorDark.labelNeutralInvertedAlternative,
    labelNeutralInverted: Color = ExperimentalColorDark.labelNeutralInverted,

    labelPrimary: Color = ExperimentalColorDark.labelPrimary,

    labelSecondary: Color = ExperimentalColorDark.labelSecondary,
    labelSecondaryAlternative: Color = ExperimentalColorDark.labelSecondaryAlternative,

    labelNegative: Color = ExperimentalColorDark.labelNegative,
    labelNegativeAlternative: Color = ExperimentalColorDark.labelNegativeAlternative,

    labelPositive: Color = ExperimentalColorDark.labelPositive,
    labelPositiveAlternative: Color = ExperimentalColorDark.labelPositiveAlternative,

    labelInfo: Color = ExperimentalColorDark.labelInfo,
    labelInfoAlternative: Color = ExperimentalColorDark.labelInfoAlternative,

    labelWarning: Color = ExperimentalColorDark.labelWarning,
    labelWarningAlternative: Color = ExperimentalColorDark.labelWarningAlternative,

    labelOrange: Color = ExperimentalColorDark.labelOrange,
    labelOrangeAlternative: Color = ExperimentalColorDark.labelOrangeAlternative,
    // endregion Labels

    // region Outlines
    outlineDefault: Color = ExperimentalColorDark.outlineDefault,
    outlineActive: Color = ExperimentalColorDark.outlineActive,
    outlineLow: Color = ExperimentalColorDark.outlineLow,
    outlineLowAlternative: Color = ExperimentalColorDark.outlineLowAlternative,
    outlinePrimary: Color = ExperimentalColorDark.outlinePrimary,
    outlineSecondary: Color = ExperimentalColorDark.outlineSecondary,
    outlineNegative: Color = ExperimentalColorDark.outlineNegative,
    outlinePositive: Color = ExperimentalColorDark.outlinePositive,
    outlineInfo: Color = ExperimentalColorDark.outlineInfo,
    outlineWarning: Color = ExperimentalColorDark.outlineWarning,
    outlineOrange: Color = ExperimentalColorDark.outlineOrange,
    // endregion Outlines
) = MelrivoColorScheme(
    // region Surfaces
    surfaceNeutralDefault = surfaceNeutralDefault,
    surfaceNeutralAlternative = surfaceNeutralAlternative,
    surfaceNeutralTertiary = surfaceNeutralTertiary,
    surfaceNeutralHigh = surfaceNeutralHigh,
    surfaceNeutralHighAlternative = surfaceNeutralHighAlternative,
    surfaceNeutralHighTertiary = surfaceNeutralHighTertiary,
    surfaceNeutralOverlay = surfaceNeutralOverlay,

    surfacePrimaryDefault = surfacePrimaryDefault,
    surfacePrimaryAlternative = surfacePrimaryAlternative,
    surfacePrimaryContainer = surfacePrimaryContainer,
    surfacePrimaryContainerAlt = surfacePrimaryContainerAlt,

    surfaceSecondaryDefault = surfaceSecondaryDefault,
    surfaceSecondaryAlternative = surfaceSecondaryAlternative,
    surfaceSecondaryContainer = surfaceSecondaryContainer,
    surfaceSecondaryContainerAlt = surfaceSecondaryContainerAlt,

    surfacePositiveDefault = surfacePositiveDefault,
    surfacePositiveAlternative = surfacePositiveAlternative,
    surfacePositiveContainer = surfacePositiveContainer,
    surfacePositiveContainerAlt = surfacePositiveContainerAlt,

    surfaceNegativeDefault = surfaceNegativeDefault,
    surfaceNegativeAlternative = surfaceNegativeAlternative,
    surfaceNegativeContainer = surfaceNegativeContainer,
    surfaceNegativeContainerAlt = surfaceNegativeContainerAlt,
    
    surfaceWarningDefault = surfaceWarningDefault,
    surfaceWarningAlternative = surfaceWarningAlternative,
    surfaceWarningContainer = surfaceWarningContainer,
    surfaceWarningContainerAlt = surfaceWarningContainerAlt,
    
    surfaceInfoDefault = surfaceInfoDefault,
    surfaceInfoAlternative = surfaceInfoAlternative,
    surfaceInfoContainer = surfaceInfoContainer,
    surfaceInfoContainerAlt = surfaceInfoContainerAlt,
    
    surfaceOrangeDefault = surfaceOrangeDefault,
    surfaceOrangeAlternative = surfaceOrangeAlternative,
    surfaceOrangeContainer = surfaceOrangeContainer,
    surfaceOrangeContainerAlt = surfaceOrangeContainerAlt,
    // endregion Surfaces

    // region Labels
    labelNeutralDefault = labelNeutralDefault,
    labelNeutralAlternative = labelNeutralAlternative,
    labelNeutralDisabled = labelNeutralDisabled,
    labelNeutralPlaceholder = labelNeutralPlaceholder,
    labelNeutralInvertedAlternative = labelNeutralInvertedAlternative,
    labelNeutralInverted = labelNeutralInverted,

    labelPrimary = labelPrimary,

    labelSecondary = labelSecondary,
    labelSecondaryAlternative = labelSecondaryAlternative,

    labelNegative = labelNegative,
    labelNegativeAlternative = labelNegativeAlternative,

    labelPositive = labelPositive,
    labelPositiveAlternative = labelPositiveAlternative,

    labelInfo = labelInfo,
    labelInfoAlternative = labelInfoAlternative,

    labelWarning = labelWarning,
    labelWarningAlternative = labelWarningAlternative,

    labelOrange = labelOrange,
    labelOrangeAlternative = labelOrangeAlternative,
    // endregion Labels

    // region Outlines
    outlineDefault = outlineDefault,
    outlineActive = outlineActive,
    outlineLow = outlineLow,
    outlineLowAlternative = outlineLowAlternative,
    outlinePrimary = outlinePrimary,
    outlineSecondary = outlineSecondary,
    outlineNegative = outlineNegative,
    outlinePositive = outlinePositive,
    outlineInfo = outlineInfo,
    outlineWarning = outlineWarning,
    outlineOrange = outlineOrange,
    // endregion Outlines
)
