/*
 * Wraps a Boolean dismiss callback as a no-argument handler that always passes false.
 */
package com.melrivo.driver.ui.activities.home.screens.status

class DriverRevenueWidgetDismissAction(private val onDismissDialog: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onDismissDialog(false)
    }
}
