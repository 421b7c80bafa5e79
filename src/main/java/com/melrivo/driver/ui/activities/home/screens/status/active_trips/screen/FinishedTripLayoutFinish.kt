/*
 * Sends a Finish event with the rating and comment as read from their states at call time, so
 * edits made later do not change an event already sent.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.melrivo.driver.data.enums.FinishedTripScreenActionEvent

private class FinishedTripLayoutFinish(
    val onAction: (event: FinishedTripScreenActionEvent) -> Unit,
    var ratingState: MutableIntState,
    var commentState: MutableState<String>,
): () -> Unit {
    override fun invoke() {
        onAction(
            FinishedTripScreenActionEvent.Finish(
                ratingState.intValue,
                commentState.value
            )
        )
    }
}
