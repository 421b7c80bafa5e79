/*
 * Returns a no-argument callback whose body is empty, so invoking it does nothing.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

fun MoreOptionsPreviewClick4() = object : () -> Unit {
    override fun invoke() {
    }

}
