/*
 * Defines the four fixed TitleSectionStyle presets, one per section level, which getStyle()
 * returns for each variant. The levels differ only in their title heading and title–subtitle
 * padding. Subtitle, description and caption keys are identical across all four.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.titledsection.internal

import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * Each preset is one shared instance, so editing a field here changes every section of that level.
 * The titles step down from Heading1 to Heading3, Heading5 and Heading6. Only level3 uses an 8.dp
 * gap; the others use 0.dp.
 */
internal object TitleSectionStyleTokens {

    // 🔥 LEVEL 1
    val level1 = TitleSectionStyle(
        title = TypographyKey.Heading1,
        subtitle = TypographyKey.BodyLargeRegular,
        description = TypographyKey.BodySmallRegular,
        caption = TypographyKey.CaptionLargeSemiBold,
        titleSubtitlePadding = 0.dp
    )

    // 🔥 LEVEL 2
    val level2 = TitleSectionStyle(
        title = TypographyKey.Heading3,
        subtitle = TypographyKey.BodyLargeRegular,
        description = TypographyKey.BodySmallRegular,
        caption = TypographyKey.CaptionLargeSemiBold,
        titleSubtitlePadding = 0.dp
    )

    // 🔥 LEVEL 3
    val level3 = TitleSectionStyle(
        title = TypographyKey.Heading5,
        subtitle = TypographyKey.BodyLargeRegular,
        description = TypographyKey.BodySmallRegular,
        caption = TypographyKey.CaptionLargeSemiBold,
        titleSubtitlePadding = 8.dp
    )

    // 🔥 LEVEL 4
    val level4 = TitleSectionStyle(
        title = TypographyKey.Heading6,
        subtitle = TypographyKey.BodyLargeRegular,
        description = TypographyKey.BodySmallRegular,
        caption = TypographyKey.CaptionLargeSemiBold,
        titleSubtitlePadding = 0.dp
    )
}
