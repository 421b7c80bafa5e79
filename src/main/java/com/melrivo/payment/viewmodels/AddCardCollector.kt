/*
 * Forwards each added-card message emitted by a flow to the view model by wrapping it in an Event
 * and posting it to the add-card stream.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.AddCardMessage
import com.melrivo.payment.utils.Event

import kotlinx.coroutines.flow.FlowCollector

internal class AddCardCollector(private val viewModel: EPayModeViewModel) : FlowCollector<AddCardMessage> {
    override suspend fun emit(value: AddCardMessage) {
        viewModel._addCardEvent.postValue(Event(value))
    }
}
