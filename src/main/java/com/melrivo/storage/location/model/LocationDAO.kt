/*
 * Mutable latitude and longitude pair returned by location reads.
 */
package com.melrivo.storage.location.model

data class LocationDAO(
    var lat: Double,
    var lng: Double
)
