package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.textcontent

import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * TextContentStyle corresponding to [ListItemSize] tokens
 */
internal object TextContentStyleTokens {

    /**
     * Small and medium use the same sub-headline style, so only the headline tells them apart.
     */
    val small = TextContentStyle(
        headline = TypographyKey.BodySmallSemiBold,
        subHeadline = TypographyKey.CaptionLargeRegular
    )

    val medium = TextContentStyle(
        headline = TypographyKey.BodyLargeBold,
        subHeadline = TypographyKey.CaptionLargeRegular
    )

    /**
     * Large is the only size whose sub-headline uses a body style rather than a caption style.
     */
    val large = TextContentStyle(
        headline = TypographyKey.Heading5,
        subHeadline = TypographyKey.BodySmallRegular
    )
}
