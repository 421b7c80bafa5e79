/*
 * Defines one fixed colour-key style for each input field state, and getInputFieldStyle picks
 * among them by the enabled, error and focus flags. The focused variants are copies of their base
 * style with one key changed, so editing Default or Destructive also changes DefaultFocused or
 * DestructiveFocused.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey.LabelNegative
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey.LabelNeutralAlternative
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey.LabelNeutralDefault
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey.LabelNeutralDisabled
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey.LabelNeutralPlaceholder
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey.OutlineActive
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey.OutlineDefault
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey.OutlineNegative
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey.SurfaceNeutralAlternative
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey.SurfaceNeutralDefault

/**
 * Static style definitions for each interaction state of the input field.
 */
internal object InputFieldStyleTokens {

    /**
     * This is the resting style, and its error icon takes the LabelNegative default from
     * InputFieldStyle.
     */
    val Default =
        InputFieldStyle(
            borderColorKey = OutlineDefault,
            backgroundColorKey = SurfaceNeutralDefault,
            textColorKey = LabelNeutralDefault,
            placeholderColorKey = LabelNeutralPlaceholder,
        )

    /**
     * Only the border switches to OutlineActive, and copy keeps every other key, including the
     * error icon colour.
     */
    val DefaultFocused =
        Default.copy(
            borderColorKey = OutlineActive,
            // keep text/placeholder/background same as default
        )

    /**
     * A disabled field gets this style before error or focus are checked, so a disabled field with
     * an error keeps the OutlineDefault border. It is the only style that overrides the error icon
     * colour.
     */
    val Disabled =
        InputFieldStyle(
            borderColorKey = OutlineDefault,
            backgroundColorKey = SurfaceNeutralAlternative,
            textColorKey = LabelNeutralDisabled,
            placeholderColorKey = LabelNeutralDisabled,
            errorIconColorKey = LabelNeutralAlternative,
        )

    /**
     * This is the unfocused error style, with a negative border and negative text over the default
     * surface.
     */
    val Destructive =
        InputFieldStyle(
            borderColorKey = OutlineNegative,
            backgroundColorKey = SurfaceNeutralDefault,
            textColorKey = LabelNegative,
            placeholderColorKey = LabelNeutralPlaceholder,
        )

    /**
     * When the field is focused with an error, the text goes back to LabelNeutralDefault, while
     * the OutlineNegative border and the placeholder carry over from Destructive.
     */
    val DestructiveFocused =
        Destructive.copy(
            textColorKey = LabelNeutralDefault,
            // border stays negative
        )
}
