/*
 * Maps each PriceSize to a fixed PriceStyle from PriceStyleTokens; adding a size breaks this
 * exhaustive when until it gets a branch.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.price.internal

import com.melrivo.android.melrivo_design_system.designsystem.components.price.PriceSize

internal fun PriceSize.getPriceStyle(): PriceStyle =
    when (this) {
        PriceSize.Large -> PriceStyleTokens.large
        PriceSize.Small -> PriceStyleTokens.small
    }
