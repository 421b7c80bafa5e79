/*
 * Handles a failed saved-cards fetch: decrements EspressoIdlingResource, clears loading and posts
 * the error, passing silently = false explicitly instead of using the default.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event

internal class CardsErrorHandler(private val viewModel: EPayModeViewModel) :
    (YError) -> Unit {
    override fun invoke(error: YError) {
        EspressoIdlingResource.decrement()
        viewModel._loading.postValue(false)
        viewModel._errorHandlerEvent.postValue(
            Event(
                ErrorHandler(
                    error,
                    silently = false
                )
            )
        )
    }
}
