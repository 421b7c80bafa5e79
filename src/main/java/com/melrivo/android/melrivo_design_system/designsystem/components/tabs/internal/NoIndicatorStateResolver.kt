/*
 * Turns a no-indicator tab's enabled, pressed and active flags into a single TabState.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

internal fun getNoIndicatorTabState(
    isEnabled: Boolean,
    isPressed: Boolean,
    isActive: Boolean,
): TabState = when {
    // Checks run in priority order, so a disabled tab is never reported as pressed or active, and
    // pressed outranks active.
    !isEnabled -> TabState.Disabled
    isPressed -> TabState.Pressed
    isActive -> TabState.Active
    else -> TabState.Default
}
