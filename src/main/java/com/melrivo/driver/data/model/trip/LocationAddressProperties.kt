/*
 * Address point decoded by Moshi and passed as a Parcelable; the coordinates list and the separate
 * lat/lng are independent nullable fields, and formatted_address maps to formattedAddress.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LocationAddressProperties(
    val coordinates: List<Double>? = null,
    val type: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    @Json(name = "formatted_address")
    val formattedAddress: String? = null,
) : Parcelable
