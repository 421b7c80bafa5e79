/*
 * A coordinate pair where each part can be null. lng comes before lat, so positional construction
 * must follow that order.
 */
package com.melrivo.driver.data.model.common

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Location(
    val lng: Double? = null,
    val lat: Double? = null
) : Parcelable
