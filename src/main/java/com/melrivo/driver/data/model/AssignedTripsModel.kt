/*
 * Describes one trip assigned to the driver as the server sends it. Moshi's generated adapter
 * decodes it from JSON, with @Json mapping keys such as _id and serviceInfo onto Kotlin names, and
 * @Parcelize lets the decoded object be written to and read from a Parcel. Every property is
 * nullable except service, and progressStatus turns the raw status string into a progress step
 * each time it is read.
 */
package com.melrivo.driver.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.enums.TripStatusProgress
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.trip.Boost
import com.melrivo.driver.data.model.trip.DriverToRider
import com.melrivo.driver.data.model.trip.EPay
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.data.model.trip.RiderProfile
import com.melrivo.driver.data.model.trip.Service
import com.melrivo.driver.data.model.trip.SubTripData
import com.melrivo.driver.data.model.trip.Surge
import com.melrivo.driver.data.model.trip.Tip
import kotlinx.parcelize.Parcelize

/**
 * Because service is non-null and has no default, the generated adapter rejects a payload whose
 * serviceInfo is missing or null instead of building the model. progressStatus is declared in the
 * body, not the constructor, so it is neither parsed nor parcelled. It lowercases status before
 * the lookup, so mixed-case spellings of a status resolve alike, and a null status gives null
 * without calling find.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AssignedTripsModel(
        val country: String?,
        val currency: String?,
        val driver: String?,
        val destination: LocationAddressProperties?,
        val pickup: LocationAddressProperties?,
        val status: String?,
        val epay: EPay?,
        val tip: Tip?,
        val boost: Boost?,
        val surge: Surge?,
        val polyline: String?,
        @Json(name = "_id")
        val id: String?,
        @Json(name = "currency_label")
        val currencyLabel: Label?,
        @Json(name = "driver_to_rider")
        val driverToRider: DriverToRider?,
        @Json(name = "waiting_time")
        val waitingTime: Long?,
        @Json(name = "estimated_distance")
        val estimatedDistance: Long?,
        @Json(name = "estimated_cost")
        val estimatedCost: Float?,
        @Json(name = "original_cost")
        val originalCost: Float?,
        @Json(name = "estimated_eta")
        val estimatedEta: Int?,
        @Json(name = "requested_at")
        val requestedAt: String?,
        @Json(name = "updated_at")
        val updatedAt: String?,
        @Json(name = "epay_method")
        val epayMethod: String?,
        @Json(name = "rider_profile")
        val riderProfile: RiderProfile?,
        @Json(name = "sub_trip_data")
        val subTripData: SubTripData?,
        @Json(name = "serviceInfo")
        val service: Service,
        @Json(name = "estimated_cost_with_tip")
        val estimatedCostWithTip: Float?,
        @Json(name = "original_cost_with_tip")
        val originalCostWithTip: Float?,
        @Json(name = "original_cost_with_boost")
        val originalCostWithBoost: Float? = null
) : Parcelable {
        /** The trip's status as a step of its progress; null for a status the app does not know. */
        val progressStatus: TripStatusProgress?
                get() = status?.lowercase()?.let { TripStatusProgress.find(it) }
}
