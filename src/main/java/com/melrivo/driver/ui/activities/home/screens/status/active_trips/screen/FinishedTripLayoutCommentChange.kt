/*
 * Handles a submitted comment on the finished-trip screen. The text is stored in commentState
 * first. A non-empty value launches a coroutine to close the bottom sheet and sends AddComment
 * right away, without waiting for the sheet. An empty value only shows a short toast.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.FinishedTripScreenActionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class FinishedTripLayoutCommentChange (
    val scope: CoroutineScope,
    val context: Context,
    val onAction: (event: FinishedTripScreenActionEvent) -> Unit,
    var commentState: MutableState<String>,
    var bottomState: ModalBottomSheetState,
    var commentSheetState: MutableState<Boolean>
): (String) -> Unit {
    override fun invoke(it: String) {
        // Written before the checks, so an empty string still replaces any earlier comment.
        commentState.value = it
        if (commentState.value.isNotEmpty())
            scope.launch { commentSheetState.showCommentSheetAfterAdd(bottomState) }
        else
            Toast.makeText(
                context,
                context.getString(R.string.please_add_the_comment),
                Toast.LENGTH_SHORT
            ).show()

        // AddComment is dispatched only when the text is non-empty.
        if (commentState.value.isNotEmpty())
            onAction(FinishedTripScreenActionEvent.AddComment)
    }
}

// Once a comment is added, the sheet is hidden and its flag cleared (as FinishedTripScreen does).
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
private suspend fun MutableState<Boolean>.showCommentSheetAfterAdd(bottomState: ModalBottomSheetState) {
    // hide suspends until the sheet has closed, so the flag is cleared only after that.
    bottomState.hide()
    value = false
}
