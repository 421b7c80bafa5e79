/*
 * Adapts a callback that takes a revenue click type into a zero-argument handler that always
 * reports balance details.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import com.melrivo.driver.data.enums.RevenueClickEventType

internal class BalanceDetailsClick(private val callback: (RevenueClickEventType) -> Unit) : () -> Unit {
    override fun invoke() = callback(RevenueClickEventType.BalanceDetails)
}
