/*
 * Picks one of the fixed input field styles from the enabled, focused and error flags, testing
 * them in priority order.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.style

internal fun getInputFieldStyle(enabled: Boolean, focused: Boolean, error: Boolean): InputFieldStyle =
    when {
        // Disabled wins over everything, so a disabled field with an error still gets the disabled
        // style.
        !enabled -> InputFieldStyleTokens.disabled
        // Must come before the plain error and focused cases, or a focused field with an error
        // would match only one of them.
        error && focused -> InputFieldStyleTokens.destructiveFocused
        error -> InputFieldStyleTokens.destructive
        focused -> InputFieldStyleTokens.defaultFocused
        else -> InputFieldStyleTokens.default
    }
