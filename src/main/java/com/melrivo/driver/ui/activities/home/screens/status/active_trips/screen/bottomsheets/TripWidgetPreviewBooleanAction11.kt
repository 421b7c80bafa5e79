package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

/**
 * No-op callback passed to the preview, so the preview can invoke it without doing anything.
 */
object TripWidgetPreviewBooleanAction11 : (Boolean) -> Unit {
    /**
     * The Boolean is ignored; true and false both leave everything unchanged.
     */
    override fun invoke(value: Boolean) = Unit
}
