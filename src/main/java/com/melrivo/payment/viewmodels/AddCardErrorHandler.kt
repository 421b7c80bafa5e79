/*
 * Handles a failed add-card request by posting two events to the view model: first the card-update
 * signal, then an error event wrapping the YError.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

internal class AddCardErrorHandler(private val viewModel: EPayModeViewModel) : (YError) -> Unit {
    override fun invoke(error: YError) {
        /**Hide loading Card **/
        viewModel._cardUpdateInfoEvent.postValue(Event(Unit))
        viewModel._errorHandlerEvent.postValue(Event(ErrorHandler(error)))
    }
}
