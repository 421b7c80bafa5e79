/*
 * Adapts WidgetActions into a no-argument handler that forwards to onInfoClick unchanged.
 */
package com.melrivo.driver.ui.activities.home.screens.status

class DriverRevenueWidgetContentInfoAction(private val widgetActions: WidgetActions) : () -> Unit {
    override fun invoke() {
        widgetActions.onInfoClick()
    }
}
