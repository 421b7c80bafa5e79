package com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal

import com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.enums.BranevanSliderAction
import com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.enums.SliderStyle

/**
 * A function that returns the slider style based on its current state
 * @param isEnabled - the value given to the function by the user
 * @param sliderPressAction - the press action performed on the slider
 * @param isDragged - the drag state of the slider
 */
internal fun getSliderStyle(
    isEnabled: Boolean,
    sliderPressAction: BranevanSliderAction = BranevanSliderAction.NONE,
    isDragged: Boolean,
): SliderStyle =
    when {
        // Order sets priority: disabled overrides everything, and a tap wins over dragging or long
        // press.
        !isEnabled -> SliderStyle.Disabled
        sliderPressAction == BranevanSliderAction.TAPPED -> SliderStyle.Focused
        isDragged || sliderPressAction == BranevanSliderAction.LONG_PRESSED -> SliderStyle.Active
        else -> SliderStyle.Default
    }
