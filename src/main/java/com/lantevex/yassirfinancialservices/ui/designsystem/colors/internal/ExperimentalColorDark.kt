/*
 * Maps dark-theme roles for surfaces, labels and outlines to single shades of the palette objects,
 * so callers pick a color by role. Each property is an alias read once when the object
 * initializes. Several roles share one shade, so a palette edit moves all of them at once.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

object ExperimentalColorDark {
    // SURFACE
    val surfaceNeutralDefault = Brand.shade950
    val surfaceNeutralAlternative = Greyscale.shade800
    val surfaceNeutralTertiary = Greyscale.shade900
    val surfaceNeutralHigh = Greyscale.shade0
    val surfaceNeutralHighAlternative = Greyscale.shade50
    val surfaceNeutralHighTertiary = Greyscale.shade400
    /**
     * Primary through Info all follow one scheme: Default is shade100, Alternative shade50,
     * Container shade600 and ContainerAlt shade700 of the matching palette.
     */
    val surfacePrimaryDefault = Brand.shade100
    val surfacePrimaryAlternative = Brand.shade50
    val surfacePrimaryContainer = Brand.shade600
    val surfacePrimaryContainerAlt = Brand.shade700
    val surfaceSecondaryDefault = BrandAccent.shade100
    val surfaceSecondaryAlternative = BrandAccent.shade50
    val surfaceSecondaryContainer = BrandAccent.shade600
    val surfaceSecondaryContainerAlt = BrandAccent.shade700
    val surfacePositiveDefault = Positive.shade100
    val surfacePositiveAlternative = Positive.shade50
    val surfacePositiveContainer = Positive.shade600
    val surfacePositiveContainerAlt = Positive.shade700
    val surfaceNegativeDefault = Negative.shade100
    val surfaceNegativeAlternative = Negative.shade50
    val surfaceNegativeContainer = Negative.shade600
    val surfaceNegativeContainerAlt = Negative.shade700
    val surfaceWarningDefault = Warning.shade100
    val surfaceWarningAlternative = Warning.shade50
    val surfaceWarningContainer = Warning.shade600
    val surfaceWarningContainerAlt = Warning.shade700
    val surfaceInfoDefault = Info.shade100
    val surfaceInfoAlternative = Info.shade50
    val surfaceInfoContainer = Info.shade600
    val surfaceInfoContainerAlt = Info.shade700
    /**
     * Orange reverses that scheme: Default and Alternative take shades 600 and 700, and the
     * containers take 100 and 50.
     */
    val surfaceOrangeDefault = Orange.shade600
    val surfaceOrangeAlternative = Orange.shade700
    val surfaceOrangeContainer = Orange.shade100
    val surfaceOrangeContainerAlt = Orange.shade50
    // LABEL
    val labelNeutralDefault = Greyscale.shade0
    val labelNeutralAlternative = Greyscale.shade200
    val labelNeutralDisabled = Greyscale.shade400
    val labelNeutralPlaceholder = Greyscale.shade600
    val labelNeutralInvertedAlternative = Greyscale.shade900
    /**
     * This is the same shade as surfaceNeutralDefault, so inverted labels match the default
     * neutral surface.
     */
    val labelNeutralInverted = Brand.shade950
    /**
     * Each status label uses shade500, and its Alternative uses shade200; the primary label uses
     * Brand.shade400 and has no Alternative.
     */
    val labelPrimary = Brand.shade400
    val labelSecondary = BrandAccent.shade500
    val labelSecondaryAlternative = BrandAccent.shade200
    val labelNegative = Negative.shade500
    val labelNegativeAlternative = Negative.shade200
    val labelPositive = Positive.shade500
    val labelPositiveAlternative = Positive.shade200
    val labelInfo = Info.shade500
    val labelInfoAlternative = Info.shade200
    val labelWarning = Warning.shade500
    val labelWarningAlternative = Warning.shade200
    val labelOrange = Orange.shade500
    val labelOrangeAlternative = Orange.shade200
    // OUTLINE
    val outlineDefault = Greyscale.shade700
    val outlineActive = Brand.shade100
    /**
     * Low outlines reuse the two darkest greyscale shades. Shade900 also backs
     * surfaceNeutralTertiary.
     */
    val outlineLow = Greyscale.shade1000
    val outlineLowAlternative = Greyscale.shade900
    val outlinePrimary = Brand.shade400
    val outlineSecondary = BrandAccent.shade400
    val outlineNegative = Negative.shade400
    /**
     * Outline shade steps differ by role: Positive uses 300; Primary, Secondary and Negative use
     * 400; Info, Warning and Orange use 200.
     */
    val outlinePositive = Positive.shade300
    val outlineInfo = Info.shade200
    val outlineWarning = Warning.shade200
    val outlineOrange = Orange.shade200
}
