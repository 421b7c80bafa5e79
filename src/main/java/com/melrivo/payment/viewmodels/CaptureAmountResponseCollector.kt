/*
 * On a successful amount capture, stores the returned payment order ID in the current payment
 * session and posts the whole response as an event.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.AmountCaptureResponse
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class CaptureAmountResponseCollector(private val viewModel: EPayModeViewModel) :
    FlowCollector<AmountCaptureResponse> {
    override suspend fun emit(value: AmountCaptureResponse) {
        // With a session but no response, paymentOrderID is overwritten with null.
        MelrivoPay.getInstance().paymentSession?.paymentOrderID = value.response?.PAYMENT_ORDER_ID
        viewModel._sendAmountCaptureRequestEvent.postValue(Event(value))
    }
}
