package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

/**
 * No-op callback passed to the preview, so the preview can invoke it without doing anything.
 */
object RideCancelBottomSheetPreviewAction1 : () -> Unit {
    /**
     * Returns Unit at once, so taps in the preview have no effect.
     */
    override fun invoke() = Unit
}
