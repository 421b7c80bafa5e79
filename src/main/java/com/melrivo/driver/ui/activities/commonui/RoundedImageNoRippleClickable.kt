package com.melrivo.driver.ui.activities.commonui

/** Click handler of [RoundedImage], inlined from noRippleClickable; forwards to [onClick]. */
class RoundedImageNoRippleClickable(private val onClick: () -> Unit) : () -> Unit {
  /**
   * Forwards each call straight to onClick, exactly once, adding no behaviour.
   */
  override fun invoke() {
    onClick()
  }
}
