package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style

/**
 * Returns the appropriate [InputFieldStyle] for the given input field state.
 *
 * @param enabled Whether the input field is enabled.
 * @param focused Whether the input field is currently focused.
 * @param error Whether the input field is in an error state.
 * @return The matching [InputFieldStyle] from [InputFieldStyleTokens].
 */
internal fun getInputFieldStyle(
    enabled: Boolean,
    focused: Boolean,
    error: Boolean,
): InputFieldStyle {
    // Order matters: disabled wins over error and focus, and the error-and-focus case must come
    // before the plain error branch.
    return when {
        !enabled -> InputFieldStyleTokens.Disabled
        error && focused -> InputFieldStyleTokens.DestructiveFocused
        error -> InputFieldStyleTokens.Destructive
        focused -> InputFieldStyleTokens.DefaultFocused
        else -> InputFieldStyleTokens.Default
    }
}
