/*
 * Holds one position as string coordinates plus an optional bearing; all fields are mutable.
 */
package com.melrivo.driver.utils.background_location.model

data class LocationServiceModel(
    var latitude: String,
    var longitude: String,
    var hasLocationBearing: Boolean = false,
    var locationBearing: Float = 0f //for store direction
)
