package com.melrivo.driver.ui.activities.commonui

/** Instance of lambda extracted for [defaultAlertDialog]. */
private object DefaultAlertDialogLambda2 : () -> Unit {
  /**
   * No-op; invoking it has no effect and returns immediately.
   */
  override fun invoke() {
  }
}
