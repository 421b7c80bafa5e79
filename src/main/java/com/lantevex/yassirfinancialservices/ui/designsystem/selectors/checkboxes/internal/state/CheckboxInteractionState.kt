/*
 * The three interaction phases a checkbox is drawn in: idle, pressed and disabled.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.state

internal enum class CheckboxInteractionState {
    Default,
    Pressed,
    Disabled
}
