/*
 * Defines the three fixed pairings of title and description typography that ListItemSize attaches
 * to its entries, one for each size.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.textcontent

import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * TextContentStyle corresponding to [ListItemSize] tokens
 */
internal object TextContentStyleTokens {

    /**
     * Small and medium share the same description key, and only their title keys differ.
     */
    val small = TextContentStyle(
        titleTypographyKey = TypographyKey.BodySmallSemiBold,
        descriptionTypographyKey = TypographyKey.CaptionLargeRegular
    )

    val medium = TextContentStyle(
        titleTypographyKey = TypographyKey.BodyLargeBold,
        descriptionTypographyKey = TypographyKey.CaptionLargeRegular
    )

    /**
     * Only large uses a body key for its description.
     */
    val large = TextContentStyle(
        titleTypographyKey = TypographyKey.Heading5,
        descriptionTypographyKey = TypographyKey.BodySmallRegular
    )
}
