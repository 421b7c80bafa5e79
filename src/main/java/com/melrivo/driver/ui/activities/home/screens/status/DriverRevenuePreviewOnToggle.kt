/*
 * Supplies a toggle callback that accepts the checked flag and ignores it.
 */
package com.melrivo.driver.ui.activities.home.screens.status

object DriverRevenuePreviewOnToggle : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
