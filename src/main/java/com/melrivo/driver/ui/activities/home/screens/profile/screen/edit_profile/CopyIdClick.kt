/*
 * Click handler that reads the ID field's text when the click happens, not when the handler is
 * built, and passes it to the callback.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class CopyIdClick(
  private val onCopyIdClick: (String) -> Unit,
  private val idState: MutableState<TextFieldValue>
) : Function0<Unit> {
  override fun invoke() {
    onCopyIdClick(idState.value.text)
  }
}
