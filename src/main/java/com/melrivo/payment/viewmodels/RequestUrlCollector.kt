/*
 * Routes the response of an indirect payment URL request. It first decrements the Espresso idling
 * counter and hides the payment-method loader. It then posts at most one event, chosen by the
 * content of the URL, or the status response when no usable URL is present.
 */
package com.melrivo.payment.viewmodels

import android.webkit.URLUtil

import com.melrivo.payment.models.InDirectUrlResponse
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event

import kotlinx.coroutines.flow.FlowCollector

internal class RequestUrlCollector(private val viewModel: EPayModeViewModel) : FlowCollector<InDirectUrlResponse> {
    override suspend fun emit(value: InDirectUrlResponse) {
        /** Handle IdlingResource **/
        EspressoIdlingResource.decrement()
        /** hide payment method Loader **/
        viewModel._loadingPaymentMethods.postValue(Event(false))

        // The order of the checks matters. A URL containing both "checkout" and "wave" goes only
        // to the checkout event, and a null url skips both substring checks.
        if (value.url?.contains("checkout", ignoreCase = true) == true) {
            viewModel._peachCheckoutIDUrlEvent.postValue(Event(value.url))
            return
        } else if (value.url?.contains("wave", ignoreCase = true) == true) {
            viewModel._paymentWaveURLEvent.postValue(Event(value.url))
        } else if (value.url != null && URLUtil.isValidUrl(value.url)) {
            // Only a URL that URLUtil judges valid reaches the generic event. Otherwise a non-null
            // statusResponse is posted, and a null one posts nothing.
            viewModel._paymentURLEvent.postValue(Event(value.url))
        } else value.statusResponse?.let { viewModel._paymentStatusEvent.postValue(Event(it)) }
    }
}
