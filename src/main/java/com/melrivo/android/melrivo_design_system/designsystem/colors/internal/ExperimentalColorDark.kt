/*
 * Maps each dark-theme role (surface, label, outline and elevation) to a shade in a tonal palette
 * object, and holds no colour literals of its own. Each property is a plain reference, so editing
 * a palette shade changes every role that points at it, and several roles share one shade. Reading
 * any property initializes this object, and that in turn initializes every palette it references.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

@Suppress("unused")
internal object ExperimentalColorDark {
    /**
     * Neutral surfaces take the dark end of GreyscaleDark (950, 900, 800), while the High variants
     * start at shade0.
     */
    val surfaceNeutralDefault = GreyscaleDark.shade950
    val surfaceNeutralAlternative = GreyscaleDark.shade800
    val surfaceNeutralTertiary = GreyscaleDark.shade900
    val surfaceNeutralHigh = GreyscaleDark.shade0
    val surfaceNeutralHighAlternative = GreyscaleDark.shade100
    val surfaceNeutralHighTertiary = GreyscaleDark.shade700
    val surfaceNeutralOverlay = GreyscaleDark.shadeOverlay
    /**
     * Primary and secondary use 600/500 for Default/Alternative, one step darker than the 500/400
     * of the status families below.
     */
    val surfacePrimaryDefault = Brand.shade600
    val surfacePrimaryAlternative = Brand.shade500
    val surfacePrimaryContainer = Brand.shade800
    val surfacePrimaryContainerAlt = Brand.shade900
    val surfaceSecondaryDefault = BrandAccent.shade600
    val surfaceSecondaryAlternative = BrandAccent.shade500
    val surfaceSecondaryContainer = BrandAccent.shade900
    val surfaceSecondaryContainerAlt = BrandAccent.shade950
    /**
     * Positive, Negative, Warning, Info and Orange share one mapping: Default 500, Alternative
     * 400, Container 900 and ContainerAlt 950.
     */
    val surfacePositiveDefault = Positive.shade500
    val surfacePositiveAlternative = Positive.shade400
    val surfacePositiveContainer = Positive.shade900
    val surfacePositiveContainerAlt = Positive.shade950
    val surfaceNegativeDefault = Negative.shade500
    val surfaceNegativeAlternative = Negative.shade400
    val surfaceNegativeContainer = Negative.shade900
    val surfaceNegativeContainerAlt = Negative.shade950
    val surfaceWarningDefault = Warning.shade500
    val surfaceWarningAlternative = Warning.shade400
    val surfaceWarningContainer = Warning.shade900
    val surfaceWarningContainerAlt = Warning.shade950
    val surfaceInfoDefault = Info.shade500
    val surfaceInfoAlternative = Info.shade400
    val surfaceInfoContainer = Info.shade900
    val surfaceInfoContainerAlt = Info.shade950
    val surfaceOrangeDefault = Orange.shade500
    val surfaceOrangeAlternative = Orange.shade400
    val surfaceOrangeContainer = Orange.shade900
    val surfaceOrangeContainerAlt = Orange.shade950
    /**
     * Neutral labels read from the light end of GreyscaleDark, so they contrast with the dark
     * neutral surfaces above.
     */
    val labelNeutralDefault = GreyscaleDark.shade50
    val labelNeutralAlternative = GreyscaleDark.shade200
    val labelNeutralDisabled = GreyscaleDark.shade500
    val labelNeutralPlaceholder = GreyscaleDark.shade700
    val labelNeutralInvertedAlternative = GreyscaleDark.shade900
    val labelNeutralInverted = GreyscaleDark.shade950
    val labelStaticHigh = Brand.shade900
    /**
     * This is the only role drawn from the light Greyscale palette, and its shade0 has the same
     * value as GreyscaleDark.shade0.
     */
    val labelStaticLow = Greyscale.shade0
    val labelPrimary = Brand.shade400
    val labelSecondary = BrandAccent.shade500
    val labelSecondaryAlternative = BrandAccent.shade100
    val labelNegative = Negative.shade500
    val labelNegativeAlternative = Negative.shade100
    val labelPositive = Positive.shade500
    val labelPositiveAlternative = Positive.shade100
    val labelInfo = Info.shade500
    val labelInfoAlternative = Info.shade100
    val labelWarning = Warning.shade500
    val labelWarningAlternative = Warning.shade100
    val labelOrange = Orange.shade500
    val labelOrangeAlternative = Orange.shade100
    val outlineDefault = GreyscaleDark.shade700
    val outlineActive = GreyscaleDark.shade100
    val outlineLow = GreyscaleDark.shade950
    val outlineLowAlternative = GreyscaleDark.shade900
    /**
     * Coloured outlines use shade 700 of their family, except outlineNegative, which uses 500, the
     * same shade as labelNegative.
     */
    val outlinePrimary = Brand.shade700
    val outlineSecondary = BrandAccent.shade700
    val outlineNegative = Negative.shade500
    val outlinePositive = Positive.shade700
    val outlineInfo = Info.shade700
    val outlineWarning = Warning.shade700
    val outlineOrange = Orange.shade700
    /**
     * The elevation roles reuse the container shade 900 of Info and Negative.
     */
    val elevationFocus = Info.shade900
    val elevationDestructive = Negative.shade900
}
