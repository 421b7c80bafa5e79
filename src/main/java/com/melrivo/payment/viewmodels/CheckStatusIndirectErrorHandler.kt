package com.melrivo.payment.viewmodels

import android.os.Handler
import android.os.Looper
import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event
import timber.log.Timber

internal class CheckStatusIndirectErrorHandler(private val viewModel: EPayModeViewModel) :
    (YError) -> Unit {
    override fun invoke(error: YError) {
        // Every outcome first decrements the Espresso idling counter.
        EspressoIdlingResource.decrement()
        if(error.exception != null) {
            Timber.d("Testing...")
            // On an exception the check is retried after 3500 ms without consulting
            // checkStatusRetryCount. Loading is not cleared on this path.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.checkStatusIndirectTransaction()
            }, 3500
            )
            viewModel._errorHandlerEvent.postValue(
                Event(
                    ErrorHandler(
                        error, silently = false
                    )
                )
            )
        }
        else if (error.responseBody != null && error.statusCode != null) {
            // An HTTP error with a body ends loading and shows the error, leaving the retry
            // counter unchanged.
            viewModel._loadingPaymentMethods.postValue(Event(false))
            viewModel._errorHandlerEvent.postValue(
                Event(
                    ErrorHandler(
                        error, silently = false
                    )
                )
            )
        }
        else {
            // Any other error ends polling. Loading stops and the counter resets so the next check
            // starts fresh.
            viewModel._loadingPaymentMethods.postValue(Event(false))
            viewModel.checkStatusRetryCount = 0
            viewModel._errorHandlerEvent.postValue(
                Event(
                    ErrorHandler(
                        error, manual = true
                    )
                )
            )
        }
    }
}
