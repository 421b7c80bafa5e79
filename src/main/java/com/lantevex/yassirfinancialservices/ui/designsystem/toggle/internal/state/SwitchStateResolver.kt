/*
 * Maps the enabled and checked flags to one of four switch states, so each flag pair gives exactly
 * one state.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.state

internal fun getSwitchState(
    isEnabled: Boolean,
    isChecked: Boolean
) = if (isEnabled) {
    if (isChecked) SwitchState.CheckedEnabled
    else SwitchState.UncheckedEnabled
} else {
    if (isChecked) SwitchState.CheckedDisabled
    else SwitchState.UncheckedDisabled
}
