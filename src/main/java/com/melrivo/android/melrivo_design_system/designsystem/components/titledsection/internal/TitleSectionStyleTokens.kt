/*
 * Holds the four fixed style presets that getStyle returns for the TitledSectionVariant levels.
 * The presets differ only in their title heading, which runs Heading1, Heading3, Heading5 and then
 * Heading6. Subtitle, description and caption use the same keys in every level.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.internal

import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

internal object TitleSectionStyleTokens {
    /**
     * Level1 preset, with the largest title heading.
     */
    val level1 = TitleSectionStyle(
        title = TypographyKey.Heading1,
        subtitle = TypographyKey.BodyLargeRegular,
        description = TypographyKey.BodySmallRegular,
        caption = TypographyKey.CaptionLargeSemiBold,
    )
    val level2 = TitleSectionStyle(
        title = TypographyKey.Heading3,
        subtitle = TypographyKey.BodyLargeRegular,
        description = TypographyKey.BodySmallRegular,
        caption = TypographyKey.CaptionLargeSemiBold,
    )
    val level3 = TitleSectionStyle(
        title = TypographyKey.Heading5,
        subtitle = TypographyKey.BodyLargeRegular,
        description = TypographyKey.BodySmallRegular,
        caption = TypographyKey.CaptionLargeSemiBold,
    )
    /**
     * Level4 preset, with the smallest title heading.
     */
    val level4 = TitleSectionStyle(
        title = TypographyKey.Heading6,
        subtitle = TypographyKey.BodyLargeRegular,
        description = TypographyKey.BodySmallRegular,
        caption = TypographyKey.CaptionLargeSemiBold,
    )
}
