/*
 * Builds a confirm handler that reads selectedValue and commentState at click time, so
 * onConfirmClick receives their current values as reason and comment.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

import androidx.compose.runtime.MutableState

fun CancelTripReasonConfirmClick(
    onConfirmClick: ((reason: String, comment: String) -> Unit),
    selectedValue: MutableState<String>,
    commentState: MutableState<String>
) = object : () -> Unit {
    override fun invoke() {
        onConfirmClick.invoke(
            selectedValue.value, commentState.value
        )
    }

}
