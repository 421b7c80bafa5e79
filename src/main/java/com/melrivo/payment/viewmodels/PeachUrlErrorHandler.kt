/*
 * Handles a failed peach URL request by posting two events to the view model: first the
 * card-update signal, then an error event wrapping the YError.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

internal class PeachUrlErrorHandler(private val viewModel: EPayModeViewModel) : (YError) -> Unit {
    /**Hide loading Card **/
    override fun invoke(error: YError) {
        viewModel._cardUpdateInfoEvent.postValue(Event(Unit))
        viewModel._errorHandlerEvent.postValue(Event(ErrorHandler(error)))
    }
}
