package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

/**
 * Dark-theme tokens that each alias a palette shade instead of holding their own value. Editing a
 * palette shade recolours every token that points at it.
 */
object ExperimentalColorDark {
    // SURFACE
    val SurfaceNeutralDefault = Brand.shade950
    val SurfaceNeutralAlternative = Greyscale.shade800
    val SurfaceNeutralTertiary = Greyscale.shade900
    /**
     * The High neutrals come from the light half of Greyscale, opposite the dark default surface.
     */
    val SurfaceNeutralHigh = Greyscale.shade0
    val SurfaceNeutralHighAlternative = Greyscale.shade50
    val SurfaceNeutralHighTertiary = Greyscale.shade400
    val SurfacePrimaryDefault = Brand.shade100
    val SurfacePrimaryAlternative = Brand.shade50
    val SurfacePrimaryContainer = Brand.shade600
    val SurfacePrimaryContainerAlt = Brand.shade700
    val SurfaceSecondaryDefault = BrandAccent.shade100
    val SurfaceSecondaryAlternative = BrandAccent.shade50
    val SurfaceSecondaryContainer = BrandAccent.shade600
    val SurfaceSecondaryContainerAlt = BrandAccent.shade700
    val SurfacePositiveDefault = Positive.shade100
    val SurfacePositiveAlternative = Positive.shade50
    val SurfacePositiveContainer = Positive.shade600
    val SurfacePositiveContainerAlt = Positive.shade700
    val SurfaceNegativeDefault = Negative.shade100
    val SurfaceNegativeAlternative = Negative.shade50
    val SurfaceNegativeContainer = Negative.shade600
    val SurfaceNegativeContainerAlt = Negative.shade700
    val SurfaceWarningDefault = Warning.shade100
    val SurfaceWarningAlternative = Warning.shade50
    val SurfaceWarningContainer = Warning.shade600
    val SurfaceWarningContainerAlt = Warning.shade700
    val SurfaceInfoDefault = Info.shade100
    val SurfaceInfoAlternative = Info.shade50
    val SurfaceInfoContainer = Info.shade600
    val SurfaceInfoContainerAlt = Info.shade700
    /**
     * Orange reverses the order the other hues use: Default and Alternative take the strong
     * 600/700 shades, and the Container tokens take the light 100/50.
     */
    val SurfaceOrangeDefault = Orange.shade600
    val SurfaceOrangeAlternative = Orange.shade700
    val SurfaceOrangeContainer = Orange.shade100
    val SurfaceOrangeContainerAlt = Orange.shade50
    // LABEL
    val LabelNeutralDefault = Greyscale.shade0
    val LabelNeutralAlternative = Greyscale.shade200
    val LabelNeutralDisabled = Greyscale.shade400
    val LabelNeutralPlaceholder = Greyscale.shade600
    val LabelNeutralInvertedAlternative = Greyscale.shade900
    val LabelNeutralInverted = Brand.shade950
    val LabelPrimary = Brand.shade400
    val LabelSecondary = BrandAccent.shade500
    val LabelSecondaryAlternative = BrandAccent.shade200
    val LabelNegative = Negative.shade500
    val LabelNegativeAlternative = Negative.shade200
    val LabelPositive = Positive.shade500
    val LabelPositiveAlternative = Positive.shade200
    val LabelInfo = Info.shade500
    val LabelInfoAlternative = Info.shade200
    val LabelWarning = Warning.shade500
    val LabelWarningAlternative = Warning.shade200
    val labelOrange = Orange.shade500
    val labelOrangeAlternative = Orange.shade200
    // OUTLINE
    val OutlineDefault = Greyscale.shade700
    val OutlineActive = Brand.shade100
    val OutlineLow = Greyscale.shade1000
    val OutlineLowAlternative = Greyscale.shade900
    val OutlinePrimary = Brand.shade400
    val OutlineSecondary = BrandAccent.shade400
    val OutlineNegative = Negative.shade400
    val OutlinePositive = Positive.shade300
    val OutlineInfo = Info.shade200
    val OutlineWarning = Warning.shade200
    val OutlineOrange = Orange.shade200
}
