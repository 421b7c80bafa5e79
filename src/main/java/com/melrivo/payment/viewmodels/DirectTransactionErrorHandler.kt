/*
 * Handles a failed direct payment request by decrementing the Espresso idling counter. It then
 * posts an error event with needReset true and parseError false.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event

internal class DirectTransactionErrorHandler(private val viewModel: EPayModeViewModel) : (YError) -> Unit {
    override fun invoke(error: YError) {
        /** Handle IdlingResource **/
        EspressoIdlingResource.decrement()
        // The exception branch, the response-body-with-status-code branch and the fallback branch
        // all build the same ErrorHandler, so every kind of error ends the same way.
        if (error.exception != null) {
            viewModel._errorHandlerEvent.postValue(Event(ErrorHandler(error, needReset = true, parseError = false)))
        } else if (error.responseBody != null && error.statusCode != null) {
            viewModel._errorHandlerEvent.postValue(Event(ErrorHandler(error, needReset = true, parseError = false)))
        } else {
            viewModel._errorHandlerEvent.postValue(Event(ErrorHandler(error, needReset = true, parseError = false)))
        }

    }
}
