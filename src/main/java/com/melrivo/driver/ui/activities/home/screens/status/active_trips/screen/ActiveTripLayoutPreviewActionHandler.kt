package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import com.melrivo.driver.data.enums.ActiveTripScreenActionEvent

// No-op action handler used by the layout preview.
internal object ActiveTripLayoutPreviewActionHandler : (ActiveTripScreenActionEvent) -> Unit {

    /**
     * Drops every event, so the preview never triggers screen actions.
     */
    override fun invoke(it: ActiveTripScreenActionEvent) {
    }

}
