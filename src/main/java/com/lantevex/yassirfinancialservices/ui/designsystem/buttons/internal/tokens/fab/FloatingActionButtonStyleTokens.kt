/*
 * Builds four ready-made floating action button styles, each an anonymous object implementing
 * FloatingActionButtonStyle. They differ only in stateColors, taken from the matching
 * ButtonColorTokens entry. Size, typography and label color keys are identical across all four.
 * Each style is created once, when this object is first accessed, and the same instance is shared
 * by every caller.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.fab

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonColorTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/** Floating Action Button style selector. */
internal object FloatingActionButtonStyleTokens {
    /**
     * Typed as the interface, so callers see only FloatingActionButtonStyle and never the
     * anonymous class behind it.
     */
    val primary: FloatingActionButtonStyle =
        object : FloatingActionButtonStyle {
            override val stateColors = ButtonColorTokens.primary

            // Both sizes come from FloatingActionButtonSizeTokens, so the 32 dp icon sits in a 56
            // dp button, which is 24 dp wider and taller than the icon.
            override val iconSize = FloatingActionButtonSizeTokens.IconSize
            override val buttonSize = FloatingActionButtonSizeTokens.ButtonSize

            // Label values are keys into the typography and color schemes rather than resolved
            // text styles or colors.
            override val labelTypographyKey = TypographyKey.BodySmallSemiBold
            override val enabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
            override val disabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
        }

    /**
     * Same as primary except that stateColors comes from ButtonColorTokens.secondary.
     */
    val secondary: FloatingActionButtonStyle =
        object : FloatingActionButtonStyle {
            override val stateColors = ButtonColorTokens.secondary

            override val iconSize = FloatingActionButtonSizeTokens.IconSize
            override val buttonSize = FloatingActionButtonSizeTokens.ButtonSize

            override val labelTypographyKey = TypographyKey.BodySmallSemiBold
            override val enabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
            override val disabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
        }

    /**
     * Same as primary except that stateColors comes from ButtonColorTokens.textual.
     */
    val textual: FloatingActionButtonStyle =
        object : FloatingActionButtonStyle {
            override val stateColors = ButtonColorTokens.textual

            override val iconSize = FloatingActionButtonSizeTokens.IconSize
            override val buttonSize = FloatingActionButtonSizeTokens.ButtonSize

            override val labelTypographyKey = TypographyKey.BodySmallSemiBold
            override val enabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
            override val disabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
        }

    /**
     * Same as primary except that stateColors comes from ButtonColorTokens.branded.
     */
    val branded: FloatingActionButtonStyle =
        object : FloatingActionButtonStyle {
            override val stateColors = ButtonColorTokens.branded

            override val iconSize = FloatingActionButtonSizeTokens.IconSize
            override val buttonSize = FloatingActionButtonSizeTokens.ButtonSize

            override val labelTypographyKey = TypographyKey.BodySmallSemiBold
            override val enabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
            override val disabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
        }
}
