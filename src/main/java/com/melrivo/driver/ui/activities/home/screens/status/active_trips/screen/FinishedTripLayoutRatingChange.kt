/*
 * Writes each rating passed in straight into ratingState, with no range check.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.runtime.MutableIntState

private class FinishedTripLayoutRatingChange (
    var ratingState: MutableIntState
): (Int) -> Unit {
    override fun invoke(it: Int) {
        ratingState.intValue = it
    }
}
