/*
 * After a card is deleted, tells the current session which payment method was removed, ends
 * loading, reloads the cards and posts both the server message and a Unit event.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.DeleteCardMessage
import com.melrivo.payment.models.DeleteCardRequest
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteCardResponseCollector(
    private val viewModel: EPayModeViewModel,
    private val cardToDelete: DeleteCardRequest
) :
    FlowCollector<DeleteCardMessage> {
    override suspend fun emit(value: DeleteCardMessage) {
        // Skipped when there is no session; the string template turns a null ID into the text
        // "null".
        MelrivoPay.getInstance().paymentSession?.let { session ->
            with(viewModel) { session.selectedMethodIsDeleted("${cardToDelete.paymentMethodId}") }
        }
        viewModel._loading.postValue(false)
        viewModel.getCards()
        viewModel._deleteCardEvent.postValue(Event(value))
        viewModel._deleteCardMessageEvent.postValue(Event(Unit))
    }
}
