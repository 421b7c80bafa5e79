/*
 * Lists two carousel indicator styles, Dot and Line, with no extra data.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.emptyState

enum class CarouselIndicatorStyle {
    Dot,
    Line,
}
