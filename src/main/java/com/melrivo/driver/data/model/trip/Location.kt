/*
 * Position fix decoded by Moshi and passed as a Parcelable; every field, lat and lng included, may
 * be null.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Location(
    val lat: Double? = null,
    val lng: Double? = null,
    val accuracy: Float? = null,
    val bearing: Float? = null,
    val speed: Float? = null
) : Parcelable
