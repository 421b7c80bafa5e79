/*
 * Returns a text-change callback that writes each new comment into commentState, so Compose
 * readers of that state recompose.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

import androidx.compose.runtime.MutableState

fun FinishMultistopsCommentChange(commentState: MutableState<String>) =
    object : (String) -> Unit {
        override fun invoke(comment: String) {
            commentState.value = comment
        }

    }
