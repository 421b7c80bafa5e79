package com.melrivo.driver.ui.activities.commonui

/** Instance of lambda extracted for [RatingBarFeedback]. */
internal object RatingBarFeedbackLambda : (Int) -> Unit {
  /**
   * Ignores the rating value it receives; invoking it has no effect.
   */
  override fun invoke(it: Int) {
  }
}
