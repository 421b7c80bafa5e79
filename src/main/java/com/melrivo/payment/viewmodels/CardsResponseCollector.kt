/*
 * Handles fetched saved cards: ends loading, posts the card list and its count, then refreshes.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.Cards
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class CardsResponseCollector(private val viewModel: EPayModeViewModel) :
    FlowCollector<Cards> {
    override suspend fun emit(value: Cards) {
        EspressoIdlingResource.decrement()
        viewModel._loading.postValue(false)
        viewModel._cardsList.postValue(Event(value))
        // The count is null when the response carries no data list.
        viewModel._onGetCardsEvent.postValue(Event((value.data?.size)))
        viewModel.refreshCardsList()
    }
}
