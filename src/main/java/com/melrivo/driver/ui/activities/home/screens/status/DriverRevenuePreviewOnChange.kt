/*
 * Supplies a Boolean change callback that ignores its value and does nothing.
 */
package com.melrivo.driver.ui.activities.home.screens.status

object DriverRevenuePreviewOnChange : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {}
}
