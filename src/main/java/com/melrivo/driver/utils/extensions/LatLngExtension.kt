/*
 * Gives the surface distance in metres between two points; distanceBetween writes it into the
 * first result slot.
 */
package com.melrivo.driver.utils.extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng

fun LatLng.distance(from: LatLng): Float {
    val result = FloatArray(3)
    Location.distanceBetween(
        this.latitude,
        this.longitude,
        from.latitude,
        from.longitude,
        result
    )
    return result[0]
}
