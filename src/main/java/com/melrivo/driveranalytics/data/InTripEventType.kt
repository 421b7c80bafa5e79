/*
 * Names in-trip events, from receiving, accepting, rejecting, timing out or failing a request
 * through pickup arrival and trip start.
 */
package com.melrivo.driveranalytics.data

enum class InTripEventType {
    REQUEST_RECEIVE,
    REQUEST_ACCEPT,
    REQUEST_REJECT,
    REQUEST_TIMEOUT,
    REQUEST_FAILURE,
    NOTIFY_ARRIVAL_TO_PICKUP,
    NOTIFY_ARRIVAL_CONFIRMED,
    NOTIFY_ARRIVAL_CANCELLED,
    CALL_CUSTOMER,
    TRIP_STARTED,
    TRIP_REQUEST_SUMMARY_ERROR,
    TRIP_REQUEST_ACK_ERROR,
    CHAT_BUTTON_CLICK,
    OPEN_MORE_OPTIONS,
    DIRECTION
}
