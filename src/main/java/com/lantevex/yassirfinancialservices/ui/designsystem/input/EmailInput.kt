package com.lantevex.yassirfinancialservices.ui.designsystem.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailInputValue
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailValidator
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.email.EmailInputDefaults
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.email.MelrivoEmailInput

/**
 * An email input field with validation.
 *
 * This composable provides a specialized text field for email input and
 * delegates to the internal email input implementation.
 *
 * @param onValueChange A callback invoked with a new [EmailInputValue] when the input changes.
 * @param modifier The modifier to be applied to the underlying container's layout.
 * @param enabled A boolean to enable or disable the input field.
 * @param hint The hint text for the field.
 * @param emailValidator The validator used for email format validation.
 * @param validationDebounceMillis The debounce duration in milliseconds used for validation.
 */
@Composable
fun EmailInput(
    onValueChange: (EmailInputValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hint: String = "",
    emailValidator: EmailValidator = EmailInputDefaults.EmailValidator,
    validationDebounceMillis: Long = 1000L,
) {
    // Every argument is passed through unchanged, so the one-second debounce default and the
    // validator from EmailInputDefaults take effect only through MelrivoEmailInput. There is no
    // value parameter: callers read the field through the EmailInputValue given to onValueChange
    // but cannot set or reset the text from here.
    MelrivoEmailInput(
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        hint = hint,
        emailValidator = emailValidator,
        validationDebounceMillis = validationDebounceMillis,
    )
}
