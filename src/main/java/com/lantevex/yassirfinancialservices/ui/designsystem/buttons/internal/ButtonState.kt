package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal

/**
 * Interaction state of a button.
 */
internal enum class ButtonState {
    /**
     * A button holds exactly one of these states, so Pressed and Disabled never combine.
     */
    Default,
    Pressed,
    Disabled,
}
