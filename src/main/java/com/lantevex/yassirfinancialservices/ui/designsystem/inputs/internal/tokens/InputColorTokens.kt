/*
 * Holds the five fixed key presets that getColorTokensForState chooses from, one per input state.
 * Each preset only names MelrivoColorSchemeKey values. Actual colors are resolved later against
 * whichever scheme toInputColors receives, so one preset serves any scheme. Only the focused and
 * focusedDestructive presets set a shadow key, so the other states get a transparent shadow.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

/**
 * Color token keys used by the InputField across all states.
 */
internal object InputColorTokens {
    /**
     * Baseline preset with the default outline and neutral surface. Its shadow key is null, so the
     * resolved shadow is Color.Transparent.
     */
    val idle: InputColorKeys =
        InputColorKeys(
            textColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            placeholderTextColorKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
            innerBorderColorKey = MelrivoColorSchemeKey.OutlineDefault,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
            leadingIconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            hintTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
            trailingIconColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
            shadowColorKey = null,
            currencyCodeColorKey = null,
        )

    /**
     * Differs from idle in exactly two keys: the active outline and the info-container shadow. All
     * text, icon and background keys are the same as idle's.
     */
    val focused: InputColorKeys =
        InputColorKeys(
            textColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            placeholderTextColorKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
            innerBorderColorKey = MelrivoColorSchemeKey.OutlineActive,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
            leadingIconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            hintTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
            trailingIconColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
            shadowColorKey = MelrivoColorSchemeKey.SurfaceInfoContainer,
            currencyCodeColorKey = null,
        )

    /**
     * Text and leading icon use the disabled label, and the background switches to
     * SurfaceNeutralAlternative. The border stays at OutlineDefault as in idle, and no shadow is
     * set.
     */
    val disabled: InputColorKeys =
        InputColorKeys(
            textColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
            placeholderTextColorKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
            innerBorderColorKey = MelrivoColorSchemeKey.OutlineDefault,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
            leadingIconColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
            hintTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
            trailingIconColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
            shadowColorKey = null,
            currencyCodeColorKey = null,
        )

    /**
     * Text, hint and trailing icon use LabelNegative, and the border uses OutlineNegative. The
     * leading icon stays LabelNeutralDefault instead of following the text color. The arguments
     * are named, so their differing order here has no effect.
     */
    val destructive: InputColorKeys =
        InputColorKeys(
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
            placeholderTextColorKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
            textColorKey = MelrivoColorSchemeKey.LabelNegative,
            innerBorderColorKey = MelrivoColorSchemeKey.OutlineNegative,
            hintTextColorKey = MelrivoColorSchemeKey.LabelNegative,
            shadowColorKey = null,
            currencyCodeColorKey = null,
            leadingIconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            trailingIconColorKey = MelrivoColorSchemeKey.LabelNegative,
        )

    /**
     * Keeps the negative border, hint and trailing icon, but text returns to LabelNeutralDefault
     * and a negative-container shadow is added. getInputState selects this preset only when the
     * field is enabled, focused, empty and in error.
     */
    val focusedDestructive: InputColorKeys =
        InputColorKeys(
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
            shadowColorKey = MelrivoColorSchemeKey.SurfaceNegativeContainer,
            textColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            placeholderTextColorKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
            innerBorderColorKey = MelrivoColorSchemeKey.OutlineNegative,
            hintTextColorKey = MelrivoColorSchemeKey.LabelNegative,
            leadingIconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            trailingIconColorKey = MelrivoColorSchemeKey.LabelNegative,
            currencyCodeColorKey = null,
        )
}
