package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens

import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

/**
 * Centralized dimensions for the increment button bar.
 */
internal object IncrementButtonSizeTokens {
  /**
   * Shares size32 with ExtraLarge icons, so changing that constant moves both.
   */
  val CornerRadius = SizeConstants.size32
  val ValueBoxSize = SizeConstants.size24
}
