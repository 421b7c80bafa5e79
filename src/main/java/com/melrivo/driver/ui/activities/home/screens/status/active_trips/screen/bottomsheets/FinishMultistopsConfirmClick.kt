/*
 * Builds a confirm handler that reads selectedValue and commentState on each click and hands their
 * current values to finishTripClick as reason and comment.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

import androidx.compose.runtime.MutableState

fun FinishMultistopsConfirmClick(
    finishTripClick: ((reason: String, comment: String) -> Unit),
    selectedValue: MutableState<String>,
    commentState: MutableState<String>
) = object : () -> Unit {
    override fun invoke() {
        finishTripClick.invoke(
            selectedValue.value,
            commentState.value
        )
    }

}
