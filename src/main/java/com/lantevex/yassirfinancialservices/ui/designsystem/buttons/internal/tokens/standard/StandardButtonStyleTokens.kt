/*
 * Gives one ready-made StandardButtonStyle for each variant and size, so callers pick a style by a
 * path such as Primary.large instead of building one from tokens. Each entry joins a typography
 * key with a color set from ButtonColorTokens, an icon size from ButtonIconSizeTokens and paddings
 * from StandardButtonPaddingTokens. The variant sets only the colors, plus regular font weights
 * and an underline for Textual. The size sets the icon size, the paddings and whether the body
 * font is small or large. So changing a shared padding or icon token changes all four variants at
 * that size.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard

import androidx.compose.ui.text.style.TextDecoration
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonColorTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonIconSizeTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * Button style tokens for the Standard Button component, organized by variant, size, and interaction state.
 *
 * Defines visual styles for branded, primary, secondary, and textual button variants.
 * Each variant includes tokens for small, default, and large sizes.
 * Textual buttons also include underline decoration styles.
 */
object StandardButtonStyleTokens {

    /**
     * Branded, Primary and Secondary differ only in stateColors, and their size entries are
     * otherwise identical, so a size change must be repeated in each of the three.
     */
    object Branded {

        /**
         * Small and default both use BodySmallSemiBold, so only icon size and paddings tell them
         * apart: vertical is 6 dp against 10 dp, horizontal is 8 dp against 12 dp, and content
         * spacing is 8 dp in both.
         */
        val small: StandardButtonStyle = StandardButtonStyle(
            typographyKey = TypographyKey.BodySmallSemiBold,
            stateColors = ButtonColorTokens.branded,
            iconSize = ButtonIconSizeTokens.small,
            paddings = StandardButtonPaddingTokens.Small
        )

        val default: StandardButtonStyle = StandardButtonStyle(
            typographyKey = TypographyKey.BodySmallSemiBold,
            stateColors = ButtonColorTokens.branded,
            iconSize = ButtonIconSizeTokens.default,
            paddings = StandardButtonPaddingTokens.Default
        )

        /**
         * Large switches to BodyLargeBold and the largest paddings: 12 dp vertical, 16 dp
         * horizontal and 12 dp content.
         */
        val large: StandardButtonStyle = StandardButtonStyle(
            typographyKey = TypographyKey.BodyLargeBold,
            stateColors = ButtonColorTokens.branded,
            iconSize = ButtonIconSizeTokens.large,
            paddings = StandardButtonPaddingTokens.Large
        )
    }

    object Primary {

        val small: StandardButtonStyle = StandardButtonStyle(
            typographyKey = TypographyKey.BodySmallSemiBold,
            stateColors = ButtonColorTokens.primary,
            iconSize = ButtonIconSizeTokens.small,
            paddings = StandardButtonPaddingTokens.Small
        )

        val default: StandardButtonStyle = StandardButtonStyle(
            typographyKey = TypographyKey.BodySmallSemiBold,
            stateColors = ButtonColorTokens.primary,
            iconSize = ButtonIconSizeTokens.default,
            paddings = StandardButtonPaddingTokens.Default
        )

        val large: StandardButtonStyle = StandardButtonStyle(
            typographyKey = TypographyKey.BodyLargeBold,
            stateColors = ButtonColorTokens.primary,
            iconSize = ButtonIconSizeTokens.large,
            paddings = StandardButtonPaddingTokens.Large
        )
    }

    object Secondary {

        val small: StandardButtonStyle = StandardButtonStyle(
            typographyKey = TypographyKey.BodySmallSemiBold,
            stateColors = ButtonColorTokens.secondary,
            iconSize = ButtonIconSizeTokens.small,
            paddings = StandardButtonPaddingTokens.Small
        )

        val default: StandardButtonStyle = StandardButtonStyle(
            typographyKey = TypographyKey.BodySmallSemiBold,
            stateColors = ButtonColorTokens.secondary,
            iconSize = ButtonIconSizeTokens.default,
            paddings = StandardButtonPaddingTokens.Default
        )

        val large: StandardButtonStyle = StandardButtonStyle(
            typographyKey = TypographyKey.BodyLargeBold,
            stateColors = ButtonColorTokens.secondary,
            iconSize = ButtonIconSizeTokens.large,
            paddings = StandardButtonPaddingTokens.Large
        )
    }

    /**
     * Textual keeps the same size scale but uses regular weights and sets textDecoration to
     * Underline, which the other variants leave at the default null.
     */
    object Textual {

        val small: StandardButtonStyle = StandardButtonStyle(
            typographyKey = TypographyKey.BodySmallRegular,
            stateColors = ButtonColorTokens.textual,
            iconSize = ButtonIconSizeTokens.small,
            paddings = StandardButtonPaddingTokens.Small,
            textDecoration = TextDecoration.Underline
        )

        val default: StandardButtonStyle = StandardButtonStyle(
            typographyKey = TypographyKey.BodySmallRegular,
            stateColors = ButtonColorTokens.textual,
            iconSize = ButtonIconSizeTokens.default,
            paddings = StandardButtonPaddingTokens.Default,
            textDecoration = TextDecoration.Underline
        )

        /**
         * BodyLargeRegular here matches the step up to BodyLargeBold that the other variants take
         * at the large size.
         */
        val large: StandardButtonStyle = StandardButtonStyle(
            typographyKey = TypographyKey.BodyLargeRegular,
            stateColors = ButtonColorTokens.textual,
            iconSize = ButtonIconSizeTokens.large,
            paddings = StandardButtonPaddingTokens.Large,
            textDecoration = TextDecoration.Underline
        )
    }
}
