/*
 * Handles a failed card deletion: clears loading and posts the error with default ErrorHandler
 * options, without touching EspressoIdlingResource.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

internal class DeleteCardErrorHandler(private val viewModel: EPayModeViewModel) :
    (YError) -> Unit {
    override fun invoke(error: YError) {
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
