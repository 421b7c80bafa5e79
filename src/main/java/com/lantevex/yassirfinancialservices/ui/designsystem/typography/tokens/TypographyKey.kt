package com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens

/**
 * Enumeration of typography styles specific to the Melrivo Financial Services design system.
 */
enum class TypographyKey {
    // Display styles - for large, prominent text
    Display1,
    Display2,
    Display3,
    Display4,

    // Heading styles - for section headers and titles
    Heading1,
    Heading2,
    Heading3,
    Heading4,
    Heading5,
    Heading6,

    // Body styles - for main content text (multiple weights)
    BodyLargeRegular,
    BodyLargeSemiBold,
    BodyLargeBold,

    /**
     * Small body styles repeat the Regular, SemiBold and Bold weights of the large ones.
     */
    BodySmallRegular,
    BodySmallSemiBold,
    BodySmallBold,

    // Caption styles - for supplementary text
    CaptionLargeRegular,
    /**
     * Captions offer only Regular and SemiBold weights.
     */
    CaptionLargeSemiBold
}
