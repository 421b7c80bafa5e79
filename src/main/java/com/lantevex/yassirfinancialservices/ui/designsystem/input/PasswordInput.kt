package com.lantevex.yassirfinancialservices.ui.designsystem.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.password.MelrivoPasswordInput

/**
 * A styled password input component with a hint message.
 *
 * This reusable component delegates to the internal password input implementation.
 *
 * @param value The current text value of the password field.
 * @param onValueChange Callback invoked when the password text changes.
 * @param modifier Modifier to be applied to the component's container.
 * @param enabled Whether the password input is enabled for user interaction.
 * @param hasError Whether the field is in an error state.
 * @param placeholder The placeholder text for the field.
 * @param hint A hint message for the input field.
 * @param onHintClick Optional callback invoked when the hint text is clicked.
 * @param onImeAction Callback invoked when the IME action is triggered.
 * @param isNumerical Whether the input is numerical.
 */
@Composable
fun PasswordInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hasError: Boolean = false,
    placeholder: String = "",
    hint: AnnotatedString = AnnotatedString(""),
    onHintClick: (() -> Unit)? = null,
    onImeAction: () -> Unit = {},
    isNumerical: Boolean = false,
) {
    // This wrapper keeps no state and passes every argument through unchanged. The text comes only
    // from value, which nothing here updates, so feeding the string from onValueChange back into
    // value is the caller's job. A null onHintClick is forwarded as null, leaving its handling to
    // MelrivoPasswordInput.
    MelrivoPasswordInput(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        hasError = hasError,
        placeholder = placeholder,
        hint = hint,
        onHintClick = onHintClick,
        onImeAction = onImeAction,
        isNumerical = isNumerical,
    )
}
