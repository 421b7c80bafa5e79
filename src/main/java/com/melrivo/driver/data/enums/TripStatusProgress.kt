/*
 * Trip status constants, with a lookup from a status string back to its constant.
 */
package com.melrivo.driver.data.enums

enum class TripStatusProgress {
    RESET,
    ACCEPTED,
    PENDING,
    DRIVER_ASSIGNED,
    RIDER_CANCELED,
    NO_DRIVER_AVAILABLE,
    DRIVER_CANCELED,
    DRIVER_CANCELED_TIMEOUT,
    DRIVER_ARRIVED,
    DRIVER_COMING_CANCELED,
    DRIVER_COMING_RIDER_CANCELED,
    DRIVER_ARRIVED_CANCELED,
    DRIVER_ARRIVED_RIDER_CANCELED,
    TRIP_DRIVER_COMING_CANCELED_UNFILLED_REASON,
    STARTED,
    FINISHED,
    SOCKET_ERROR;
    companion object{
        /**
         * Compares against each lowercased constant name, so only lowercase input matches:
         * "driver_arrived" gives DRIVER_ARRIVED, while "Driver_Arrived" or an unknown string gives
         * null.
         */
        fun find(value: String): TripStatusProgress? {
            return values().find{it.name.lowercase() == value}
        }
    }
}
