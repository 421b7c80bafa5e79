/*
 * Names the trip-finished event, matching the TRIP_FINISHED key in defaultAnalyticsKeys.
 */
package com.melrivo.driveranalytics.data

enum class FinishingTripEventType {
    TRIP_FINISHED
}
