/*
 * Handles the result of a direct payment request. A true status closes payment selection, stores
 * the order id on the current payment session and then posts the response. Any other status posts
 * an error built from the localized response message.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.extentions.localizedString
import com.melrivo.payment.models.PaymentResponse
import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event

import kotlinx.coroutines.flow.FlowCollector

internal class DirectTransactionCollector(private val viewModel: EPayModeViewModel) : FlowCollector<PaymentResponse> {
    override suspend fun emit(response: PaymentResponse) {
        /** Handle IdlingResource **/
        EspressoIdlingResource.decrement()
        if (response.status) {
            /** close Payment Selection **/
            viewModel._closePaymentSelectionEvent.postValue(Event(Unit))
            // If no payment session is set, the order id is not stored, but the response is still
            // posted.
            MelrivoPay.instance.paymentSession?.paymentOrderID = response.order_id
            viewModel._sendPaymentREquestEvent.postValue(Event(response))
        } else viewModel._errorHandlerEvent.postValue(Event(ErrorHandler(YError(message = response.message?.localizedString()), true, false)))
    }
}
