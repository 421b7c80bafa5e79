package com.melrivo.android.melrivo_design_system.designsystem.typography.tokens

/**
 * Every entry needs a branch in fromToken and a MelrivoTypography property. CaptionLarge has no
 * Bold entry, unlike the two body groups.
 */
public enum class TypographyKey {
    // Display
    Display1, Display2, Display3, Display4,

    // Heading
    Heading1, Heading2, Heading3, Heading4, Heading5, Heading6,

    // BodyLarge
    BodyLargeRegular,
    BodyLargeRegularUnderlined,
    BodyLargeRegularStrikethrough,
    BodyLargeSemiBold,
    BodyLargeSemiBoldUnderlined,
    BodyLargeBold,

    // BodySmall
    BodySmallRegular,
    BodySmallRegularUnderlined,
    BodySmallRegularStrikethrough,
    BodySmallSemiBold,
    BodySmallSemiBoldUnderlined,
    BodySmallBold,

    // CaptionLarge
    CaptionLargeRegular,
    CaptionLargeRegularUnderlined,
    CaptionLargeRegularStrikethrough,
    CaptionLargeSemiBold,
    CaptionLargeSemiBoldUnderlined,
}
