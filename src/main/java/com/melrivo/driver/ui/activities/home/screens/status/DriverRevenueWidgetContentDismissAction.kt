/*
 * Adapts WidgetActions into a no-argument handler that calls onDismissDialog with false.
 */
package com.melrivo.driver.ui.activities.home.screens.status

class DriverRevenueWidgetContentDismissAction(private val widgetActions: WidgetActions) : () -> Unit {
    override fun invoke() {
        widgetActions.onDismissDialog(false)
    }
}
