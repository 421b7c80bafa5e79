/*
 * Turns an assigned trip and the driver's current position into the flat set of values that a
 * trip-request map draws: the two addresses, the driver position, two time labels, the two route
 * polylines and the multi-stop legs.
 */
package com.melrivo.driver.ui.triprequest.models

import com.google.android.gms.maps.model.LatLng
import com.melrivo.driver.data.model.AssignedTripsModel
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.data.model.trip.StopData
import com.melrivo.driver.utils.TimeConversion
import com.melrivo.driver.utils.getMultiStopData
import java.util.concurrent.TimeUnit

data class TripRequestMapProperties(
    val pickupAddress: LocationAddressProperties,
    val destinationAddress: LocationAddressProperties,
    val driverPosition: LatLng,
    val timeToPickup: String,
    val timeToDestination: String,
    val driverToPickupPolyline: String?,
    val pickupToDestinationPolyline: String?,
    val multiStops: List<StopData>
) {
    companion object {
        /**
         * The pickup time reads the driver-to-rider estimate as seconds and truncates it to whole
         * minutes, so 150 becomes "2" and a missing estimate gives "0". A missing pickup or
         * destination falls back to an empty LocationAddressProperties, while either polyline
         * stays null when absent.
         */
        fun create(
            trip: AssignedTripsModel,
            driverPosition: LatLng
        ) = TripRequestMapProperties(
            timeToPickup = TimeUnit.SECONDS.toMinutes(
                (trip.driverToRider?.estimatedTime ?: 0).toLong()
            ).toString(),
            timeToDestination = TimeConversion.getArrivalTime(
                trip.estimatedEta,
                trip.driverToRider?.estimatedTime
            ),
            driverPosition = driverPosition,
            multiStops = getMultiStopData(trip.subTripData?.stopsData),
            pickupAddress = trip.pickup ?: LocationAddressProperties(),
            destinationAddress = trip.destination ?: LocationAddressProperties(),
            driverToPickupPolyline = trip.driverToRider?.polyline,
            pickupToDestinationPolyline = trip.polyline
        )
    }
}
