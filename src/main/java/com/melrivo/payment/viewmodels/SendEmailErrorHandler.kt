/*
 * Handles a failed receipt e-mail request by turning the button's loading state off and then
 * posting an error event wrapping the YError.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

internal class SendEmailErrorHandler(private val viewModel: EPayModeViewModel) : (YError) -> Unit {
    override fun invoke(error: YError) {
        viewModel._loadingButton.postValue(false)
        viewModel._errorHandlerEvent.postValue(Event(ErrorHandler(error)))
    }
}
