/*
 * Holds the server's reply to a trip status update: a success flag plus an optional snapshot of
 * the trip. Moshi builds the outer object through its generated adapter, and the `@Json` names map
 * the server's snake_case keys onto the camelCase properties. Both classes are `@Parcelize`, so a
 * decoded reply can be put into an Intent or Bundle and rebuilt there without parsing the JSON
 * again.
 */
package com.melrivo.driver.data.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.trip.Details
import com.melrivo.driver.data.model.trip.DiscountRatio
import com.melrivo.driver.data.model.trip.DriverCancelReason
import com.melrivo.driver.data.model.trip.DriverShares
import com.melrivo.driver.data.model.trip.DriverToRider
import com.melrivo.driver.data.model.trip.EPay
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.data.model.trip.SubTripData
import kotlinx.parcelize.Parcelize

/**
 * Moshi generates an adapter for this class. `trip` defaults to null, so building the object
 * without it gives a reply whose success flag can be read without any trip data.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateTripStatusModel(
        val success: Boolean?,
        val trip: Trip? = null
) : Parcelable {

    @Parcelize
    data class Trip(

            val rider: String?,
            val driver: String?,
            val status: String?,
            val pickup: LocationAddressProperties?,
            val destination: LocationAddressProperties?,
            val country: String?,
            val subscriber: Boolean?,
            val service: String?,
            @Json(name = "servicetype")
            val serviceType: String?,
            val currency: String?,
            val discount: Int?,
            val isUsedCoupon: Boolean?,
            val details: Details?,
            val epay: EPay?,

            @Json(name = "_id")
            val id: String?,
            @Json(name = "trip_uid")
            val tripUid: String?,

            @Json(name = "updated_at")
            val updatedAt: String?,
            @Json(name = "created_at")
            val createdAt: String?,
            @Json(name = "requested_at")
            val requestedAt: String?,
            @Json(name = "is_booked")
            val isBooked: Boolean?,
            @Json(name = "sub_trip_data")
            val subTripData: SubTripData?,
            @Json(name = "currency_label")
            val currencyLabel: Label,
            @Json(name = "driver_to_rider")
            val driverTo_Rider: DriverToRider?,
            @Json(name = "is_near_pickup")
            val isNearPickup: Boolean?,
            @Json(name = "estimated_eta")
            val estimatedEta: Int?,
            @Json(name = "estimated_cost")
            val estimatedCost: Float?,
            @Json(name = "original_cost")
            val originalCost: Float?,
            @Json(name = "base_cost")
            val baseCost: Float?,
            @Json(name = "estimated_distance")
            val estimatedDistance: Int?,
            @Json(name = "discount_ratio")
            val discountRatio: DiscountRatio?,
            @Json(name = "original_estimated_cost")
            val originalEstimatedCost: Float?,
            @Json(name = "driver_cancel_reason")
            val driverCancelReason: DriverCancelReason?,
            @Json(name = "driver_shares")
            val driverShares: DriverShares?,
            @Json(name = "assigned_at")
            val assignedAt: String?,
            @Json(name = "progress_status")
            val progressStatus: String?,
            @Json(name = "estimated_arrived_at")
            val estimatedArrivedAt: String?

    ) : Parcelable

}
