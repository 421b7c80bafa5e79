package com.melrivo.driver.ui.activities.commonui

/** Instance of lambda extracted for [FinishedTripRow]. */
internal object FinishedTripRowLambda1 : () -> Unit {
  /**
   * No-op; invoking it has no effect and returns immediately.
   */
  override fun invoke() {
  }
}
