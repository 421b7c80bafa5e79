package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style

import androidx.compose.ui.unit.Dp

/**
 * Defines the size of the radio button.
 *
 * @property size The size of the radio button.
 */
enum class RadioButtonSize(internal val size: Dp) {
    /**
     * Outer size of the control, taken from buttonSizeSmall and buttonSizeLarge.
     */
    Small(buttonSizeSmall),
    Large(buttonSizeLarge)
}
