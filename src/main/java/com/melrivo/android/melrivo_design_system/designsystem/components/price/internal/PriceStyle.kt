/*
 * Pairs the typography key for the main price with the key for the struck-through price.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.price.internal

import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

data class PriceStyle(
    val mainPriceTypographyKey: TypographyKey,
    val strikethroughPriceTypographyKey: TypographyKey
)
