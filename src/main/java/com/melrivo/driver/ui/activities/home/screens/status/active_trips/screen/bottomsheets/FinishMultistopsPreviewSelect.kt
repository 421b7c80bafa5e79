/*
 * Returns a reason-and-comment callback that ignores both strings and does nothing.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

fun FinishMultistopsPreviewSelect() = object : (String, String) -> Unit {
    override fun invoke(reason: String, comment: String) {
    }

}
