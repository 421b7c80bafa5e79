package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens

/**
 * Holds color-key mappings for all visual states of a button variant.
 */
data class ButtonStateColors(
  val default: ButtonColorKeys,
  val pressed: ButtonColorKeys,
  val disabled: ButtonColorKeys,
)
