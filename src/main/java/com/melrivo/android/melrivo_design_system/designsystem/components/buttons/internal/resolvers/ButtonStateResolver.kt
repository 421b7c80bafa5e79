/*
 * Reduces raw interaction flags to the enums that the color and style resolvers branch on.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.ButtonState
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.ButtonStyle

internal fun getButtonState(
    isEnabled: Boolean,
    isPressed: Boolean,
): ButtonState = when {
        // Disabled is tested first, so a disabled button that also reports pressed still resolves
        // to Disabled.
        !isEnabled -> ButtonState.Disabled
        isPressed -> ButtonState.Pressed
        else -> ButtonState.Default
    }


internal fun getButtonStyle(isFloating: Boolean) = when {
    isFloating -> ButtonStyle.Floating
    else -> ButtonStyle.Flat
}
