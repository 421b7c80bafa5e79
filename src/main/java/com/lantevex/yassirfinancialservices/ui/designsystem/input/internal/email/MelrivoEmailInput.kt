/*
 * Renders an email text field whose validation waits until typing pauses. Each keystroke stores
 * the new text in local state, which GenericInput displays and which restarts a debounced effect.
 * Once the text has stayed unchanged for the debounce period, the validator runs, the error flag
 * is updated and the caller receives the text together with its validity.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.email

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
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.input.GenericInput
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailInputValue
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailValidator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun MelrivoEmailInput(
    onValueChange: (EmailInputValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hint: String = "",
    emailValidator: EmailValidator = EmailInputDefaults.EmailValidator,
    validationDebounceMillis: Long = EmailInputDefaults.ValidationDebounceMillis,
) {
    var value by remember { mutableStateOf("") }
    var hasError by remember { mutableStateOf(false) }

    // This also fires once after the first composition, so after the delay the caller receives the
    // initial empty text with its validity.
    OnChangeWithDebounce(value = value, debounceMillis = validationDebounceMillis) { currentValue ->
        val isValid = emailValidator.isValid(currentValue)
        // Empty text never sets the error flag, although it can still be reported invalid: a
        // cleared field passes isValid("") to the caller while hasError stays false.
        hasError = !isValid && currentValue.isNotEmpty()
        onValueChange(EmailInputValue(currentValue, isValid))
    }

    GenericInput(
        value = value,
        modifier = modifier,
        onValueChange = { value = it },
        placeholder = stringResource(R.string.report_issue_email_placeholder),
        hint = hint,
        hasError = hasError,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        )
    )

}

// Runs block with the latest value once it has stayed unchanged for debounceMillis.
@Composable
private fun <T> OnChangeWithDebounce(
    value: T,
    debounceMillis: Long,
    block: (T) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val updatedValue = rememberUpdatedState(value)

    // Keying on value disposes the previous effect on every change, cancelling its pending job;
    // with a 1000 ms debounce, typing "a" and then "ab" 300 ms later validates only "ab", at 1300
    // ms.
    DisposableEffect(value) {
        val job = scope.launch {
            delay(debounceMillis)
            block(updatedValue.value)
        }
        onDispose {
            job.cancel()
        }
    }
}

@Composable
private fun EmailInputPreview() {
    MelrivoEmailInput(onValueChange = {}, hint = "Hint text")
}
