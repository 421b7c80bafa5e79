/*
 * Names the single finished-trip payment screen event, matching a defaultAnalyticsKeys key.
 */
package com.melrivo.driveranalytics.data

enum class FinishedTripEventType {
    PAYMENT_DETAIL_FINISHED_TRIP_SCREEN,
}
