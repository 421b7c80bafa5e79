package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

// No-op string callback for the active trip layout.
internal object ActiveTripLayoutStringHandler : (String) -> Unit {

    /**
     * Ignores every string, so this can fill any (String) -> Unit parameter.
     */
    override fun invoke(it: String) {
    }

}
