/*
 * Gives button icons four fixed size steps, Small through ExtraLarge, each taken directly from the
 * shared SizeConstants values rather than defined here.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens

import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

/**
 * Centralized icon dimensions for button variants.
 */
internal object ButtonIconSizeTokens {
  val Small = SizeConstants.size16
  val Medium = SizeConstants.size20
  val Large = SizeConstants.size24
  val ExtraLarge = SizeConstants.size32
}
