/*
 * No-argument handler that first calls onDismissDialog with false, then calls onPerformancesClick,
 * always in that order.
 */
package com.melrivo.driver.ui.activities.home.screens.status

class DriverRevenueWidgetContentPerformancesAction(private val widgetActions: WidgetActions) : () -> Unit {
    override fun invoke() {
        widgetActions.onDismissDialog(false)
        widgetActions.onPerformancesClick()
    }
}
