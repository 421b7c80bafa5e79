/*
 * Holds one trip summary as decoded from a JSON response body by Moshi, with no logic of its own.
 * Every property is nullable and defaults to null, so a key that is absent from the payload leaves
 * its property null instead of failing the parse. Nested objects such as pickup, destination,
 * rider and driver profiles decode into the trip model types imported here.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.trip.Details
import com.melrivo.driver.data.model.trip.DiscountRatio
import com.melrivo.driver.data.model.trip.DriverCancelReason
import com.melrivo.driver.data.model.trip.DriverProfile
import com.melrivo.driver.data.model.trip.DriverShares
import com.melrivo.driver.data.model.trip.DriverToRider
import com.melrivo.driver.data.model.trip.EPay
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.data.model.trip.RiderProfile
import com.melrivo.driver.data.model.trip.SubTripData

@JsonClass(generateAdapter = true)
data class TripSummaryResponse(
    val country: String? = null,
    val destination: LocationAddressProperties? = null,
    val discount: Int? = null,
    val epay: EPay? = null,
    val rider: String? = null,
    val details: Details? = null,
    val currency: String? = null,
    val id: String? = null,
    val subscriber: Boolean? = null,
    val coupon: Any? = null,
    val business: Any? = null,
    val dataSaveAllChangesOnTripPricing: DiscountValues? = null,
    val pickup: LocationAddressProperties? = null,
    val isUsedCoupon: Boolean? = null,
    val servicetype: String? = null,
    val driver: String? = null,
    val ctype: String? = null,
    val service: String? = null,
    val polyline: String? = null,
    val status: String? = null,
    val carpooling: Any? = null,
    @Json(name = "estimated_eta")
    val estimatedEta: Int? = null,
    @Json(name = "candidates_canceled")
    val candidatesCanceled: List<Any?>? = null,
    @Json(name = "driver_profile")
    val driverProfile: DriverProfile? = null,
    @Json(name = "driver_info")
    val driverInfo: DriverProfile? = null,
    @Json(name = "base_cost")
    val baseCost: Float? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "original_estimated_cost")
    val originalEstimatedCost: Float? = null,
    @Json(name = "is_booked")
    val isBooked: Boolean? = null,
    @Json(name = "estimated_distance")
    val estimatedDistance: Int? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "assigned_at")
    val assignedAt: String? = null,
    @Json(name = "currency_label")
    val currencyLabel: Label? = null,
    @Json(name = "sub_trip_data")
    val subTripData: SubTripData? = null,
    @Json(name = "requested_at")
    val requestedAt: String? = null,
    @Json(name = "trip_uid")
    val tripUid: String? = null,
    @Json(name = "driver_shares")
    val driverShares: DriverShares? = null,
    @Json(name = "is_near_pickup")
    val isNearPickup: Boolean? = null,
    @Json(name = "discount_ratio")
    val discountRatio: DiscountRatio? = null,
    @Json(name = "driver_to_rider")
    val driverToRider: DriverToRider? = null,
    @Json(name = "original_cost")
    val originalCost: Float? = null,
    @Json(name = "rider_pay")
    val riderPay: Int? = null,
    @Json(name = "driver_cancel_reason")
    val driverCancelReason: DriverCancelReason? = null,
    @Json(name = "estimated_cost")
    val estimatedCost: Float? = null,
    @Json(name = "rider_profile")
    val riderProfile: RiderProfile? = null,
    @Json(name = "service_config")
    val serviceConfig: Any? = null,
    @Json(name = "started_at")
    val startedAt: String? = null,
    @Json(name = "_id")
    val _id: String? = null
)
