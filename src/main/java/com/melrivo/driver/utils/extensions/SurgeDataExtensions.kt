/*
 * Converts a surge area's coordinate pairs into map points.
 */
package com.melrivo.driver.utils.extensions

import com.google.android.gms.maps.model.LatLng
import com.melrivo.driver.data.model.response.SurgeData

val SurgeData.coordinates : List<LatLng>
    get() {
        // Index 0 is taken as longitude and index 1 as latitude, so [36.8, -1.3] becomes
        // LatLng(-1.3, 36.8). A missing index becomes 0.0, and a null geo gives an empty list.
        return geo?.map { LatLng(it.getOrElse(1) { 0.0 }, it.getOrElse(0) { 0.0 }) } ?: emptyList()
    }
