package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

/**
 * No-op callback passed to the preview, so the preview can invoke it without doing anything.
 */
object TripWidgetPreviewAction3 : () -> Unit {
    /**
     * Returns Unit at once; reusing this singleton adds no state or side effect.
     */
    override fun invoke() = Unit
}
