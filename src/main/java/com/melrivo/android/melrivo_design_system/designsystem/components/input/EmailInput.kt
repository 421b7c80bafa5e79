package com.melrivo.android.melrivo_design_system.designsystem.components.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.input.email.EmailInputValue
import com.melrivo.android.melrivo_design_system.designsystem.components.input.email.EmailValidator
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.email.EmailInputDefaults
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.email.MelrivoEmailInput

/**
 * Email Input primitive component. The Email Input uses EmailValidator interface to validate the input value.
 *
 * @param onValueChange Callback called when the value in the input is manipulated.
 * @param modifier [Modifier] to apply to this layout.
 * @param enabled Sets to disable the input.
 * @param hint Sets the initial hint text displayed in the input.
 * @param emailValidator The validator for the input value. Default is [EmailInputDefaults.emailValidator]
 * @param validationDebounceMillis The debounce time in milliseconds for input validation, default is 1000ms.
 */
@Composable
fun EmailInput(
  onValueChange: (EmailInputValue) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  hint: String = "",
  emailValidator: EmailValidator = EmailInputDefaults.emailValidator,
  validationDebounceMillis: Long = 1000L
) {
  // Only this wrapper holds the public defaults. A caller that omits them gets the
  // EmailInputDefaults validator and a 1000 ms debounce. Changing a default here changes behaviour
  // for every such caller, while MelrivoEmailInput receives the values unchanged.
  MelrivoEmailInput(
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    hint = hint,
    emailValidator = emailValidator,
    validationDebounceMillis = validationDebounceMillis
  )
}
