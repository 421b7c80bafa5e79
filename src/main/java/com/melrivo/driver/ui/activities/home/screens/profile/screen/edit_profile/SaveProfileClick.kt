/*
 * Save-button handler that sends the email-valid flag and the current first name, last name and
 * email texts to the save callback.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SaveProfileClick(
  private val onSaveClick: (Boolean, String, String, String) -> Unit,
  private val isEmailValid: Boolean,
  private val firstNameState: MutableState<TextFieldValue>,
  private val lastNameState: MutableState<TextFieldValue>,
  private val emailState: MutableState<TextFieldValue>
) : Function0<Unit> {
  override fun invoke() {
    // isEmailValid is fixed when this object is built, while the three texts are read from their
    // states at each click.
    onSaveClick(isEmailValid, firstNameState.value.text, 
        lastNameState.value.text, emailState.value.text)
  }
}
