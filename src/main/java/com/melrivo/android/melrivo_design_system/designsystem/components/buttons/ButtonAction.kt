/*
 * Holds a button's label and click callback, with an enabled flag that defaults to true.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons

data class ButtonAction(
  val text: String,
  val enabled: Boolean = true,
  val onClick: () -> Unit,
)
