/*
 * Launches a coroutine that sets the comment flag and clears the payment-details flag, then hides
 * the bottom sheet. The flags change before hide suspends, so they apply at once.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class FinishedTripLayoutHideBottomSheet (
    val scope: CoroutineScope,
    var bottomState: ModalBottomSheetState,
    var paymentDetailsSheetState: MutableState<Boolean>,
    var commentSheetState: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        scope.launch {
            paymentDetailsSheetState.value = false
            commentSheetState.value = true
            bottomState.hide()
        }
    }
}
