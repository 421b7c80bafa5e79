package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

/**
 * No-op callback used by MultiStopArrivalsBottomSheet.
 */
object MultiStopArrivalsBottomSheetAction2 : () -> Unit {
    /**
     * One shared instance; calling it any number of times does nothing.
     */
    override fun invoke() = Unit
}
