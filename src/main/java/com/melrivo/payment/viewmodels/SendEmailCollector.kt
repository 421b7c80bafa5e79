/*
 * Handles a receipt e-mail response by turning the button's loading state off and then posting the
 * response as a send-receipt event.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.BasicResponse
import com.melrivo.payment.utils.Event

import kotlinx.coroutines.flow.FlowCollector

internal class SendEmailCollector(private val viewModel: EPayModeViewModel) : FlowCollector<BasicResponse> {
    override suspend fun emit(response: BasicResponse) {
        // The loading flag is posted as a plain Boolean, not wrapped in an Event.
        viewModel._loadingButton.postValue(false)
        viewModel._sendReceiptEvent.postValue(Event(response))
    }
}
