/*
 * Supplies the trip request overlay's composable content by rendering DisplayTripRequestWidget
 * with the given trip and the service's shared widget animation.
 */
package com.melrivo.driver.utils.background_location

import androidx.compose.runtime.Composable

import com.melrivo.driver.data.model.AssignedTripsModel

class TripRequestWidgetContent(
    private val service: LocationService,
    private val assignTrip: AssignedTripsModel
) : @Composable () -> Unit {
    @Composable
    override  fun invoke() {
        service.DisplayTripRequestWidget(
            assignTrip,
            service.tripWidgetAnimation
        )
    }
}
