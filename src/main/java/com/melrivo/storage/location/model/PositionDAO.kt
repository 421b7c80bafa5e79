/*
 * Mutable latitude and longitude pair taken when saving the user's location.
 */
package com.melrivo.storage.location.model

data class PositionDAO(
    var lat: Double,
    var lng: Double
)
