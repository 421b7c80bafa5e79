/*
 * Renders an email field that keeps the typed text in local state and reports it, with its
 * validity, only once typing pauses. Each keystroke updates currentInput, which restarts the
 * debounce. When the delay passes with no further change, the validator runs, the error flag is
 * updated and onValueChange receives the result. So the error state only changes after a debounced
 * check, not on every keystroke.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.email

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.input.GenericInput
import com.melrivo.android.melrivo_design_system.designsystem.components.input.email.EmailInputValue
import com.melrivo.android.melrivo_design_system.designsystem.components.input.email.EmailValidator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun MelrivoEmailInput(
    onValueChange: (EmailInputValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hint: String = "",
    emailValidator: EmailValidator = EmailInputDefaults.emailValidator,
    validationDebounceMillis: Long = EmailInputDefaults.ValidationDebounceMillis,
) {
    var currentInput by remember { mutableStateOf("") }
    var hasError by remember { mutableStateOf(false) }

    // Because this is keyed on currentInput, the first composition also schedules a check, so
    // onValueChange fires once with the empty text after the delay.
    OnChangeWithDebounce(currentInput, validationDebounceMillis) {
        val isValid = emailValidator.isValid(it)
        // Empty text is never flagged as an error, whatever the validator returns, so clearing the
        // field removes the error state after the delay.
        hasError = !isValid && it.isNotEmpty()

        onValueChange(
            EmailInputValue(
                email = it,
                isValid = isValid,
            ),
        )
    }

    val placeholder = stringResource(R.string.report_issue_email_placeholder)
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Email,
        imeAction = ImeAction.Next,
    )

    GenericInput(
        modifier = modifier,
        value = currentInput,
        onValueChange = {
            currentInput = it
        },
        placeholder = placeholder,
        label = hint,
        enabled = enabled,
        hasError = hasError,
        keyboardOptions = keyboardOptions,
    )
}

// Runs block with the latest value once it has stayed unchanged for debounceMillis
@Composable
private fun <T> OnChangeWithDebounce(
    value: T,
    debounceMillis: Long,
    block: (T) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val updatedValue by rememberUpdatedState(value)
    // A new value disposes the previous effect and cancels its pending job, so only a value left
    // unchanged for debounceMillis reaches block. For example, typing "a" then "ab" 300 ms apart
    // runs block once, with "ab", 1000 ms after the second key.
    DisposableEffect(updatedValue) {
        val job = coroutineScope.launch {
            delay(debounceMillis)
            block.invoke(updatedValue)
        }
        // This also cancels a pending check when the input leaves the composition.
        onDispose {
            job.cancel()
        }
    }
}

/**
 * Previews
 */
@Preview
@Composable
private fun EmailInputPreview() {
    MelrivoEmailInput(
        onValueChange = {},
        hint = "Hint text",
    )
}
