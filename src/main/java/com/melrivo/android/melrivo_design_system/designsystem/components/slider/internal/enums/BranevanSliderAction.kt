/*
 * Lists the three action states a slider can be in, including none.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.enums

internal enum class BranevanSliderAction {
    TAPPED,
    LONG_PRESSED,
    NONE
}
