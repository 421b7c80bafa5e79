/*
 * Handles a failed activated-methods request: decrements EspressoIdlingResource, clears the
 * loading flag, then posts the error wrapped in an ErrorHandler with its default options.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event

internal class ActivatedPaymentMethodErrorHandler(private val viewModel: EPayModeViewModel) :
    (YError) -> Unit {
    override fun invoke(error: YError) {
        EspressoIdlingResource.decrement()
        viewModel._loading.postValue(false)
        viewModel._errorHandlerEvent.postValue(
            Event(
                ErrorHandler(
                    error
                )
            )
        )
    }
}
