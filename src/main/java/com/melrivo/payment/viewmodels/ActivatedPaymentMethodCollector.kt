/*
 * Handles a successful load of the activated payment methods for EPayModeViewModel. It ends
 * loading, stores the list and fetches saved cards when needed. It then publishes the list and
 * posts one enable event for each mapped method.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.AvailablePaymentMethods
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class ActivatedPaymentMethodCollector(private val viewModel: EPayModeViewModel) :
    FlowCollector<AvailablePaymentMethods>{
    override suspend fun emit(value: AvailablePaymentMethods) {
        EspressoIdlingResource.decrement()
        viewModel._loading.postValue(false)
        viewModel.paymentMethods = value.paymentMethod
        // find stops at the first DIRECT (any case) or hybrid method, so getCards runs at most
        // once per emission; a null list skips it.
        if(value.paymentMethod?.find { (it.type.equals("DIRECT", ignoreCase = true) || it.isHybrid) } != null )
            viewModel.getCards()
        value.paymentMethod?.let { viewModel._paymentMethodEvent.postValue(Event(it)) }
        value.paymentMethod?.forEach {
            // toPaymentMethodMapped is an extension declared in the view model, so it needs that
            // receiver; methods that map to anything else post nothing.
            when (with(viewModel) { it.toPaymentMethodMapped() }) {
                PaymentMethodMapped.Payzone -> viewModel._onEnabledEvent.postValue(Event(OneShot.addCardVisible))
                PaymentMethodMapped.Peach -> viewModel._onEnabledEvent.postValue(Event(OneShot.peachClick))
                PaymentMethodMapped.Stripe -> viewModel._onEnabledEvent.postValue(Event(OneShot.stripeClick))
                else -> {
                }
            }
        }
    }
}
