/*
 * Renders one reservation row by index as a BookingItem, passing its pickup and destination
 * addresses and both callbacks.
 */
package com.melrivo.driver.ui.activities.home.screens.trips

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melrivo.driver.data.model.response.ReservationTripsModel

class ReservationsTabItemContent(
    private val reservations: List<Any?>,
    private val onReservationsFraudAlertClick: Function0<Unit>,
    private val onReservationsItemClick: Function1<ReservationTripsModel.Trips, Unit>,
) : @Composable (LazyItemScope?, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope?,
        index: Int,
    ) {
        // The cast expects each element to be ReservationTripsModel.Trips, and any other element
        // throws ClassCastException. Missing addresses become empty strings.
        val item = reservations[index] as ReservationTripsModel.Trips
        BookingItem(
            item,
            item.pickup?.formattedAddress.orEmpty(),
            item.destination?.formattedAddress.orEmpty(),
            onReservationsFraudAlertClick,
            onReservationsItemClick,
        )
    }
}
