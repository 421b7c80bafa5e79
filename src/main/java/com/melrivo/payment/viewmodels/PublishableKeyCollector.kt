/*
 * Stores a received publishable key on the shared MelrivoPay instance and then posts two signal
 * events.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PublishableKey
import com.melrivo.payment.utils.Event

import kotlinx.coroutines.flow.FlowCollector

internal class PublishableKeyCollector(private val viewModel: EPayModeViewModel) : FlowCollector<PublishableKey> {
    override suspend fun emit(value: PublishableKey) {
        // The key is set before either event is posted, so it is already in place when those
        // events are posted.
        MelrivoPay.instance.publishableKey = value.key
        viewModel._publishableKeyEvent.postValue(Event(Unit))
        /** call next steps **/
        viewModel._addCardPublishableKeyEvent.postValue(Event(Unit))
    }
}
