/*
 * Handles a failed indirect URL request in three steps: it decrements the Espresso idling counter,
 * posts an error event with needReset true, and then hides the payment-method loader.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event

internal class RequestUrlErrorHandler(private val viewModel: EPayModeViewModel) : (YError) -> Unit {
    override fun invoke(error: YError) {
        EspressoIdlingResource.decrement()
        viewModel._errorHandlerEvent.postValue(Event(ErrorHandler(error, needReset = true)))
        viewModel._loadingPaymentMethods.postValue(Event(false))
    }
}
