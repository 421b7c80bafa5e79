/*
 * Text-change handler for the email field that stores the new value in the shared state first and
 * then reports its plain text to the callback.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class EmailChangeHandler(
  private val onEmailChange: (String) -> Unit,
  private val emailState: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {
  override fun invoke(p1: TextFieldValue) {
    emailState.value = p1
    onEmailChange(emailState.value.text)
  }
}
