/*
 * Assigns each step status a set of colour-scheme keys for the text, description, circle border,
 * circle fill, connecting line and indicator tint. Each constant overrides only the keys that
 * differ from the constructor defaults, so Current changes just its line colour.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.stepper

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 * When a constant doesn't pass lineColorKey, it takes that constant's own resolved
 * circleBackgroundColorKey, because a Kotlin default may read an earlier parameter.
 */
enum class StepStatus(
    val textColorKey: MelrivoColorSchemeKey = MelrivoColorSchemeKey.LabelNeutralDefault,
    val descriptionColoKey: MelrivoColorSchemeKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
    val circleBorderColorKey: MelrivoColorSchemeKey = MelrivoColorSchemeKey.LabelPrimary,
    val circleBackgroundColorKey: MelrivoColorSchemeKey = MelrivoColorSchemeKey.SurfacePrimaryContainerAlt,
    val lineColorKey: MelrivoColorSchemeKey = circleBackgroundColorKey,
    val indicatorTintColorKey: MelrivoColorSchemeKey = MelrivoColorSchemeKey.LabelPrimary,
) {
    Current(
        lineColorKey = MelrivoColorSchemeKey.SurfacePrimaryDefault
    ),
    Remaining(
        textColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        descriptionColoKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        circleBorderColorKey = MelrivoColorSchemeKey.OutlineDefault,
        circleBackgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralTertiary,
        lineColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        indicatorTintColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
    ),
    /**
     * Completed sets no line key, so its line takes SurfacePrimaryDefault from its circle
     * background, the same key Current sets explicitly.
     */
    Completed(
        circleBackgroundColorKey = MelrivoColorSchemeKey.SurfacePrimaryDefault,
        indicatorTintColorKey = MelrivoColorSchemeKey.LabelStaticLow
    ),
    /**
     * Error also sets no line key, so its line follows its SurfaceNegativeDefault circle
     * background.
     */
    Error(
        textColorKey = MelrivoColorSchemeKey.LabelNegative,
        descriptionColoKey = MelrivoColorSchemeKey.LabelNegativeAlternative,
        circleBorderColorKey = MelrivoColorSchemeKey.SurfaceNegativeDefault,
        circleBackgroundColorKey = MelrivoColorSchemeKey.SurfaceNegativeDefault,
        indicatorTintColorKey = MelrivoColorSchemeKey.LabelStaticLow
    )
}
