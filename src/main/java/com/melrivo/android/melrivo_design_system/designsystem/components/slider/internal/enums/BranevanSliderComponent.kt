/*
 * Names five slider parts, from tooltip to label, as enum constants.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.enums

enum class BranevanSliderComponent {
    TOOLTIP,
    SLIDER,
    INDICATOR,
    THUMB,
    LABEL
}
