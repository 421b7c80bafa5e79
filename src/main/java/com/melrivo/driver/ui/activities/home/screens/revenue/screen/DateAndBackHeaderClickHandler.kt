/*
 * Supplies a header click callback that accepts any revenue click event and discards it.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import com.melrivo.driver.data.enums.RevenueClickEventType

internal object DateAndBackHeaderClickHandler : (RevenueClickEventType) -> Unit {
  override fun invoke(it: RevenueClickEventType) {
    // intentionally empty
  }
}
