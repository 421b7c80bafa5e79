/*
 * Lists the four combinations of checked and enabled for a switch.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.state

internal enum class SwitchState {
    CheckedEnabled,
    CheckedDisabled,
    UncheckedEnabled,
    UncheckedDisabled
}
