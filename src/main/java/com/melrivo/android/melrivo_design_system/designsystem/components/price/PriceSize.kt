/*
 * Two sizes, each mapped to a PriceStyleTokens entry by getPriceStyle.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.price

enum class PriceSize {
    Large,
    Small
}
