package com.melrivo.android.melrivo_design_system.designsystem.colors

import androidx.compose.ui.graphics.Color

/**
 * A plain class rather than a data class, so two schemes holding the same colors are not equal,
 * and there is no copy(). To make a variant, every argument must be passed again. Every parameter
 * is a required Color with no default, so adding a token breaks each construction site. Because
 * all parameters share one type, swapping two positional arguments still compiles, so pass them by
 * name. Each property has an entry in MelrivoColorSchemeKey with the same name and a capitalised
 * first letter.
 */
class MelrivoColorScheme(
    // Surface/Neutral
    val surfaceNeutralDefault: Color,
    val surfaceNeutralAlternative: Color,
    val surfaceNeutralTertiary: Color,
    val surfaceNeutralHigh: Color,
    val surfaceNeutralHighAlternative: Color,
    val surfaceNeutralHighTertiary: Color,
    val surfaceNeutralOverlay: Color,

    // Surface/Primary
    val surfacePrimaryDefault: Color,
    val surfacePrimaryAlternative: Color,
    val surfacePrimaryContainer: Color,
    val surfacePrimaryContainerAlt: Color,

    // Surface/Secondary
    val surfaceSecondaryDefault: Color,
    val surfaceSecondaryAlternative: Color,
    val surfaceSecondaryContainer: Color,
    val surfaceSecondaryContainerAlt: Color,

    // Surface/Positive
    val surfacePositiveDefault: Color,
    val surfacePositiveAlternative: Color,
    val surfacePositiveContainer: Color,
    val surfacePositiveContainerAlt: Color,

    // Surface/Negative
    val surfaceNegativeDefault: Color,
    val surfaceNegativeAlternative: Color,
    val surfaceNegativeContainer: Color,
    val surfaceNegativeContainerAlt: Color,

    // Surface/Warning
    val surfaceWarningDefault: Color,
    val surfaceWarningAlternative: Color,
    val surfaceWarningContainer: Color,
    val surfaceWarningContainerAlt: Color,

    // Surface/Info
    val surfaceInfoDefault: Color,
    val surfaceInfoAlternative: Color,
    val surfaceInfoContainer: Color,
    val surfaceInfoContainerAlt: Color,

    // Surface/Orange
    val surfaceOrangeDefault: Color,
    val surfaceOrangeAlternative: Color,
    val surfaceOrangeContainer: Color,
    val surfaceOrangeContainerAlt: Color,

    // Label/Neutral
    val labelNeutralDefault: Color,
    val labelNeutralAlternative: Color,
    val labelNeutralDisabled: Color,
    val labelNeutralPlaceholder: Color,
    val labelNeutralInvertedAlternative: Color,
    val labelNeutralInverted: Color,
    val labelStaticHigh: Color,
    val labelStaticLow: Color,

    // Label/Colorful
    val labelPrimary: Color,
    val labelSecondary: Color,
    val labelSecondaryAlternative: Color,
    val labelNegative: Color,
    val labelNegativeAlternative: Color,
    val labelPositive: Color,
    val labelPositiveAlternative: Color,
    val labelInfo: Color,
    val labelInfoAlternative: Color,
    val labelWarning: Color,
    val labelWarningAlternative: Color,
    val labelOrange: Color,
    val labelOrangeAlternative: Color,

    // Outline
    val outlineDefault: Color,
    val outlineActive: Color,
    val outlineLow: Color,
    val outlineLowAlternative: Color,
    val outlinePrimary: Color,
    val outlineSecondary: Color,
    val outlineNegative: Color,
    val outlinePositive: Color,
    val outlineInfo: Color,
    val outlineWarning: Color,
    val outlineOrange: Color,

    // Elevation
    val elevationFocus: Color,
    val elevationDestructive: Color
)
