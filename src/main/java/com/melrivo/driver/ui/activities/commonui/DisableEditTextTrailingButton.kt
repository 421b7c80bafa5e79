/*
 * Renders a 24 dp icon button that calls onClick and shows a copy icon tinted from the given style
 * params.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextFieldStyleParams

/** Instance of composable lambda extracted for [DisableEditText]. */
internal class DisableEditTextTrailingButton(
  private val onClick: () -> Unit,
  private val styleParams: DefaultTextFieldStyleParams
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Each recomposition builds a fresh DisableEditTextTrailingIcon and invokes it inside the
    // button's content slot.
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(24.dp),
        content = { DisableEditTextTrailingIcon(styleParams)() }
    )
  }
}
