package com.melrivo.driver.ui.activities.commonui

/** Instance of lambda extracted for [EmptyUi]. */
internal object EmptyUiLambda : () -> Unit {
  /**
   * No-op; invoking it has no effect and returns immediately.
   */
  override fun invoke() {
  }
}
