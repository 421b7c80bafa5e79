/*
 * Maps each slider state to a pair of thumb and track attributes. Each constant starts from the
 * attribute classes' no-argument defaults and overrides only the named values that differ.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.enums

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.data.SliderThumbAttributes
import com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.data.SliderTrackAttributes
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

internal enum class SliderStyle(
    val thumbAttributes: SliderThumbAttributes = SliderThumbAttributes(),
    val trackAttributes: SliderTrackAttributes = SliderTrackAttributes(),
) {
    /**
     * Default and Focused both use untouched default attributes, so this enum gives them the same
     * values.
     */
    Default,
    Focused,
    /**
     * Only the thumb size changes, and the track stays default.
     */
    Active(
        thumbAttributes = SliderThumbAttributes(
            thumbSize = SizeConstants.size22,
        )
    ),
    /**
     * Overrides the thumb border and track progress colours, and every other attribute keeps its
     * default.
     */
    Disabled(
        thumbAttributes = SliderThumbAttributes(
            borderColor = MelrivoColorSchemeKey.OutlineDefault
        ),
        trackAttributes = SliderTrackAttributes(
            progressColor = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        )
    );

}
