/*
 * Reports a publishable key failure. An error with an exception, or with both a response body and
 * a status code, is posted with silently = false. Every other error uses the default ErrorHandler
 * options.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

internal class PublishableKeyErrorHandler(private val viewModel: EPayModeViewModel) :
    (YError) -> Unit {
    override fun invoke(error: YError) {
        if (error.exception != null)
            viewModel._errorHandlerEvent.postValue(
                Event(
                    ErrorHandler(
                        error,
                        silently = false
                    )
                )
            )
        else if (error.responseBody != null && error.statusCode != null) {
            viewModel._errorHandlerEvent.postValue(
                Event(
                    ErrorHandler(
                        error,
                        silently = false
                    )
                )
            )
        } else {
            // Reached when there is no exception and either the body or the status code is
            // missing.
            viewModel._errorHandlerEvent.postValue(
                Event(
                    ErrorHandler(
                        error
                    )
                )
            )
        }
    }
}
