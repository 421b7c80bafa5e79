/*
 * Handles a 3-D Secure payment response by closing payment selection first and then posting the
 * response as a confirm-payment event. The response status is not checked here.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.PaymentResponse
import com.melrivo.payment.utils.Event

import kotlinx.coroutines.flow.FlowCollector

internal class ThreeDSecureResponseCollector(private val viewModel: EPayModeViewModel) : FlowCollector<PaymentResponse> {
    override suspend fun emit(value: PaymentResponse) {
        viewModel._closePaymentSelectionEvent.postValue(Event(Unit))
        viewModel._onConfirmPaymentEvent.postValue(Event(value))
    }
}
