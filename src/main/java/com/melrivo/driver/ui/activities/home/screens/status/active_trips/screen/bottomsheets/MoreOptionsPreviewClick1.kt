/*
 * Returns a no-argument callback that does nothing when it is invoked.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

fun MoreOptionsPreviewClick1() = object : () -> Unit {
    override fun invoke() {
    }

}
