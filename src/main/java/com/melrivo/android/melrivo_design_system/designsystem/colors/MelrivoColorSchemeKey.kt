package com.melrivo.android.melrivo_design_system.designsystem.colors

/**
 * Entries follow the property order of MelrivoColorScheme, with Transparent appended at the end.
 * Adding an entry breaks every exhaustive when over this enum until it gets a branch. Inserting an
 * entry rather than appending it also shifts the ordinal of every later entry.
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
    LabelStaticHigh,
    LabelStaticLow,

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
    OutlineOrange,

    /**
     * Transparent comes after these and is the only key that does not name a scheme property.
     */
    ElevationFocus,
    ElevationDestructive,
    
    // Special keys
    Transparent
}
