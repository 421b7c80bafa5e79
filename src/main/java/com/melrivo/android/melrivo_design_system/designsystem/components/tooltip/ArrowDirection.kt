/*
 * Names the six arrow placements accepted by Tooltip's nullable arrowDirection.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tooltip

enum class ArrowDirection {
    Top,
    Bottom,
    Left,
    Right,
    BottomRight,
    BottomLeft,
}
