package com.melrivo.driver.ui.activities.commonui

/** Instance of lambda extracted for [DisableEditText]. */
internal object DisableEditTextEmptyClick : () -> Unit {
  /**
   * No-op click handler; invoking it has no effect at all.
   */
  override fun invoke() {
  }
}
