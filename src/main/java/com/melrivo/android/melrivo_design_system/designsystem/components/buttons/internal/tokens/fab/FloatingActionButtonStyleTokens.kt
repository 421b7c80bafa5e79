/*
 * Defines five floating action button styles, each an anonymous FloatingActionButtonStyle. Every
 * style takes the same size tokens, the same label typography and the same enabled and disabled
 * label color keys. The styles differ only in stateColors, which each one takes from
 * ButtonColorTokens. A change to a shared value such as label color or size has to be made in all
 * five objects. A new style must supply every member of both IconOnlyButtonStyle and
 * FloatingActionButtonLabelStyle.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.fab

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonColorTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonStateColors
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Floating action button's style tokens.
 */
internal object FloatingActionButtonStyleTokens {

    /**
     * Primary gets a 56dp button with a 32dp icon through FloatingActionButtonSizeTokens, and
     * Secondary, Textual, Branded and Negative use the same two tokens.
     */
    val Primary: FloatingActionButtonStyle = object : FloatingActionButtonStyle {
        override val buttonSize = FloatingActionButtonSizeTokens.ButtonSize
        override val iconSize = FloatingActionButtonSizeTokens.IconSize
        override val labelTypographyKey = TypographyKey.BodySmallSemiBold
        // Every style here uses this same neutral enabled and disabled pair, so the label color
        // does not change with the style's stateColors.
        override val enabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
        override val disabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
        override val stateColors: ButtonStateColors = ButtonColorTokens.Primary
    }

    /**
     * The property types on these overrides are inferred from the token values, so those values
     * must match the Dp and key types the interfaces declare; only stateColors states
     * ButtonStateColors explicitly.
     */
    val Secondary: FloatingActionButtonStyle = object : FloatingActionButtonStyle {
        override val buttonSize = FloatingActionButtonSizeTokens.ButtonSize
        override val iconSize = FloatingActionButtonSizeTokens.IconSize
        override val labelTypographyKey = TypographyKey.BodySmallSemiBold
        override val enabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
        override val disabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
        override val stateColors: ButtonStateColors = ButtonColorTokens.Secondary
    }

    val Textual: FloatingActionButtonStyle = object : FloatingActionButtonStyle {
        override val buttonSize = FloatingActionButtonSizeTokens.ButtonSize
        override val iconSize = FloatingActionButtonSizeTokens.IconSize
        override val labelTypographyKey = TypographyKey.BodySmallSemiBold
        override val enabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
        override val disabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
        override val stateColors: ButtonStateColors = ButtonColorTokens.Textual
    }

    val Branded: FloatingActionButtonStyle = object : FloatingActionButtonStyle {
        override val buttonSize = FloatingActionButtonSizeTokens.ButtonSize
        override val iconSize = FloatingActionButtonSizeTokens.IconSize
        override val labelTypographyKey = TypographyKey.BodySmallSemiBold
        override val enabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
        override val disabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
        override val stateColors: ButtonStateColors = ButtonColorTokens.Branded
    }

    val Negative: FloatingActionButtonStyle = object : FloatingActionButtonStyle {
        override val buttonSize = FloatingActionButtonSizeTokens.ButtonSize
        override val iconSize = FloatingActionButtonSizeTokens.IconSize
        override val labelTypographyKey = TypographyKey.BodySmallSemiBold
        override val enabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
        override val disabledLabelColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
        // Takes ButtonColorTokens.NegativeIcon, not a member named after the style as the other
        // four do.
        override val stateColors: ButtonStateColors = ButtonColorTokens.NegativeIcon
    }
}
