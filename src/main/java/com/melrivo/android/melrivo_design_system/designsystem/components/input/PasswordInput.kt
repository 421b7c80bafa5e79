package com.melrivo.android.melrivo_design_system.designsystem.components.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.password.MelrivoPasswordInput

/** A password input used to capture a value associated with a user's password.
 *
 * @param value The value of the input.
 * @param onValueChange Called when the value of the input changes.
 * @param modifier A [Modifier] for this input.
 * @param enabled A boolean indicating whether the input is enabled or not.
 * @param hasError A boolean to control error state displayed by the input.
 * @param placeholder The text to use as a placeholder for the input.
 * @param hint The text to display below the input.
 * @param onHintClick Called when the hint is clicked.
 * @param onImeAction Called when the user clicks the IME actions such as Done or Search.
 * @param isNumerical A boolean to only allow digits for the password.
 */
@Composable
fun PasswordInput(
    value: String,
    onValueChange: (value: String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hasError: Boolean = false,
    placeholder: String? = "",
    hint: String? = "",
    onHintClick: (() -> Unit)? = null,
    onImeAction: () -> Unit = { },
    isNumerical: Boolean = false
) {
    // Every argument is handed to MelrivoPasswordInput unchanged, so this public entry point adds
    // no behaviour of its own. Any new option has to be added both here and there. placeholder and
    // hint are nullable; a null is passed on as an empty string.
    MelrivoPasswordInput(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        placeholder = placeholder.orEmpty(),
        hasError = hasError,
        hint = hint.orEmpty(),
        onHintClick = onHintClick,
        onImeAction = onImeAction,
        isNumerical = isNumerical
    )
}
