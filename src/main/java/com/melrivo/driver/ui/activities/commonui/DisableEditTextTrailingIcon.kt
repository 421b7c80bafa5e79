/*
 * Draws the Material content-copy icon, tinted from the style params, as the content of
 * DisableEditTextTrailingButton.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.runtime.Composable
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextFieldStyleParams

/** Instance of composable lambda extracted for [DisableEditText]. */
internal class DisableEditTextTrailingIcon(
  private val styleParams: DefaultTextFieldStyleParams
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The fixed content description is what accessibility services announce, and the tint
    // overrides the icon's default content color.
    Icon(
        Icons.Default.ContentCopy,
        contentDescription = "DisableEditText trailing icon",
        tint = styleParams.tintColor
    )
  }
}
