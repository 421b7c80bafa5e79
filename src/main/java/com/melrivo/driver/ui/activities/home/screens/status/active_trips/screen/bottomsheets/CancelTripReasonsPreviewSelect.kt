/*
 * Returns a two-string callback that ignores both arguments and does nothing.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

fun CancelTripReasonsPreviewSelect() = object : (String, String) -> Unit {
    override fun invoke(reason: String, comment: String) {
    }

}
