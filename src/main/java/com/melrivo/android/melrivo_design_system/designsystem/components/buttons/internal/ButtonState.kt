/*
 * Declares three internal button states, with ordinals in the order Default, Pressed, Disabled.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

internal enum class ButtonState {
    Default,
    Pressed,
    Disabled
}
