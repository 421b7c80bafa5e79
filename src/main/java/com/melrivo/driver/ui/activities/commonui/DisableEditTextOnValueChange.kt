package com.melrivo.driver.ui.activities.commonui

import androidx.compose.ui.text.input.TextFieldValue

/** Instance of lambda extracted for [DisableEditText]. */
internal object DisableEditTextOnValueChange : (TextFieldValue) -> Unit {
  /**
   * Discards every new value passed in; no state is updated here.
   */
  override fun invoke(it: TextFieldValue) {
  }
}
