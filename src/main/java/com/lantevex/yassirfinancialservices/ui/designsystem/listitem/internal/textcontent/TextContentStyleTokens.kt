package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.textcontent

import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * Typography tokens for text content based on component size.
 *
 * Internal tokens used by [TextContent] to maintain consistent typography
 * across different size variants.
 */
internal object TextContentStyleTokens {
    /**
     * Small size typography - for compact list items.
     * Uses SemiBold weight for emphasis with regular weight for secondary text.
     */
    val small: TextContentStyle = TextContentStyle(
        titleTypographyKey = TypographyKey.BodySmallSemiBold,
        descriptionTypographyKey = TypographyKey.CaptionLargeRegular,
    )

    /**
     * Medium size typography - for standard list items.
     * Uses Bold weight for title with regular weight for secondary text.
     */
    val medium: TextContentStyle = TextContentStyle(
        titleTypographyKey = TypographyKey.BodyLargeBold,
        descriptionTypographyKey = TypographyKey.CaptionLargeRegular,
    )

    /**
     * Large size typography - for prominent list items.
     * Uses a heading style for the title and regular weight for secondary text.
     */
    val large: TextContentStyle = TextContentStyle(
        titleTypographyKey = TypographyKey.Heading5,
        descriptionTypographyKey = TypographyKey.BodySmallRegular,
    )
}
