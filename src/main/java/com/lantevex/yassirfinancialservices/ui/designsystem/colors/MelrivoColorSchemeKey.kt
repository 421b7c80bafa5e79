package com.lantevex.yassirfinancialservices.ui.designsystem.colors

/**
 * Every constant needs a matching branch in MelrivoColorScheme.fromToken, and the build fails until
 * it has one. Ordinals follow declaration order, so inserting or moving an entry shifts the
 * ordinal of every entry after it, while names stay the same.
 */
enum class MelrivoColorSchemeKey {
    SurfaceNeutralDefault,
    SurfaceNeutralAlternative,
    SurfaceNeutralTertiary,
    SurfaceNeutralHigh,
    SurfaceNeutralHighAlternative,
    SurfaceNeutralHighTertiary,
    SurfaceNeutralOverlay,

    SurfacePrimaryDefault,
    SurfacePrimaryAlternative,
    SurfacePrimaryContainer,
    SurfacePrimaryContainerAlt,

    SurfaceSecondaryDefault,
    SurfaceSecondaryAlternative,
    SurfaceSecondaryContainer,
    SurfaceSecondaryContainerAlt,

    SurfacePositiveDefault,
    SurfacePositiveAlternative,
    SurfacePositiveContainer,
    SurfacePositiveContainerAlt,

    SurfaceNegativeDefault,
    SurfaceNegativeAlternative,
    SurfaceNegativeContainer,
    SurfaceNegativeContainerAlt,

    SurfaceWarningDefault,
    SurfaceWarningAlternative,
    SurfaceWarningContainer,
    SurfaceWarningContainerAlt,

    SurfaceInfoDefault,
    SurfaceInfoAlternative,
    SurfaceInfoContainer,
    SurfaceInfoContainerAlt,

    SurfaceOrangeDefault,
    SurfaceOrangeAlternative,
    SurfaceOrangeContainer,
    SurfaceOrangeContainerAlt,

    LabelNeutralDefault,
    LabelNeutralAlternative,
    LabelNeutralDisabled,
    LabelNeutralPlaceholder,
    LabelNeutralInvertedAlternative,
    LabelNeutralInverted,

    LabelPrimary,
    LabelSecondary,
    LabelSecondaryAlternative,

    LabelNegative,
    LabelNegativeAlternative,
    LabelPositive,
    LabelPositiveAlternative,
    LabelInfo,
    LabelInfoAlternative,
    LabelWarning,
    LabelWarningAlternative,
    LabelOrange,
    LabelOrangeAlternative,

    OutlineDefault,
    OutlineActive,
    OutlineLow,
    OutlineLowAlternative,

    OutlinePrimary,
    OutlineSecondary,

    OutlineNegative,
    OutlinePositive,
    OutlineInfo,
    OutlineWarning,
    OutlineOrange
}
