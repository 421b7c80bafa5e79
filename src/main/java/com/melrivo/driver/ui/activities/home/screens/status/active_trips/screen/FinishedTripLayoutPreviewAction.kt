/*
 * Accepts every action event and ignores it, giving previews a handler with no effect.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import com.melrivo.driver.data.enums.FinishedTripScreenActionEvent

private object FinishedTripLayoutPreviewAction: (FinishedTripScreenActionEvent) -> Unit {
    override fun invoke(it: FinishedTripScreenActionEvent) {}
}
