/*
 * Supplies a reservation's id as its list key; id!! throws NullPointerException for a trip whose
 * id is null.
 */
package com.melrivo.driver.ui.activities.home.screens.trips

import com.melrivo.driver.data.model.response.ReservationTripsModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object ReservationsTabIdKey : Lambda<String>(1), Function1<ReservationTripsModel.Trips, String> {
    override fun invoke(trip: ReservationTripsModel.Trips): String { return trip.id!! }
}
