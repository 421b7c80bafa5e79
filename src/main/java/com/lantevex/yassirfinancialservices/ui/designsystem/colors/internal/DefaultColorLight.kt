/*
 * Maps the light palette's semantic roles for surfaces, labels and outlines onto fixed steps of
 * the tonal scales, so callers choose a color by role, not by shade. Each value refers to a scale
 * entry, so editing one scale step changes every role that points to it.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

internal object DefaultColorLight {
    /**
     * Neutral surfaces run from Greyscale.shade0 for Default up to shade1000 for High; Tertiary
     * (shade50) falls numerically between Default and Alternative (shade100).
     */
    val surfaceNeutralDefault = Greyscale.shade0
    val surfaceNeutralAlternative = Greyscale.shade100
    val surfaceNeutralTertiary = Greyscale.shade50
    val surfaceNeutralHigh = Greyscale.shade1000
    val surfaceNeutralHighAlternative = Greyscale.shade950
    val surfaceNeutralHighTertiary = Greyscale.shade600
    val surfaceNeutralOverlay = Greyscale.shadeOverlay

    /**
     * Each colored group repeats one pattern: Default takes shade600, Alternative shade700,
     * Container shade100 and ContainerAlt shade50, so a new group should keep these four steps.
     */
    val surfacePrimaryDefault = Brand.shade600
    val surfacePrimaryAlternative = Brand.shade700
    val surfacePrimaryContainer = Brand.shade100
    val surfacePrimaryContainerAlt = Brand.shade50

    val surfaceSecondaryDefault = BrandAccent.shade600
    val surfaceSecondaryAlternative = BrandAccent.shade700
    val surfaceSecondaryContainer = BrandAccent.shade100
    val surfaceSecondaryContainerAlt = BrandAccent.shade50

    val surfacePositiveDefault = Positive.shade600
    val surfacePositiveAlternative = Positive.shade700
    val surfacePositiveContainer = Positive.shade100
    val surfacePositiveContainerAlt = Positive.shade50

    val surfaceNegativeDefault = Negative.shade600
    val surfaceNegativeAlternative = Negative.shade700
    val surfaceNegativeContainer = Negative.shade100
    val surfaceNegativeContainerAlt = Negative.shade50

    val surfaceWarningDefault = Warning.shade600
    val surfaceWarningAlternative = Warning.shade700
    val surfaceWarningContainer = Warning.shade100
    val surfaceWarningContainerAlt = Warning.shade50

    val surfaceInfoDefault = Info.shade600
    val surfaceInfoAlternative = Info.shade700
    val surfaceInfoContainer = Info.shade100
    val surfaceInfoContainerAlt = Info.shade50

    val surfaceOrangeDefault = Orange.shade600
    val surfaceOrangeAlternative = Orange.shade700
    val surfaceOrangeContainer = Orange.shade100
    val surfaceOrangeContainerAlt = Orange.shade50


    /**
     * Unlike the other neutral labels, the default label comes from Brand.shade900, not Greyscale.
     */
    val labelNeutralDefault = Brand.shade900
    val labelNeutralAlternative = Greyscale.shade800
    val labelNeutralDisabled = Greyscale.shade600
    val labelNeutralPlaceholder = Greyscale.shade400
    val labelNeutralInvertedAlternative = Greyscale.shade100
    val labelNeutralInverted = Greyscale.shade0

    val labelPrimary = Brand.shade600
    val labelSecondary = BrandAccent.shade600
    val labelSecondaryAlternative = BrandAccent.shade900

    /**
     * Status labels sit darker than their Default surfaces: Negative and Positive use shade700,
     * Info and Warning shade800, while Orange keeps shade600.
     */
    val labelNegative = Negative.shade700
    val labelNegativeAlternative = Negative.shade900

    val labelPositive = Positive.shade700
    val labelPositiveAlternative = Positive.shade900

    val labelInfo = Info.shade800
    val labelInfoAlternative = Info.shade900

    val labelWarning = Warning.shade800
    val labelWarningAlternative = Warning.shade900

    val labelOrange = Orange.shade600
    val labelOrangeAlternative = Orange.shade800


    /**
     * outlineLow equals surfaceNeutralDefault and outlineLowAlternative equals
     * surfaceNeutralAlternative, so these borders take the same color as those surfaces.
     */
    val outlineDefault = Greyscale.shade300
    val outlineActive = Brand.shade900
    val outlineLow = Greyscale.shade0
    val outlineLowAlternative = Greyscale.shade100

    val outlinePrimary = Brand.shade600
    val outlineSecondary = BrandAccent.shade600
    val outlineNegative = Negative.shade600
    val outlinePositive = Positive.shade700
    val outlineInfo = Info.shade700
    val outlineWarning = Warning.shade700
    val outlineOrange = Orange.shade600
}
