/*
 * Maps named colour roles for a light theme onto shades from the palette objects, so one shade
 * often serves several roles and changing it changes all of them. Roles are grouped as surface,
 * label, outline and elevation. Kotlin resolves every value once, when the object is first
 * accessed.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

object DefaultColorLight {
    /**
     * The three base neutral surfaces take Greyscale shades 0, 100 and 50, and the High variants
     * take 1000, 950 and 600.
     */
    val SurfaceNeutralDefault = Greyscale.shade0
    val SurfaceNeutralAlternative = Greyscale.shade100
    val SurfaceNeutralTertiary = Greyscale.shade50
    val SurfaceNeutralHigh = Greyscale.shade1000
    val SurfaceNeutralHighAlternative = Greyscale.shade950
    val SurfaceNeutralHighTertiary = Greyscale.shade600
    val SurfaceNeutralOverlay = Greyscale.shadeOverlay
    /**
     * Every coloured surface family keeps one mapping: Default is shade600, Alternative shade700,
     * Container shade100 and ContainerAlt shade50, so a new family should follow it.
     */
    val SurfacePrimaryDefault = Brand.shade600
    val SurfacePrimaryAlternative = Brand.shade700
    val SurfacePrimaryContainer = Brand.shade100
    val SurfacePrimaryContainerAlt = Brand.shade50
    val SurfaceSecondaryDefault = BrandAccent.shade600
    val SurfaceSecondaryAlternative = BrandAccent.shade700
    val SurfaceSecondaryContainer = BrandAccent.shade100
    val SurfaceSecondaryContainerAlt = BrandAccent.shade50
    val SurfacePositiveDefault = Positive.shade600
    val SurfacePositiveAlternative = Positive.shade700
    val SurfacePositiveContainer = Positive.shade100
    val SurfacePositiveContainerAlt = Positive.shade50
    val SurfaceNegativeDefault = Negative.shade600
    val SurfaceNegativeAlternative = Negative.shade700
    val SurfaceNegativeContainer = Negative.shade100
    val SurfaceNegativeContainerAlt = Negative.shade50
    val SurfaceWarningDefault = Warning.shade600
    val SurfaceWarningAlternative = Warning.shade700
    val SurfaceWarningContainer = Warning.shade100
    val SurfaceWarningContainerAlt = Warning.shade50
    val SurfaceInfoDefault = Info.shade600
    val SurfaceInfoAlternative = Info.shade700
    val SurfaceInfoContainer = Info.shade100
    val SurfaceInfoContainerAlt = Info.shade50
    val SurfaceOrangeDefault = Orange.shade600
    val SurfaceOrangeAlternative = Orange.shade700
    val SurfaceOrangeContainer = Orange.shade100
    val SurfaceOrangeContainerAlt = Orange.shade50

    /**
     * LabelNeutralDefault, LabelStaticHigh and OutlineActive all use Brand.shade900 rather than a
     * Greyscale shade, so editing that Brand value recolours default text as well.
     */
    val LabelNeutralDefault = Brand.shade900
    val LabelNeutralAlternative = Greyscale.shade800
    val LabelNeutralDisabled = Greyscale.shade600
    val LabelNeutralPlaceholder = Greyscale.shade400
    /**
     * Inverted labels repeat the shades of SurfaceNeutralAlternative and SurfaceNeutralDefault.
     */
    val LabelNeutralInvertedAlternative = Greyscale.shade100
    val LabelNeutralInverted = Greyscale.shade0
    val LabelStaticHigh = Brand.shade900
    val LabelStaticLow = Greyscale.shade0
    val LabelPrimary = Brand.shade600
    val LabelSecondary = BrandAccent.shade600
    val LabelSecondaryAlternative = BrandAccent.shade900
    /**
     * Status labels use shade700 with a shade900 Alternative; Orange uses shade600 and shade800
     * instead, and Primary and Secondary labels equal their Default surfaces.
     */
    val LabelNegative = Negative.shade700
    val LabelNegativeAlternative = Negative.shade900
    val LabelPositive = Positive.shade700
    val LabelPositiveAlternative = Positive.shade900
    val LabelInfo = Info.shade700
    val LabelInfoAlternative = Info.shade900
    val LabelWarning = Warning.shade700
    val LabelWarningAlternative = Warning.shade900
    val LabelOrange = Orange.shade600
    val LabelOrangeAlternative = Orange.shade800

    /**
     * Each coloured outline uses shade600, matching its Default surface; neutral outlines use
     * Greyscale except OutlineActive.
     */
    val OutlineDefault = Greyscale.shade300
    val OutlineActive = Brand.shade900
    val OutlineLow = Greyscale.shade0
    val OutlineLowAlternative = Greyscale.shade100
    val OutlinePrimary = Brand.shade600
    val OutlineSecondary = BrandAccent.shade600
    val OutlineNegative = Negative.shade600
    val OutlinePositive = Positive.shade600
    val OutlineInfo = Info.shade600
    val OutlineWarning = Warning.shade600
    val OutlineOrange = Orange.shade600

    /**
     * ElevationFocus equals SurfaceInfoContainer and ElevationDestructive equals
     * SurfaceNegativeContainer, both shade100.
     */
    val ElevationFocus = Info.shade100
    val ElevationDestructive = Negative.shade100
}
