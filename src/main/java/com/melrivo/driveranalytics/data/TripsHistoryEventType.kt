/*
 * Event names for the trips history and bookings lists, their detail and price views, the route,
 * pickup and destination maps, and calling a booked customer.
 */
package com.melrivo.driveranalytics.data

enum class TripsHistoryEventType {
    ACCESS_TO_TRIPS_HISTORY,
    ACCESS_TO_BOOKINGS,

    ACCESS_TO_BOOKED_TRIP_DETAIL,
    ACCESS_TO_TRIP_HISTORY_DETAIL,
    TRIP_HISTORY_PRICE_DETAIL,
    ACCESS_TO_ROUTE_MAP_VIEW,
    ACCESS_TO_PICKUP_MAP_VIEW,
    ACCESS_TO_DESTINATION_MAP_VIEW,
    CALL_BOOKED_CUSTOMER,
    BOOKED_TRIP_HISTORY_PRICE_DETAIL,
}
