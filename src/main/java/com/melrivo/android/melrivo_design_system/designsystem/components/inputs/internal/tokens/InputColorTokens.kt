/*
 * Defines the five fixed colour key sets, one per InputState, that getColorTokensForState selects
 * from. All five share the placeholder key, so only the text, border, background, shadow, hint and
 * icon colours change between states.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.tokens

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal object InputColorTokens {
    /**
     * No shadow key is set, so the resolved shadow is transparent.
     */
    val idle = InputColorKeys(
        textColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        placeholderTextColorKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        innerBorderColorKey = MelrivoColorSchemeKey.OutlineDefault,
        leadingIconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        hintTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
        trailingIconColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
    )

    /**
     * Matches idle except for the active border and an info-container shadow key, which together
     * mark focus.
     */
    val focused = InputColorKeys(
        textColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        placeholderTextColorKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        innerBorderColorKey = MelrivoColorSchemeKey.OutlineActive,
        shadowColorKey = MelrivoColorSchemeKey.SurfaceInfoContainer,
        leadingIconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        hintTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
        trailingIconColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
    )

    /**
     * Uses disabled label keys for the text and leading icon and the alternative surface for the
     * background. It has no shadow key, so the shadow is transparent.
     */
    val disabled = InputColorKeys(
        textColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        placeholderTextColorKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        innerBorderColorKey = MelrivoColorSchemeKey.OutlineDefault,
        leadingIconColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        hintTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
        trailingIconColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
    )

    /**
     * Covers an error without focus. The text, border, hint and trailing icon use negative keys,
     * the leading icon stays neutral, and there is no shadow.
     */
    val destructive = InputColorKeys(
        textColorKey = MelrivoColorSchemeKey.LabelNegative,
        placeholderTextColorKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        innerBorderColorKey = MelrivoColorSchemeKey.OutlineNegative,
        leadingIconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        hintTextColorKey = MelrivoColorSchemeKey.LabelNegative,
        trailingIconColorKey = MelrivoColorSchemeKey.LabelNegative,
    )

    /**
     * Unlike destructive, the typed text keeps the neutral default key. The error shows through
     * the negative border, hint and trailing icon and a negative-container shadow.
     */
    val focusedDestructive = InputColorKeys(
        textColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        placeholderTextColorKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        innerBorderColorKey = MelrivoColorSchemeKey.OutlineNegative,
        shadowColorKey = MelrivoColorSchemeKey.SurfaceNegativeContainer,
        leadingIconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        hintTextColorKey = MelrivoColorSchemeKey.LabelNegative,
        trailingIconColorKey = MelrivoColorSchemeKey.LabelNegative,
    )
}
