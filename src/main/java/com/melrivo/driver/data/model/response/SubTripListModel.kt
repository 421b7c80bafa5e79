/*
 * Maps a JSON reply that holds a success flag and one carpooling record, which groups a driver id
 * and its trips. Moshi builds the whole tree with generated adapters, one per nested class. Each
 * trip pulls in pickup, destination, payment, rider and share types.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.trip.DriverShares
import com.melrivo.driver.data.model.trip.EPay
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.data.model.trip.RiderProfile

@JsonClass(generateAdapter = true)
data class SubTripListModel(val success: Boolean?, val carpooling: Carpooling?) {

    /**
     * Only trips is non-nullable here. Moshi's generated adapter throws if "trips" is missing or
     * null, while an empty array gives an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class Carpooling(val driver: String?,

                          val trips: List<Trips>,

                          @Json(name = "_id")
                          val id: String?)

    @JsonClass(generateAdapter = true)
    data class Trips(val pickup: LocationAddressProperties?,

                     val destination: LocationAddressProperties?,

                     val epay: EPay?,

                     @Json(name = "_id")
                     val id: String?,

                     @Json(name = "rider_profile")
                     val riderProfile: RiderProfile?,

                     @Json(name = "estimated_cost")
                     val estimatedCost: Float?,

                     @Json(name = "original_cost")
                     val originalCost: Float?,

                     @Json(name = "base_cost")
                     val baseCost: Float?,

                     @Json(name = "driver_shares")
                     val driverShares: DriverShares?,

                     @Json(name = "place_count")
                     val placeCount: Int?)
}
