/*
 * Two ways to show a route: pickup and destination, or multiple stops.
 */
package com.melrivo.driver.data.enums

enum class RouteViewType {
    PICKUP_DESTINATION_VIEW,
    MULTI_STOP_VIEW,
}
