package com.melrivo.driver.ui.activities.commonui

/** Instance of lambda extracted for [IntegrityCheckBottomSheetPreview]. */
private object IntegrityCheckBottomSheetPreviewLambda : () -> Unit {
  /**
   * No-op; invoking it has no effect and returns immediately.
   */
  override fun invoke() {
  }
}
