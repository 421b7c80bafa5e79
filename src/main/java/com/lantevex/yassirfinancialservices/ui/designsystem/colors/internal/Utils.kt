/*
 * Copies the colors of one MelrivoColorScheme into another in place, with one property assignment
 * per color. The receiver keeps its identity while its values change, so any code holding a
 * reference to it sees the new colors. The function is a single extension that reads from other
 * and writes to the receiver. It keeps no state of its own, and passing the receiver itself as
 * other leaves every value unchanged.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme

/**
 * Updates this color scheme by copying all values from another [MelrivoColorScheme].
 *
 * @param other The source [MelrivoColorScheme] from which to copy all theme color values.
 */
internal fun MelrivoColorScheme.updateColorSchemeFrom(other: MelrivoColorScheme) {
    // Neutral surface colors
    surfaceNeutralDefault = other.surfaceNeutralDefault
    // Each line reads one property of other and writes it to the receiver's property of the same
    // name, with no mapping or fallback. Compose Color is a value class, so the receiver gets the
    // color value itself, not a link back to other.
    surfaceNeutralAlternative = other.surfaceNeutralAlternative
    surfaceNeutralTertiary = other.surfaceNeutralTertiary
    surfaceNeutralHigh = other.surfaceNeutralHigh
    surfaceNeutralHighAlternative = other.surfaceNeutralHighAlternative
    surfaceNeutralHighTertiary = other.surfaceNeutralHighTertiary
    surfaceNeutralOverlay = other.surfaceNeutralOverlay

    // Primary and secondary surfaces
    surfacePrimaryDefault = other.surfacePrimaryDefault
    surfacePrimaryAlternative = other.surfacePrimaryAlternative
    surfacePrimaryContainer = other.surfacePrimaryContainer
    surfacePrimaryContainerAlt = other.surfacePrimaryContainerAlt
    surfaceSecondaryDefault = other.surfaceSecondaryDefault
    surfaceSecondaryAlternative = other.surfaceSecondaryAlternative
    surfaceSecondaryContainer = other.surfaceSecondaryContainer
    surfaceSecondaryContainerAlt = other.surfaceSecondaryContainerAlt

    // Positive, negative, warning, and info surfaces
    surfacePositiveDefault = other.surfacePositiveDefault
    // Every semantic role is copied as the same quartet of Default, Alternative, Container and
    // ContainerAlt, so a role with fewer than four lines here stands out.
    surfacePositiveAlternative = other.surfacePositiveAlternative
    surfacePositiveContainer = other.surfacePositiveContainer
    surfacePositiveContainerAlt = other.surfacePositiveContainerAlt
    surfaceNegativeDefault = other.surfaceNegativeDefault
    surfaceNegativeAlternative = other.surfaceNegativeAlternative
    surfaceNegativeContainer = other.surfaceNegativeContainer
    surfaceNegativeContainerAlt = other.surfaceNegativeContainerAlt
    surfaceWarningDefault = other.surfaceWarningDefault
    surfaceWarningAlternative = other.surfaceWarningAlternative
    surfaceWarningContainer = other.surfaceWarningContainer
    surfaceWarningContainerAlt = other.surfaceWarningContainerAlt
    surfaceInfoDefault = other.surfaceInfoDefault
    surfaceInfoAlternative = other.surfaceInfoAlternative
    surfaceInfoContainer = other.surfaceInfoContainer
    surfaceInfoContainerAlt = other.surfaceInfoContainerAlt
    // The orange quartet sits under the positive, negative, warning and info heading but is copied
    // the same way as those roles.
    surfaceOrangeDefault = other.surfaceOrangeDefault
    surfaceOrangeAlternative = other.surfaceOrangeAlternative
    surfaceOrangeContainer = other.surfaceOrangeContainer
    surfaceOrangeContainerAlt = other.surfaceOrangeContainerAlt

    // Neutral label colors
    labelNeutralDefault = other.labelNeutralDefault
    // Every assignment is independent of the others, so the line order here does not change the
    // final state of the receiver.
    labelNeutralAlternative = other.labelNeutralAlternative
    labelNeutralDisabled = other.labelNeutralDisabled
    labelNeutralPlaceholder = other.labelNeutralPlaceholder
    labelNeutralInvertedAlternative = other.labelNeutralInvertedAlternative
    labelNeutralInverted = other.labelNeutralInverted

    // Primary, secondary, and semantic labels
    labelPrimary = other.labelPrimary
    // Each label role here comes as a base color and an Alternative. The exceptions are
    // labelPrimary, which has no Alternative, and labelSecondary.
    labelSecondary = other.labelSecondary
    labelSecondaryAlternative = other.labelSecondaryAlternative
    labelNegative = other.labelNegative
    labelNegativeAlternative = other.labelNegativeAlternative
    labelPositive = other.labelPositive
    labelPositiveAlternative = other.labelPositiveAlternative
    labelInfo = other.labelInfo
    labelInfoAlternative = other.labelInfoAlternative
    labelWarning = other.labelWarning
    labelWarningAlternative = other.labelWarningAlternative
    labelOrange = other.labelOrange
    labelOrangeAlternative = other.labelOrangeAlternative

    // Outline variants
    outlineDefault = other.outlineDefault
    // Outline colors are copied one by one like the rest. None is derived from a surface or label
    // value.
    outlineActive = other.outlineActive
    outlineLow = other.outlineLow
    outlineLowAlternative = other.outlineLowAlternative
    outlinePrimary = other.outlinePrimary
    outlineSecondary = other.outlineSecondary
    outlineNegative = other.outlineNegative
    outlinePositive = other.outlinePositive
    outlineInfo = other.outlineInfo
    // Any color added to MelrivoColorScheme needs its own line in this function. Otherwise it keeps
    // its old value after the update, while every other color changes.
    outlineWarning = other.outlineWarning
    // After this last assignment, the receiver equals other in every property listed in this
    // function.
    outlineOrange = other.outlineOrange
}
