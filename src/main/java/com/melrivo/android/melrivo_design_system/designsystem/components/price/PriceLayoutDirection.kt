/*
 * Two layout directions that Price passes unchanged to BranevanPrice.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.price

enum class PriceLayoutDirection {
    Vertical, Horizontal
}
