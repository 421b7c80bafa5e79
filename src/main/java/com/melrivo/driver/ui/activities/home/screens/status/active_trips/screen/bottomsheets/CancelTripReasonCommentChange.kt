/*
 * Returns a text-change callback that stores each new comment in commentState, recomposing
 * whatever reads that state.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

import androidx.compose.runtime.MutableState

fun CancelTripReasonCommentChange(commentState: MutableState<String>) =
    object : (String) -> Unit {
        override fun invoke(comment: String) {
            commentState.value = comment
        }

    }
