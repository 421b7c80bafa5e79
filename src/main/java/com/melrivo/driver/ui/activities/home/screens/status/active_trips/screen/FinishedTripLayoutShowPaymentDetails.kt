/*
 * Opens the bottom sheet for payment details. A launched coroutine clears the comment flag and
 * sets the payment-details flag before show suspends, so only one flag is true as the sheet opens.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class FinishedTripLayoutShowPaymentDetails (
    val scope: CoroutineScope,
    var bottomState: ModalBottomSheetState,
    var commentSheetState: MutableState<Boolean>,
    var paymentDetailsSheetState: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        scope.launch {
            commentSheetState.value = false
            paymentDetailsSheetState.value = true
            bottomState.show()
        }
    }
}
