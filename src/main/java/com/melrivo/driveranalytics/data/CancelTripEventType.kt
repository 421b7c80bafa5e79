/*
 * Names the four trip-cancellation events, each of which is also a key in adjustAnalyticKeysMap.
 */
package com.melrivo.driveranalytics.data

enum class CancelTripEventType {
    TRIP_CANCEL,
    TRIP_CANCEL_CONFIRMATION,
    TRIP_CANCELLED_REASON_SELECTED,
    TRIP_CANCELLATION_UNDO
}
