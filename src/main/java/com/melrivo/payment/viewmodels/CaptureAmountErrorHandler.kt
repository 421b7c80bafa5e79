/*
 * Handles a failed amount capture by posting a silent ErrorHandler to the view model.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

internal class CaptureAmountErrorHandler(private val viewModel: EPayModeViewModel) :
    (YError) -> Unit {
    override fun invoke(error: YError) {
        ErrorHandler(error, silently = true).also { errorHandler ->
            viewModel._errorHandlerEvent.postValue(Event(errorHandler))
            // The same ErrorHandler supplies the message, resolved with the SDK context, so the
            // callback text matches the posted error.
            MelrivoPay.getInstance()
                .onAmountCapturefailed(errorHandler.getMessage(MelrivoPay.getInstance().context))

        }
    }

}
