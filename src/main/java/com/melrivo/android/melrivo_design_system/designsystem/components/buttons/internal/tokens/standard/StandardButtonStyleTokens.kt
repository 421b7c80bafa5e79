/*
 * Builds the full style matrix of five variants (Primary, Secondary, Textual, Branded, Negative),
 * each with Small, Medium and Large presets. Within a variant, the state colors stay fixed and the
 * size chooses the typography key, icon size and padding set. At a given size, every variant uses
 * the same icon size and paddings. The typography key is also shared at each size, except in
 * Textual, which uses regular-weight underlined keys instead of semibold ones.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonColorTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonIconSizeTokens
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Callers reach a style as StandardButtonStyleTokens.<Variant>.<Size>, for example Primary.Medium.
 * Each nested object builds its three presets once, when that object is first accessed.
 */
internal object StandardButtonStyleTokens {

    object Primary {
        /**
         * Small pairs caption-sized semibold text with the small icon and paddings of 6dp
         * vertical, 8dp horizontal and 8dp content.
         */
        val Small = StandardButtonStyle(
            typographyKey = TypographyKey.CaptionLargeSemiBold,
            stateColors = ButtonColorTokens.Primary,
            iconSize = ButtonIconSizeTokens.Small,
            paddings = StandardButtonPaddingTokens.Small,
        )

        /**
         * Medium moves up to small body text and uses 10dp vertical and 12dp horizontal padding,
         * keeping 8dp content padding.
         */
        val Medium = StandardButtonStyle(
            typographyKey = TypographyKey.BodySmallSemiBold,
            stateColors = ButtonColorTokens.Primary,
            iconSize = ButtonIconSizeTokens.Medium,
            paddings = StandardButtonPaddingTokens.Medium,
        )

        /**
         * Large uses large body text with paddings of 12dp vertical, 16dp horizontal and 12dp
         * content.
         */
        val Large = StandardButtonStyle(
            typographyKey = TypographyKey.BodyLargeSemiBold,
            stateColors = ButtonColorTokens.Primary,
            iconSize = ButtonIconSizeTokens.Large,
            paddings = StandardButtonPaddingTokens.Large,
        )
    }

    /**
     * Secondary matches Primary at every size except for its state colors. Padding edits made in
     * StandardButtonPaddingTokens reach every variant, but typography and icon choices are
     * repeated in each variant and must be changed in each one.
     */
    object Secondary {
        val Small = StandardButtonStyle(
            typographyKey = TypographyKey.CaptionLargeSemiBold,
            stateColors = ButtonColorTokens.Secondary,
            iconSize = ButtonIconSizeTokens.Small,
            paddings = StandardButtonPaddingTokens.Small,
        )

        val Medium = StandardButtonStyle(
            typographyKey = TypographyKey.BodySmallSemiBold,
            stateColors = ButtonColorTokens.Secondary,
            iconSize = ButtonIconSizeTokens.Medium,
            paddings = StandardButtonPaddingTokens.Medium,
        )

        val Large = StandardButtonStyle(
            typographyKey = TypographyKey.BodyLargeSemiBold,
            stateColors = ButtonColorTokens.Secondary,
            iconSize = ButtonIconSizeTokens.Large,
            paddings = StandardButtonPaddingTokens.Large,
        )
    }

    /**
     * Textual is the only variant with regular-weight underlined typography, but it takes the same
     * icon sizes and paddings as the other variants.
     */
    object Textual {
        val Small = StandardButtonStyle(
            typographyKey = TypographyKey.CaptionLargeRegularUnderlined,
            stateColors = ButtonColorTokens.Textual,
            iconSize = ButtonIconSizeTokens.Small,
            paddings = StandardButtonPaddingTokens.Small,
        )

        val Medium = StandardButtonStyle(
            typographyKey = TypographyKey.BodySmallRegularUnderlined,
            stateColors = ButtonColorTokens.Textual,
            iconSize = ButtonIconSizeTokens.Medium,
            paddings = StandardButtonPaddingTokens.Medium,
        )

        val Large = StandardButtonStyle(
            typographyKey = TypographyKey.BodyLargeRegularUnderlined,
            stateColors = ButtonColorTokens.Textual,
            iconSize = ButtonIconSizeTokens.Large,
            paddings = StandardButtonPaddingTokens.Large,
        )
    }

    /**
     * Branded matches Primary's typography, icons and paddings and differs only in using
     * ButtonColorTokens.Branded.
     */
    object Branded {
        val Small = StandardButtonStyle(
            typographyKey = TypographyKey.CaptionLargeSemiBold,
            stateColors = ButtonColorTokens.Branded,
            iconSize = ButtonIconSizeTokens.Small,
            paddings = StandardButtonPaddingTokens.Small,
        )

        val Medium = StandardButtonStyle(
            typographyKey = TypographyKey.BodySmallSemiBold,
            stateColors = ButtonColorTokens.Branded,
            iconSize = ButtonIconSizeTokens.Medium,
            paddings = StandardButtonPaddingTokens.Medium,
        )

        val Large = StandardButtonStyle(
            typographyKey = TypographyKey.BodyLargeSemiBold,
            stateColors = ButtonColorTokens.Branded,
            iconSize = ButtonIconSizeTokens.Large,
            paddings = StandardButtonPaddingTokens.Large,
        )
    }

    /**
     * Negative follows the same size layout, with ButtonColorTokens.Negative as its state colors.
     */
    object Negative {
        val Small = StandardButtonStyle(
            typographyKey = TypographyKey.CaptionLargeSemiBold,
            stateColors = ButtonColorTokens.Negative,
            iconSize = ButtonIconSizeTokens.Small,
            paddings = StandardButtonPaddingTokens.Small,
        )

        val Medium = StandardButtonStyle(
            typographyKey = TypographyKey.BodySmallSemiBold,
            stateColors = ButtonColorTokens.Negative,
            iconSize = ButtonIconSizeTokens.Medium,
            paddings = StandardButtonPaddingTokens.Medium,
        )

        /**
         * Like every Large preset except Textual's, it uses BodyLargeSemiBold with the 12/16/12dp
         * padding set.
         */
        val Large = StandardButtonStyle(
            typographyKey = TypographyKey.BodyLargeSemiBold,
            stateColors = ButtonColorTokens.Negative,
            iconSize = ButtonIconSizeTokens.Large,
            paddings = StandardButtonPaddingTokens.Large,
        )
    }
}
