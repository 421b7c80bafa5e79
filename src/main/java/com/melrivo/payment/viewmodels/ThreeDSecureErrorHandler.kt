/*
 * Turns a failed 3-D Secure request into an error event with needReset true. It touches no loader
 * and no idling counter.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

internal class ThreeDSecureErrorHandler(private val viewModel: EPayModeViewModel) : (YError) -> Unit {
    override fun invoke(error: YError) {
        viewModel._errorHandlerEvent.postValue(Event(ErrorHandler(error, needReset = true)))
    }
}
