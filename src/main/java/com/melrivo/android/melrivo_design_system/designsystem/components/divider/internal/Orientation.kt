/*
 * Two-value axis choice for dividers; a when over it must cover both values.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.divider.internal

enum class Orientation {
    Horizontal,
    Vertical,
}
