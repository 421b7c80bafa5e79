/*
 * Holds the two fixed PriceStyle values that getPriceStyle returns, one per PriceSize.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.price.internal

import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

object PriceStyleTokens {
    val large = PriceStyle(
        mainPriceTypographyKey = TypographyKey.BodyLargeSemiBold,
        strikethroughPriceTypographyKey = TypographyKey.BodySmallRegularStrikethrough
    )
    /**
     * Differs from large only in the main-price key; both styles share the same strikethrough key.
     */
    val small = PriceStyle(
        mainPriceTypographyKey = TypographyKey.BodySmallSemiBold,
        strikethroughPriceTypographyKey = TypographyKey.BodySmallRegularStrikethrough
    )
}
