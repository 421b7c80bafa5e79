/*
 * Defines four immutable UI state holders for trip screens, each pairing a payload with an error
 * message and a loading flag. The defaults give an idle state with no data and loading off, and
 * updates produce new instances through the data-class copy.
 */
package com.melrivo.driver.ui.viewmodel.states

import com.melrivo.driver.data.model.response.ReservationTripsModel
import com.melrivo.driver.data.model.response.ServiceIconResponse
import com.melrivo.driver.data.model.response.SubTripListModel
import com.melrivo.driver.data.model.response.Trip

class TripsContract {
    data class HistoryTripState(
        val data: List<Trip.Trips> = emptyList(),
        val error: String = "",
        val isLoading: Boolean = false,
    )

    data class MultiPassengerTripState(
        val data: List<SubTripListModel.Trips> = emptyList(),
        val error: String = "",
        val isLoading: Boolean = false
    )

    data class ReservationTripState(
        val data: List<ReservationTripsModel.Trips> = emptyList(),
        val error: String = "",
        val isLoading: Boolean = false,
    )

    data class ServiceIconState(
        val data: ServiceIconResponse? = null,
        val error: String = "",
        val isLoading: Boolean = false,
    )
}
