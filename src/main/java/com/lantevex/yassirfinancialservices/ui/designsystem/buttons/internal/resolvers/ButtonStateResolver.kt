package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.ButtonState

/**
 * Resolves the correct [ButtonState] based on current button enablement and interaction.
 *
 * @param isEnabled True if the button is enabled.
 * @param isPressed True if the user is interacting (e.g., pressing).
 *
 * @return Derived state: Disabled, Pressed, or Default.
 */
internal fun getButtonState(isEnabled: Boolean, isPressed: Boolean): ButtonState = when {
    // The enabled check comes first, so a disabled button that still reports a press resolves to
    // Disabled, never Pressed.
    !isEnabled -> ButtonState.Disabled
    isPressed -> ButtonState.Pressed
    else -> ButtonState.Default
}
