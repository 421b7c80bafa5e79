package com.melrivo.payment.viewmodels

import androidx.lifecycle.viewModelScope
import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

internal class CheckStatusIndirectErrorHandler(private val viewModel: EPayModeViewModel) :
    (YError) -> Unit {
    override fun invoke(error: YError) {
        // Every outcome first decrements the Espresso idling counter.
        EspressoIdlingResource.decrement()
        if(error.exception != null && viewModel.checkStatusRetryCount < 5) {
            Timber.d("Testing...")
            // On an exception the check is retried after 3500 ms, up to 5 times counted in
            // checkStatusRetryCount. Loading is not cleared on this path.
            viewModel.checkStatusRetryCount += 1
            viewModel.viewModelScope.launch {
                delay(3500)
                viewModel.checkStatusIndirectTransaction()
            }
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
            // Any other error, or an exception once the retries are used up, ends polling. Loading
            // stops and the counter resets so the next check starts fresh.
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
