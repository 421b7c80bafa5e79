/*
 * Splits a peach URL response into two events posted to the view model: the message URL first,
 * then the checkout ID.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.CardManagementPeachUrlResponse
import com.melrivo.payment.utils.Event

import kotlinx.coroutines.flow.FlowCollector

internal class PeachUrlCollector(private val viewModel: EPayModeViewModel) : FlowCollector<CardManagementPeachUrlResponse> {
    override suspend fun emit(value: CardManagementPeachUrlResponse) {
        viewModel._peachUrlCMEvent.postValue(Event(value.message.url))
        // The checkout ID is read from the same message object as the URL above.
        viewModel._peachCheckoutIDCMEvent.postValue(Event(value.message.chekoutID))
    }
}
