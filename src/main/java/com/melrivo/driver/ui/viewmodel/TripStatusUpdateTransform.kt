/*
 * Provides a collector extension step that takes one trip update request and re-emits every value
 * of the view model's update use-case flow for it.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.request.UpdateTripRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class TripStatusUpdateTransform(private val viewModel: StatusViewModel) {

    suspend fun FlowCollector<Any?>.invoke(value: UpdateTripRequest) {
        emitAll(viewModel.updateTripStatusUseCase.invoke(value))
    }
}
