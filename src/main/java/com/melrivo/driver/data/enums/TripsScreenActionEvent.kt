/*
 * Closed set of actions for a trips screen split into reservations and history tabs, so one
 * handler can cover each with an exhaustive `when`.
 */
package com.melrivo.driver.data.enums

import com.melrivo.driver.data.model.response.ReservationTripsModel
import com.melrivo.driver.data.model.response.Trip

sealed class TripsScreenActionEvent {
    data object BackClick: TripsScreenActionEvent()
    data object ReservationsTabClick: TripsScreenActionEvent()
    data object HistoryTabClick: TripsScreenActionEvent()
    /**
     * Each tab has separate load and refresh events, so a handler can treat a first load apart
     * from a refresh.
     */
    data object LoadReservations: TripsScreenActionEvent()
    data object LoadHistory: TripsScreenActionEvent()
    data object ReservationsRefresh: TripsScreenActionEvent()
    data object HistoryRefresh: TripsScreenActionEvent()
    data object HistoryFraudAlertClick: TripsScreenActionEvent()
    data object ReservationsFraudAlertClick: TripsScreenActionEvent()
    /**
     * Carries the tapped history trip.
     */
    data class HistoryItemClick(val data: Trip.Trips): TripsScreenActionEvent()
    /**
     * Carries the tapped reservation, a different type from the history item.
     */
    data class ReservationsItemClick(val data: ReservationTripsModel.Trips): TripsScreenActionEvent()
}
