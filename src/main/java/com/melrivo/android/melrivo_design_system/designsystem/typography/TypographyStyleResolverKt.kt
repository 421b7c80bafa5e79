package com.melrivo.android.melrivo_design_system.designsystem.typography

import androidx.compose.ui.text.TextStyle

import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Resolves a [TypographyKey] to its concrete [TextStyle] from this [MelrivoTypography].
 */
internal fun MelrivoTypography.fromToken(key: TypographyKey): TextStyle {
    // This when is exhaustive with no else branch, so adding a TypographyKey entry breaks
    // compilation until it gets a branch here and a matching property on MelrivoTypography. Each
    // key maps to the property of the same name. Changing one branch silently swaps styles for
    // every caller using that key.
    return when (key) {
        TypographyKey.Display1 -> display1
        TypographyKey.Display2 -> display2
        TypographyKey.Display3 -> display3
        TypographyKey.Display4 -> display4
        TypographyKey.Heading1 -> heading1
        TypographyKey.Heading2 -> heading2
        TypographyKey.Heading3 -> heading3
        TypographyKey.Heading4 -> heading4
        TypographyKey.Heading5 -> heading5
        TypographyKey.Heading6 -> heading6
        TypographyKey.BodyLargeRegular -> bodyLargeRegular
        TypographyKey.BodyLargeRegularUnderlined -> bodyLargeRegularUnderlined
        TypographyKey.BodyLargeRegularStrikethrough -> bodyLargeRegularStrikethrough
        TypographyKey.BodyLargeSemiBold -> bodyLargeSemiBold
        TypographyKey.BodyLargeSemiBoldUnderlined -> bodyLargeSemiBoldUnderlined
        TypographyKey.BodyLargeBold -> bodyLargeBold
        TypographyKey.BodySmallRegular -> bodySmallRegular
        TypographyKey.BodySmallRegularUnderlined -> bodySmallRegularUnderlined
        TypographyKey.BodySmallRegularStrikethrough -> bodySmallRegularStrikethrough
        TypographyKey.BodySmallSemiBold -> bodySmallSemiBold
        TypographyKey.BodySmallSemiBoldUnderlined -> bodySmallSemiBoldUnderlined
        TypographyKey.BodySmallBold -> bodySmallBold
        // Caption has no Bold style, matching the CaptionLarge keys.
        TypographyKey.CaptionLargeRegular -> captionLargeRegular
        TypographyKey.CaptionLargeRegularUnderlined -> captionLargeRegularUnderlined
        TypographyKey.CaptionLargeRegularStrikethrough -> captionLargeRegularStrikethrough
        TypographyKey.CaptionLargeSemiBold -> captionLargeSemiBold
        TypographyKey.CaptionLargeSemiBoldUnderlined -> captionLargeSemiBoldUnderlined
    }
}
