/*
 * Selects the map view mode; the constant's name is sent as the mapType route query.
 */
package com.melrivo.driver.ui.activities.home.screens.trips.reservation.navigation

enum class MapType {
    DESTINATION,
    JOURNEY,
    DEPARTURE,
}
