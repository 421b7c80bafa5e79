/*
 * Event names for the connect, disconnect and reconnect states of the trip assignment socket.
 */
package com.melrivo.driveranalytics.data

enum class TripSocketsEventType {
    TRIP_ASSIGN_SOCKET_CONNECTED,
    TRIP_ASSIGN_SOCKET_DISCONNECTED,
    TRIP_ASSIGN_SOCKET_RECONNECTED,
}
