/*
 * Keeps the slider's fixed default paddings, sizes, timing and value range in one object.
 * SliderTrackAttributes reads its defaults from here.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.data

import android.view.ViewConfiguration
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

object SliderConstants {
    internal val sliderAdditionalPadding = SizeConstants.size10
    internal val labelAdditionalPadding = SizeConstants.size4
    internal val dashLabelsAdditionalPadding = SizeConstants.size10
    /**
     * Read from the platform once, when the object is first accessed, as a timeout in
     * milliseconds.
     */
    internal val longPressTimeout = ViewConfiguration.getLongPressTimeout()
    internal val valueRange = 0f..10f
    /**
     * Unlike the internal vals, this is public and const, so it is usable in compile-time
     * expressions.
     */
    const val step = 1
    internal val trackHeight = SizeConstants.size4
    internal val trackDotSize = SizeConstants.size2
    internal val progressHeight = SizeConstants.size6
    internal val progressDotSize = SizeConstants.size4
    internal val trackRoundedCornerSize = SizeConstants.size2
}
