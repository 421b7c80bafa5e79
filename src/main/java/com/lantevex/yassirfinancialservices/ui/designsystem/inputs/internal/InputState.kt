/*
 * Names the five states an input can be in, with focus plus destructive kept as its own value.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal

internal enum class InputState {
    Idle,
    Focused,
    Disabled,
    Destructive,
    FocusedAndDestructive,
}
