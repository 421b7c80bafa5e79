package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

/**
 * Maps light-theme tokens onto palette shades. Several tokens share one shade, so editing a
 * palette value changes every token that points to it.
 */
internal object DefaultColorLight {
    val SurfaceNeutralDefault = Greyscale.shade0
    val SurfaceNeutralAlternative = Greyscale.shade100
    val SurfaceNeutralTertiary = Greyscale.shade50
    val SurfaceNeutralHigh = Greyscale.shade1000
    val SurfaceNeutralHighAlternative = Greyscale.shade950
    val SurfaceNeutralHighTertiary = Greyscale.shade600
    val SurfaceNeutralOverlay = Greyscale.shadeOverlay

    /**
     * Each colour family follows one pattern: Default 600, Alternative 700, Container 100,
     * ContainerAlt 50.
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
     * Neutral default text takes Brand.shade900, not a Greyscale shade, so it shifts when the
     * Brand palette changes.
     */
    val LabelNeutralDefault = Brand.shade900
    val LabelNeutralAlternative = Greyscale.shade800
    val LabelNeutralDisabled = Greyscale.shade600
    val LabelNeutralPlaceholder = Greyscale.shade400
    val LabelNeutralInvertedAlternative = Greyscale.shade100
    val LabelNeutralInverted = Greyscale.shade0

    val LabelPrimary = Brand.shade600
    val LabelSecondary = BrandAccent.shade600
    val LabelSecondaryAlternative = BrandAccent.shade900

    val LabelNegative = Negative.shade700
    val LabelNegativeAlternative = Negative.shade900

    val LabelPositive = Positive.shade700
    val LabelPositiveAlternative = Positive.shade900

    /**
     * Info and Warning labels sit one step darker (800) than Negative and Positive labels (700).
     */
    val LabelInfo = Info.shade800
    val LabelInfoAlternative = Info.shade900

    val LabelWarning = Warning.shade800
    val LabelWarningAlternative = Warning.shade900

    val LabelOrange = Orange.shade600
    val LabelOrangeAlternative = Orange.shade800


    val OutlineDefault = Greyscale.shade300
    val OutlineActive = Brand.shade900
    val OutlineLow = Greyscale.shade0
    val OutlineLowAlternative = Greyscale.shade100

    /**
     * Primary and secondary outlines equal their labels and default surfaces, so all three change
     * together.
     */
    val OutlinePrimary = Brand.shade600
    val OutlineSecondary = BrandAccent.shade600
    val OutlineNegative = Negative.shade600
    val OutlinePositive = Positive.shade700
    val OutlineInfo = Info.shade700
    val OutlineWarning = Warning.shade700
    val OutlineOrange = Orange.shade600
}
