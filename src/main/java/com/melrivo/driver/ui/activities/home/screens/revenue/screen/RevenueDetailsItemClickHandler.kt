/*
 * Provides another no-argument click callback singleton that performs no action when invoked.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

internal object RevenueDetailsItemClickHandler : () -> kotlin.Unit {
  override fun invoke(): kotlin.Unit {
      // intentionally empty
  }
}
