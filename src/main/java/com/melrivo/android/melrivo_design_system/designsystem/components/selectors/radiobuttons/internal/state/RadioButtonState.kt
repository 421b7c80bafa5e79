package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.state

/**
 * Represents the possible visual states of a Radio Button item.
 */
internal enum class RadioButtonState {
    Default,
    Pressed,
    /**
     * Disabled outranks Pressed; the priority comes from getRadioButtonState, not from this order.
     */
    Disabled,
}
