package com.melrivo.driver.ui.activities.commonui

/** Instance of lambda extracted for [RoundedCard]. */
private object RoundedCardLambda : () -> Unit {
  override fun invoke() {
  }
}
