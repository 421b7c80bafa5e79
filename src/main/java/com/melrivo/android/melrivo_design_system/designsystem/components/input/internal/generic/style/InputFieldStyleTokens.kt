/*
 * Defines the five fixed input field styles that the style resolver chooses between. The two
 * focused styles copy a base style and change one key, so an edit to default or destructive also
 * reaches its focused form.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

object InputFieldStyleTokens {
    val default = InputFieldStyle(
        borderColorKey = MelrivoColorSchemeKey.OutlineDefault,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        textColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        placeholderColorKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
    )

    /**
     * Identical to default except that the border becomes OutlineActive.
     */
    val defaultFocused = default.copy(
        borderColorKey = MelrivoColorSchemeKey.OutlineActive,
    )

    /**
     * Keeps the default border but mutes the background, text and placeholder; it is the only
     * style that overrides the error icon key.
     */
    val disabled = InputFieldStyle(
        borderColorKey = MelrivoColorSchemeKey.OutlineDefault,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        textColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        placeholderColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        errorIconColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
    )

    /**
     * Only the border and text switch to negative colors; the background and placeholder match
     * default.
     */
    val destructive = InputFieldStyle(
        borderColorKey = MelrivoColorSchemeKey.OutlineNegative,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        textColorKey = MelrivoColorSchemeKey.LabelNegative,
        placeholderColorKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
    )

    /**
     * Keeps the negative border but returns the text to the neutral default color while the field
     * is focused.
     */
    val destructiveFocused = destructive.copy(
        textColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
    )
}
