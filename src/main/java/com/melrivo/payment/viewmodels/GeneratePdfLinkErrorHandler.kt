/*
 * Reports a failed PDF link generation with default ErrorHandler options; loading and
 * EspressoIdlingResource are left unchanged.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

internal class GeneratePdfLinkErrorHandler(private val viewModel: EPayModeViewModel) :
    (YError) -> Unit {
    override fun invoke(error: YError) {
        viewModel._errorHandlerEvent.postValue(
            Event(
                ErrorHandler(
                    error
                )
            )
        )
    }
}
